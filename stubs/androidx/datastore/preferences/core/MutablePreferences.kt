// Stand-in for androidx.datastore's MutablePreferences (androidx.datastore is not served): only the members the app.preferences.edit blocks use.
package androidx.datastore.preferences.core

import java.util.concurrent.atomic.AtomicBoolean

class MutablePreferences(@JvmField val preferencesMap: MutableMap<Any, Any>, startFrozen: Boolean) {
    /** Frozen flag: b.a is set once the preferences are handed back. */
    @JvmField val b = FrozenFlag(AtomicBoolean(startFrozen))

    /**
     * Hands back the live map here; DataStore returns it unmodifiable.
     */
    fun asMap(): Map<Any, Any> = preferencesMap

    class FrozenFlag(@JvmField val a: AtomicBoolean)
}
