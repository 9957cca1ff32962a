package com.example.statussavourreels.Activity.StatusSavour.Activity

import app.callbacks.PageChangeCallback
import app.listeners.ClickDispatcher
import app.premium.LocaleActivity
import app.status2.PrefsHelper
import app.statussaver.PreviewNavClickListener
import app.statussaver.PreviewSupplier
import preview.PreviewPagerAdapter
import com.example.statussavourreels.R
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import app.binding.PreviewBinding
import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import app.util.AppHelpers

class PreviewActivity : LocaleActivity(), SharedPreferences.OnSharedPreferenceChangeListener {

    companion object {
        /**
         * Fallback position when the intent carries no itemPosition.
         */
        const val DEFAULT_VALUE = 0

    }

    // Using ViewBinding for view access, lazy to initialize on first use
    val binding: PreviewBinding by lazy {
        PreviewBinding.inflate(layoutInflater)
    }

    var dataList: ArrayList<ParcelableDocument> = arrayListOf()
    var currentPosition: Int = DEFAULT_VALUE
    /**
     * Lazy because the activity's base context is not attached while fields initialize.
     */
    val prefs = lazy {
        PreviewSupplier(this, 1)() as SharedPreferences
    }

    val defaultPosition = -1

    /**
     * True when opened from the seven-days screen; the pages then hide their save button.
     */
    val deferredValue = lazy(PreviewSupplier(this, 2))

    /** Set by PreviewSupplier's last kind. */
    @JvmField var isActive = false

    var isFirstLoad = true


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        window.statusBarColor = resources.getColor(R.color.black, null)
        setContentView(binding.root)

        // Register preference change listener
        prefs.value.registerOnSharedPreferenceChangeListener(this)

        PrefsHelper.putBooleanPref(this, "isMute", false)
        PrefsHelper.putBooleanPref(this, "IS_PREVIEW", false)

        // Callers must pass a dataList extra (a missing one throws) and an itemPosition indexing
        // that list as sent.
        intent?.let { intent ->
            dataList = intent.getParcelableArrayListExtra<ParcelableDocument>("dataList")!!
            currentPosition = intent.getIntExtra("itemPosition", DEFAULT_VALUE)

            if (dataList.isNotEmpty()) {
                // Captured before padding, since placeholder insertion shifts every later index.
                val selectedDocument = dataList[currentPosition]

                // Check subscription status safely
                if (PrefsHelper.prefs == null) {
                    // Mode 0 is MODE_PRIVATE.
                    PrefsHelper.prefs = getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                }
                // getBoolean throws ClassCastException when the key holds a string; that string is
                // then parsed, and anything other than "true" in any case reads as false.
                val isSubscriptionDone = try {
                    PrefsHelper.prefs!!.getBoolean("SUBSCRIPTION_DONE", false)
                } catch (e: ClassCastException) {
                    PrefsHelper.prefs!!.getString("SUBSCRIPTION_DONE", false.toString())?.toBoolean() ?: false
                }
                if (!isSubscriptionDone) {
                    // Initialize or update ads if not subscribed
                    AppHelpers.preloadNative(this,"NATIVE_PREVIEW"){}
                    // Insert an empty placeholder item at every third position
                    var position = 1
                    while (position <= dataList.size) {
                            // Size is re-read each pass as the list grows. With four items A,B,C,D
                            // this yields A,_,B,C,_,D: a placeholder after every two real items.
                            dataList.add(position, ParcelableDocument(null, null, null, 0L, 0L, null, null, false))
                            position += 3
                    }
                }

                // Find index of selected document
                dataList.forEachIndexed { index, item ->
                    if (item.uri == selectedDocument.uri) {
                        // Remaps the selection to its index in the padded list; if uris repeat,
                        // the last match wins.
                        currentPosition = index
                    }
                }
            } else {
                val msg = AppHelpers.getString(this, R.string.no_data_available)
                AppHelpers.toast(this,msg)
            }
        }

        // Initialize UI components and visibility
        initViews()
        updateVisibility()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregister preference change listener to avoid leaks
        prefs.value.unregisterOnSharedPreferenceChangeListener(this)
    }

    /**
     * Setup ViewPager2 and its adapter; register page change callback.
     */
    private fun initViews() {
        with(binding) {
            val imageAdapter = PreviewPagerAdapter(this@PreviewActivity, dataList)
            binding.viewPager.apply {
                adapter = imageAdapter
                // Requires the adapter set first; false jumps without scroll animation.
                setCurrentItem(currentPosition, false)
                offscreenPageLimit = ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT
                registerOnPageChangeCallback(PageChangeCallback(this@PreviewActivity, this, 1))
            }
        }
    }

    /**
     * Set up click listeners for back and navigation buttons.
     */
    private fun setupListeners() {
        with(binding) {
            backButton.setOnClickListener(ClickDispatcher(this@PreviewActivity, 10))
            previousButton.setOnClickListener(PreviewNavClickListener(this, this@PreviewActivity, 0))
            nextButton.setOnClickListener(PreviewNavClickListener(this, this@PreviewActivity, 1))
        }
    }

    /**
     * Update visibility of navigation buttons based on current position.
     */
    fun updateVisibility() {
        with(binding) {
            // With an empty list, size - 1 is -1, so next stays hidden.
            previousButton.visibility = if (viewPager.currentItem == 0) View.GONE else View.VISIBLE
            nextButton.visibility =
                if (viewPager.currentItem >= dataList.size - 1) View.GONE else View.VISIBLE
        }
    }

    /**
     * Handle changes in shared preferences.
     * If IS_PREVIEW preference is true, hide ad container; otherwise show it.
     */
    override fun onSharedPreferenceChanged(prefs: SharedPreferences?, key: String?) {
        if (key == "IS_PREVIEW") {
            // A null prefs counts as false, which shows the ad container.
            val isPreviewEnabled = prefs?.getBoolean(key, false) == true
            binding.adContainer.visibility = if (isPreviewEnabled) View.GONE else View.VISIBLE
        }
    }
}
