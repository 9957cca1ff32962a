/*
 * Copies the input's entries into a new MutablePreferences built with false, lets the block edit
 * that copy, and returns it.
 */
package app.preferences.edit

import androidx.datastore.preferences.core.MutablePreferences

suspend inline fun PreferencesCopyEdit(
    input: MutablePreferences,
    block: suspend (MutablePreferences) -> Unit
) = input
    .run { asMap().toMutableMap() }
    .run { MutablePreferences(this, false) }
    .apply { block(this) }
