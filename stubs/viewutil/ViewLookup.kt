// Stand-in for androidx.viewbinding.ViewBindings (not served) under the name the status screens use; a.a_2 does the lookup.
package viewutil

import android.view.View

object ViewLookup {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findChildById(id: Int, root: View): T? = a.a_2.f(id, root) as T?
}
