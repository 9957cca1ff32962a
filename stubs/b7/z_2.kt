// Kotlin's collection helpers under the short name the app.preferences.edit blocks call: H is Map.toMutableMap.
package b7

object z_2 {
    fun <K, V> H(map: Map<K, V>): MutableMap<K, V> = map.toMutableMap()
}
