/*
 * Hands the fragment to ProviderDispatch and shows the root of the binding it yields. Each call
 * builds a fresh binding, and any other binding type fails the cast with ClassCastException.
 */
package pages

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.dispatch.ProviderDispatch
import bindings.SecondPageBinding

/** An onboarding page of OnBoardingPagerAdapter; its layout is built by ProviderDispatch 19. */
class SecondPage : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        (ProviderDispatch(this, 19).invoke() as SecondPageBinding).root
}
