/*
 * Hands the input to the block and returns whatever preferences the block returns, after setting a
 * flag on that result.
 */
package app.preferences.edit

import androidx.datastore.preferences.core.MutablePreferences

suspend inline fun PreferencesEditBlock(
    input: MutablePreferences,
    crossinline block: suspend (MutablePreferences) -> MutablePreferences
) = block(input).also {
    // freeze the returned preferences
    it.b.a.set(true)
}
