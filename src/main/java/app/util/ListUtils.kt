// The app's list helper: a reversed copy (newest featured videos first).
package app.util

object ListUtils {
    /**
     * Copies the reversed view, so later changes to the source list do not show through.
     */
    @JvmStatic
    fun <T> reversed(list: List<T>): List<T> = list.asReversed().toList()
}
