/*
 * Returns the root of the binding that ProviderDispatch builds for this fragment, created anew on
 * every onCreateView. A binding of any other type makes the cast throw ClassCastException.
 */
package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.ProviderDispatch
import bindings.ThirdPageBinding

/** An onboarding page of OnBoardingPagerAdapter; its layout is built by ProviderDispatch 20. */
class ThirdPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (ProviderDispatch(this, 20).invoke() as ThirdPageBinding).root
}
