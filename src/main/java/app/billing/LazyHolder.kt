/*
 * Defers opening the product-flag preferences until preferences.value is first read; Kotlin's lazy
 * then returns the same instance on every read.
 */
package app.billing

import android.content.Context
import android.content.SharedPreferences
import app.prefs.PreferencesFactory

/** Holds the preferences the product flags are kept in, opened on first use. */
class LazyHolder(context: Context) {
    @Suppress("UNCHECKED_CAST")
    val preferences: Lazy<SharedPreferences> = lazy(PreferencesFactory(context, 1) as () -> SharedPreferences)
}
