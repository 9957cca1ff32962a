package app.preferences.edit

import androidx.datastore.preferences.core.MutablePreferences

import b7.z_2

/**
 * Returns a new MutablePreferences built from input's map, after block edits it.
 */
suspend inline fun PreferencesCopyEdit(
    input: MutablePreferences,
    block: suspend (MutablePreferences) -> Unit
) = input
    .run { z_2.H(asMap()) }
    .run { MutablePreferences(this, false) }
    .apply { block(this) }
