/*
 * Hosts a page whose view comes from a lazily built ItemAdPageBinding. Once the view exists, it
 * launches NativeAdStarter as a coroutine. Each resume sets the app-open ad manager's isPaused
 * flag.
 */
package app.status

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.example.statussavourreels.Ads.App
import databinding.ItemAdPageBinding
import app.dispatch.ProviderDispatch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class AdScreenFragment : Fragment() {

    /**
     * Built on first access by invoking ProviderDispatch(this, 12) and casting the result, so
     * every onCreateView call returns the same root view.
     */
    val binding: ItemAdPageBinding by lazy { ProviderDispatch(this, 12)() as ItemAdPageBinding }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return binding.root
    }

    @Suppress("UNCHECKED_CAST")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (isAdded) {
            // The coroutine runs in the view lifecycle scope, so it is cancelled when the
            // fragment's view is destroyed.
            viewLifecycleOwner.lifecycleScope.launch(
                block = NativeAdStarter(this@AdScreenFragment, null) as (suspend CoroutineScope.() -> Unit)
            )
        }
    }

    /**
     * The application object must be App or the cast throws; the ?. skips the write when
     * appOpenAdManager is null.
     */
    override fun onResume() {
        super.onResume()

        (requireActivity()
            .applicationContext as App)
            .appOpenAdManager
            ?.isPaused = true
    }
}
