/*
 * Passes the fragment to ProviderDispatch and returns the root of the binding it yields. The cast
 * throws ClassCastException if another binding type comes back.
 */
package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.ProviderDispatch
import bindings.FirstPageBinding

/** An onboarding page of OnBoardingPagerAdapter; its layout is built by ProviderDispatch 18. */
class FirstPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (ProviderDispatch(this, 18).invoke() as FirstPageBinding).root
}
