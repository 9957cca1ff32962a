package com.example.statussavourreels.Activity.onBoarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.widget.ViewPager2
import app.premium.LocaleActivity
import com.bumptech.glide.e_2
import com.example.statussavourreels.Ads.App
import databinding.OnboardingBinding
import kotlinx.coroutines.launch

class OnBoardingActivity : LocaleActivity() {
    val binding by lazy { OnboardingBinding.inflate(layoutInflater) }

    companion object {
        const val START_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val applicationContext = applicationContext as App
        e_2.H(
            applicationContext,
            "NATIVE_ONBOARD_FULL_SCREEN"
        ) { nativeAd ->
            nativeAd?.let {
                binding.viewPagerNativeAdView.setNativeAd(it)
                // The ad can arrive after the user has swiped on, so the container is only shown
                // if the first page is still current.
                if (binding.viewPager.currentItem == START_INDEX) {
                    binding.viewPagerNativeAdViewContainer.visibility = View.VISIBLE
                }
            }
        }
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The ad container belongs to the first page only. INVISIBLE keeps its layout
                // space, so the pages do not shift when it hides.
                if (position == START_INDEX) {
                    binding.viewPagerNativeAdViewContainer.visibility = View.VISIBLE
                } else {
                    binding.viewPagerNativeAdViewContainer.visibility = View.INVISIBLE
                }


            }

        })
        binding.backButton.setOnClickListener {
            // Stays put on the first page, since there is no earlier page.
            if (binding.viewPager.currentItem != START_INDEX) {
                binding.viewPager.setCurrentItem(binding.viewPager.currentItem - 1, true)
            }

        }
        binding.skipButton.setOnClickListener {
            showInterstitialAd()

        }
        lifecycleScope.launch {

            programmaticPageSwipe(binding.viewPager, 2, 5000, binding.stripProgress, 1000)
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }
        lifecycleScope.launch {
        }


    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // Back on the last page shows the interstitial. On any other page it jumps
                // straight to the last page, not one step back. With no adapter the target index
                // is 0.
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
     * Whenever the callback runs, finishAffinity closes this activity and the activities below it
     * in the task with the same affinity.
     */
    fun showInterstitialAd() {
        e_2.k0(
            context = this,
            source = "INTERSTITIAL_ONBOARD",
            useCache = false,
            callback = {
                this@OnBoardingActivity.finishAffinity()
            })
    }



}
