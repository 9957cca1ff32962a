/*
 * Builds the page's binding through ProviderDispatch and keeps it only while the view exists.
 * After view creation it hands the binding's ad container to AppHelpers.showNative, and
 * onViewCreated returns early when the binding is already gone.
 */
package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.ProviderDispatch
import app.util.AppHelpers
import bindings.AdPageBinding
import com.example.statussavourreels.R

/** The onboarding ad page (ProviderDispatch 21): shows the NATIVE_ONBOARD native ad full size. */
class AdPage : Fragment() {
    private var binding: AdPageBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val pageBinding = ProviderDispatch(this, 21).invoke() as AdPageBinding
        binding = pageBinding
        return pageBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pageBinding = binding ?: return
        AppHelpers.showNative(requireActivity(), viewLifecycleOwner, "NATIVE_ONBOARD", R.layout.native_ad_container,
            pageBinding.adContainer, true, false, true) { _: Any? -> Unit }
    }

    override fun onDestroyView() {
        // Cleared before super, so a fragment kept on the back stack without a view holds no stale
        // view references.
        binding = null
        super.onDestroyView()
    }
}
