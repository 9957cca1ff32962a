/*
 * Runs the onboarding pager. Next moves forward or ends onboarding, Back steps one page back, and
 * both Skip and the back key on the last page go to the onboarding interstitial. A full-screen
 * native ad loads in the background and is shown only while the pager is on START_INDEX. The load
 * callback and the page-change callback both toggle the same container view.
 */
package com.example.statussavourreels.Activity.onBoarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.ads.AdManager
import app.callbacks.MultiTaskCallback
import app.dispatch.MultiActionFunction
import app.listeners.ClickDispatcher
import app.premium.LocaleActivity
import app.util.AppHelpers
import com.example.statussavourreels.Ads.App
import databinding.OnboardingBinding
import kotlinx.coroutines.launch

class OnBoardingActivity : LocaleActivity() {
    /**
     * Created on first access, which happens in onCreate through setContentView. Every later
     * handler uses this same instance.
     */
    val binding by lazy { OnboardingBinding.inflate(layoutInflater) }

    companion object {
        const val START_INDEX = 0

        /** How many times onboarding was opened in this process. */
        @JvmField
        var launchCount = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // Each run of onCreate increments this, so a re-creation such as a rotation counts as a
        // new launch.
        launchCount++
        val applicationContext = applicationContext as App
        // The pages, with the ad page only for a non-subscriber online with a NATIVE_ONBOARD id.
        AppHelpers.readRemoteConfig(applicationContext, "NATIVE_ONBOARD", MultiTaskCallback(7, this, binding))
        binding.nextBtn.setOnClickListener(ClickDispatcher(this, 22))
        // The ad arrives asynchronously, and by then the user may have moved off the first page.
        // The container is shown only if the pager is still on START_INDEX. Otherwise the
        // page-change callback shows it when the user returns to page 0.
        AppHelpers.readRemoteConfig(
            applicationContext,
            "NATIVE_ONBOARD_FULL_SCREEN"
        ) { adId -> AdManager.of(this).loadNative(this, adId as String) { nativeAd ->
            nativeAd?.let {
                binding.viewPagerNativeAdView.setNativeAd(it)
                if (binding.viewPager.currentItem == START_INDEX) {
                    binding.viewPagerNativeAdViewContainer.visibility = View.VISIBLE
                }
            }
        } }
        // INVISIBLE keeps the ad container's layout space on the other pages, so the layout does
        // not shift when the user swipes back to page 0.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                if (position == START_INDEX) {
                    binding.viewPagerNativeAdViewContainer.visibility = View.VISIBLE
                } else {
                    binding.viewPagerNativeAdViewContainer.visibility = View.INVISIBLE
                }


            }

        })
        binding.backButton.setOnClickListener {
            // On the first page the back button does nothing.
            if (binding.viewPager.currentItem != START_INDEX) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            }

        }
        binding.skipButton.setOnClickListener {
            showInterstitialAd()

        }
        lifecycleScope.launch {

            // Runs in lifecycleScope, so it is cancelled when the activity is destroyed.
            programmaticPageSwipe(binding.viewPager, 2, 5000, binding.stripProgress, 1000)
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }


    }


    /**
     * The back key does not step back one page. On the last page it shows the interstitial; on any
     * other page it jumps straight to the last page. Example with 3 pages: on page 0 it jumps to
     * page 2, and on page 2 it shows the interstitial. With no adapter the target is 0, so page 0
     * counts as the last page. It always returns false, so the key is reported as not consumed.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                if (binding.viewPager.currentItem == (binding.viewPager.adapter?.itemCount?.minus(1) ?: 0)) {
                    showInterstitialAd()
                } else {
                    binding.viewPager.setCurrentItem(
                        (binding.viewPager.adapter?.itemCount)?.minus(1)
                            ?: 0
                    )
                }

                false
            }

            else -> {
                false
            }
        }
    }


    /**
     * Whenever the callback runs, MultiActionFunction 17 stores ONBOARD=false, opens the main
     * screen and finishes this activity.
     */
    fun showInterstitialAd() {
        AppHelpers.showInterstitial(
            this,
            "INTERSTITIAL_ONBOARD",
            false,
            null,
            MultiActionFunction(this, 17), 0)
    }

    /** The next button: one page on, or the end of onboarding on the last page. */
    fun onNextClicked() {
        // Example with 3 pages: on page 1, 1 < 2, so it moves to page 2; on page 2 it ends
        // onboarding. With no adapter the count is 0, so it always ends onboarding.
        val count = binding.viewPager.adapter?.itemCount ?: 0
        if (binding.viewPager.currentItem < count - 1) {
            binding.viewPager.setCurrentItem(binding.viewPager.currentItem + 1, true)
        } else {
            finishOnBoarding()
        }
    }

    /** Shows INTERSTITIAL_ONBOARD, then ONBOARD=false and the main screen (MultiActionFunction 17). */
    fun finishOnBoarding() {
        // This is the same path that Skip and the back key use.
        showInterstitialAd()
    }



}
