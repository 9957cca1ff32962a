/*
 * Builds a status screen of three pages (two StatusFragment pages given "position" 0 and 1, then a
 * StatusReelsFragment) in a ViewPager2 linked to a TabLayout, and wires the header buttons to
 * click actions. onCreate turns the stored WhatsApp Business flag into the view model's choice,
 * asks for storage permission on Q and older, picks the start page from the intent, loads statuses
 * and builds the watchers. It then shows either a permission dialog or, once a persisted URI
 * permission exists, a remote-config lookup or a possible offer dialog. Watching follows the
 * lifecycle: onStart starts the file observers and registers the media content observer, onStop
 * unregisters only the media observer, and onDestroy releases them all.
 */
package com.example.statussavourreels.Activity.StatusSavour.Activity

import actions.ActivityBindingAction
import preview.PreviewPagerAdapter
import android.Manifest
import android.app.Dialog
import android.content.pm.PackageManager
import android.content.res.ColorStateList
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Log
import android.view.Gravity
import android.view.KeyEvent
import android.view.Window
import android.view.WindowManager
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.premium.LocaleActivity
import app.callbacks.PageChangeRouter
import app.callbacks.TabSelectionListener
import clicks.ThrottledClickListener
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import com.google.android.material.tabs.TabLayoutMediator
import bindings.StatusSaverBinding as ActivityStatusSaverBinding
import app.download.DialogDismissListener
import java.io.File
import kotlin.random.Random
import kotlinx.coroutines.launch
import app.listeners.ClickDispatcher
import kotlin.jvm.internal.Ref.LongRef as n_2
import observer.MediaStatusObserver
import app.reels.StatusReelsFragment
import app.status.StatusFragment
import app.statussaver.DialogActionHandler
import app.statussaver.StatusSaverAction
import app.statussaver.StatusSaverCallback
import statussaver.StatusSaverClickAction
import app.statussaver.StatusSaverResultHandler
import app.status2.FileEventObserver
import app.status2.PrefsHelper
import app.status2.StatusUtils
import app.status2.StorageConstants
import app.util.AppHelpers
import tabs.TabItemBinding
import statuses.StatusViewModel
import viewmodel.StatusViewModelFactory

class StatusSaverActivity : LocaleActivity() {
    /**
     * Lazy, so the binding is first built when the binding getter is read, which is setContentView
     * in onCreate; the getter casts the lazy value to the binding type.
     */
    val bindingDelegate = lazy(StatusSaverAction(this, 0))
    /**
     * Set in onCreate and null before that, which is why every use goes through a safe call.
     */
    @JvmField
    var viewModel: StatusViewModel? = null
    @JvmField val tabItems = lazy(StatusSaverAction(this, 4))
    /**
     * Only created on versions after Q, where a content observer replaces folder watching; it
     * stays null on Q and older.
     */
    var mediaObserver: MediaStatusObserver? = null
    /**
     * Watches the chosen app's status folder, and is only created on Q and older;
     * setupFileObservers stops and replaces it.
     */
    var whatsAppObserver: FileEventObserver? = null
    /**
     * Watches Downloads/status on every version.
     */
    var statusFolderObserver: FileEventObserver? = null
    /**
     * Registered as a field initializer because result launchers must exist before the activity
     * reaches STARTED; onCreate launches it only when the SDK is Q or lower.
     */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), StatusSaverResultHandler(this, 1) as androidx.activity.result.ActivityResultCallback<Map<String, Boolean>>)
    /**
     * The pager's page list, filled once in onCreate; its order fixes the page indexes that the
     * requested-tab mapping uses.
     */
    var fragments: ArrayList<Fragment>? = null
    @JvmField
    var ready = false
    /**
     * Read in onCreate as a Boolean; when true, requestedTab picks the first page.
     */
    val openRequestedTab = lazy(StatusSaverAction(this, 7))
    /**
     * Read as a nullable String: "saved" maps to page 2, "videos" to 1 and "images" to 0, and any
     * other value leaves the page unchanged.
     */
    val requestedTab = lazy(StatusSaverAction(this, 8))
    /**
     * Also registered during construction, for the same reason as permissionLauncher.
     */
    @JvmField val settingsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), StatusSaverResultHandler(this, 2) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>)

    val binding: ActivityStatusSaverBinding
        get() = bindingDelegate.value as ActivityStatusSaverBinding

    /**
     * The dialog is made non-cancelable while it is set up and becomes cancelable only after the
     * first show, so a back press or an outside touch can close it from then on.
     */
    fun showOfferDialog() {
        try {
            val dialog = Dialog(this)
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)

            dialog.setContentView(R.layout.upgrade_pro2)
            dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
            // The window's current attributes are copied first, so only width, height and gravity
            // change; MATCH_PARENT on both sides, with the transparent background, lets the layout
            // fill the screen.
            val wlp = WindowManager.LayoutParams()
            wlp.copyFrom(dialog.getWindow()?.getAttributes())

            wlp.width = WindowManager.LayoutParams.MATCH_PARENT
            wlp.height = WindowManager.LayoutParams.MATCH_PARENT
            dialog.getWindow()?.setAttributes(wlp)
            dialog.getWindow()?.setGravity(Gravity.CENTER)


            if (!dialog.isShowing) {
                dialog.show()
                dialog.setCancelable(true)
                dialog.setCanceledOnTouchOutside(true)

                val ivUpgradePro = dialog.findViewById<AppCompatImageView?>(R.id.iv_upgrade_pro)
                val icCross = dialog.findViewById<AppCompatImageView>(R.id.ic_cross)!!
                val weeklyPrice = dialog.findViewById<TextView>(R.id.monthly_price)!!
                val yearlyPrice = dialog.findViewById<TextView>(R.id.yearly_price)!!
                val continueButton = dialog.findViewById<TextView?>(R.id.cont)
                val averageWeeklyPrice = dialog.findViewById<TextView?>(R.id.average_weekly_price)
                val discountText = dialog.findViewById<TextView>(R.id.percentbff)!!

                // For example, with no stored "offer_price2" the text reads extra_discount, a
                // space, "3.99$", ". " and then limited_time_only.
                discountText.setText(AppHelpers.getString(this, R.string.extra_discount) + " " + PrefsHelper.getStringPref(this, "offer_price2", "3.99$") + ". " + AppHelpers.getString(this, R.string.limited_time_only))
                // Adds the strike-through flag to the existing paint flags instead of replacing
                // them, so this price reads as a crossed-out original.
                weeklyPrice.setPaintFlags(weeklyPrice.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                weeklyPrice.setText(PrefsHelper.getStringPref(this, "weekly_price", "1.99$"))
                // Joins "offer_price" (empty by default), the lifetime string, "offer_price2" and
                // one_time_payment; no space is inserted before the last part.
                yearlyPrice.setText(PrefsHelper.getStringPref(this, "offer_price", "") + " " + AppHelpers.getString(this, R.string.lifetime) + " " + PrefsHelper.getStringPref(this, "offer_price2", "3.99$") + AppHelpers.getString(this, R.string.one_time_payment))
                icCross.setOnClickListener(DialogDismissListener(dialog, 3))

                AppHelpers.onClick(continueButton!!, StatusSaverClickAction(this, 1))

                dialog.show()
            }
        } catch (e: Exception) {
            // Any failure while building or filling the dialog ends up here and is only printed;
            // the screen carries on without the offer.
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // The factory receives the activity, and the model is scoped to it, so it survives
        // configuration changes.
        viewModel = ViewModelProvider(this, StatusViewModelFactory(this)).get(StatusViewModel::class.java)

        // WhatsApp B selection
        val isWhatsAppBSelected: Boolean = PrefsHelper.getBooleanPref(this, "IS_WHATSAPP_B_SELECTED", false)
        // Stores the negation of the flag: a stored false makes whatsAppSelected true, and the
        // icon below follows the same flag.
        viewModel?.whatsAppSelected?.value = !isWhatsAppBSelected

        binding.ivWhatsAppSwitch.setImageResource(if (isWhatsAppBSelected) R.drawable.ic_wp_selected else R.drawable.ic_wpb_selected)
        AppHelpers.onClick(binding.ivWhatsAppSwitch, StatusSaverAction(this, 2))

        // Storage runtime permissions are requested only on API 29 and lower; newer versions rely
        // on the persisted URI permission checked further down.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q) {
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            )
        }

        AppHelpers.onClick(binding.ivShare, StatusSaverAction(this, 3))

        AppHelpers.onClick(binding.ivSort, ActivityBindingAction(6, this, binding))
        binding.ivMenu.setOnClickListener(ClickDispatcher(this, 12))
        AppHelpers.onClick(binding.ivSettings, StatusSaverAction(this, 5))

        // Ignores repeated clicks within 2.5 seconds
        binding.ivPremium.setOnClickListener(ThrottledClickListener(n_2(), 2500L, StatusSaverAction(this, 6)))

        // Page order matters: index 0 gets position 0, index 1 gets position 1, and the reels
        // fragment at index 2 is the page "saved" maps to.
        val fragmentList = ArrayList<Fragment>()
        val imagesFragment: Fragment = StatusFragment()
        val imagesArgs = Bundle()
        imagesArgs.putInt("position", 0)
        imagesFragment.arguments = imagesArgs
        fragmentList.add(imagesFragment)
        val videosFragment: Fragment = StatusFragment()
        val videosArgs = Bundle()
        videosArgs.putInt("position", 1)
        videosFragment.arguments = videosArgs
        fragmentList.add(videosFragment)
        fragmentList.add(StatusReelsFragment())
        fragments = fragmentList

        binding.viewPager.adapter = PreviewPagerAdapter(supportFragmentManager, lifecycle, fragments!!)
        val viewPager = binding.viewPager
        // Swiping is off, so the page changes only through the tabs or by setting currentItem in
        // code.
        viewPager.isUserInputEnabled = false
        // With three pages, a limit of 2 keeps every page alive from any page.
        viewPager.offscreenPageLimit = 2
        if (getIntent().getBooleanExtra("fromWebScan", false)) {
            viewPager.currentItem = 3
        }
        viewPager.registerOnPageChangeCallback(PageChangeRouter(binding, 1))
        TabLayoutMediator(binding.tabLayout, viewPager, StatusSaverResultHandler(this, 0)).attach()

        // Tint the first tab as selected
        val firstTab = binding.tabLayout.getTabAt(0)
        // Tab 0 is selected before the selection listener is added, so that listener never sees
        // it; this tints it by hand. A tab without a custom view keeps its default look.
        if (firstTab != null) {
            val customView = firstTab.customView
            val color = ContextCompat.getColor(this, R.color.status_tab_selected)
            if (customView != null) {
                val tabBinding = TabItemBinding.bind(customView)
                tabBinding.tvTitle.setTextColor(color)
                val icon = tabBinding.ivIcon
                icon.setColorFilter(null)
                icon.imageTintList = ColorStateList.valueOf(color)
            }
        }
        // Added after the initial tint, so the requested-tab switch below does reach this
        // listener.
        binding.tabLayout.addOnTabSelectedListener(TabSelectionListener(this, 2))

        if (openRequestedTab.value as Boolean) {
            when (requestedTab.value as String?) {
                "saved" -> viewPager.currentItem = 2
                "videos" -> viewPager.currentItem = 1
                "images" -> viewPager.currentItem = 0
            }
        }

        // Statuses are loaded before the observers are built, so the list is filled even if no
        // file event ever arrives.
        viewModel?.loadStatuses()
        setupFileObservers()

        // On the shortcut path this method does not start the collectors; it hands
        // StatusSaverAction 9 to the ad holder instead.
        if (getIntent().getBooleanExtra("fromShortcut", false)) {
            (getApplicationContext() as App).config.adHolder?.show(StatusSaverAction(this, 9))
        } else {
            startCollectors()
        }

        // Notification permission exists only from API 33; request code 111 is passed with the
        // request.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, arrayOf(Manifest.permission.POST_NOTIFICATIONS), 111)
        }


        // Without a persisted permission on the media URI, the permission dialog is shown and
        // neither the remote-config lookup nor the offer dialog runs.
        if (!StatusUtils.hasPersistedUriPermission(this, StatusUtils.getMediaUri(this)!!)) {
            try {
                // Non-cancelable and never made cancelable, so it closes only through its two
                // buttons.
                val dialog = Dialog(this)
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)

                dialog.setContentView(R.layout.permission_dialog)
                dialog.getWindow()?.setBackgroundDrawableResource(android.R.color.transparent)
                val wlp = WindowManager.LayoutParams()
                wlp.copyFrom(dialog.getWindow()?.getAttributes())

                wlp.width = WindowManager.LayoutParams.MATCH_PARENT
                wlp.height = WindowManager.LayoutParams.MATCH_PARENT
                dialog.getWindow()?.setAttributes(wlp)
                dialog.getWindow()?.setGravity(Gravity.CENTER)


                if (!dialog.isShowing) {
                    dialog.show()
                    val getAccess = dialog.findViewById<TextView?>(R.id.get_access)
                    val icCross = dialog.findViewById<AppCompatImageView?>(R.id.ic_cross)


                    AppHelpers.onClick(getAccess!!, DialogActionHandler(dialog, this, 0))

                    AppHelpers.onClick(icCross!!, StatusSaverClickAction(dialog, 0))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        } else {
            if (AppHelpers.isOnline(this)) {
                // Looks up the NEW_APP_PKG_NAME key and passes StatusSaverCallback 4 as the
                // callback.
                AppHelpers.readRemoteConfig(getApplicationContext() as App, "NEW_APP_PKG_NAME", StatusSaverCallback(this, 4))
            } else {
                // Without the persisted-permission dialog, and when AppHelpers.isOnline is false, the offer
                // dialog is shown about half the time.
                if (Random.nextBoolean()) {
                    showOfferDialog()
                }
            }
        }
    }

    /**
     * Two separate coroutines in lifecycleScope, so one does not wait for the other, and both are
     * cancelled when the activity is destroyed.
     */
    fun startCollectors() {
        lifecycleScope.launch {
            collectStatuses()

        }
        lifecycleScope.launch {
            setupAdsCollectorsCoroutines()

        }
    }

    /**
     * The file observers are stopped only here, not in onStop, so they keep running while the
     * screen is hidden.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (mediaObserver != null) {
            Log.d("TAG", "stopObserving: ")
            mediaObserver!!.contentResolver.unregisterContentObserver(mediaObserver!!)
        }

        if (whatsAppObserver != null) {
            whatsAppObserver!!.stopWatching()
        }
        if (statusFolderObserver != null) {
            statusFolderObserver!!.stopWatching()
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && App.firstRun) {
            // The flag is cleared before the request, so the exit interstitial is asked for at
            // most once while App.firstRun stays false.
            App.firstRun = false
            AppHelpers.showInterstitial(this, "INTERSTITIAL_EXIT", true, null, StatusSaverCallback(this, 5), 24)
            return false
        }
        // Any other key, and back once the flag is false, take the usual way: back closes the screen.
        return super.onKeyDown(keyCode, event)
    }

    /** The media observer is registered again in onStart, so it is dropped while the screen is stopped. */
    override fun onStop() {
        super.onStop()
        mediaObserver?.let { it.contentResolver.unregisterContentObserver(it) }
    }

    /**
     * File observers are started again on every start; the media observer is registered
     * recursively (notifyForDescendants true) on its own uri.
     */
    override fun onStart() {
        super.onStart()
        if (whatsAppObserver != null) {
            whatsAppObserver!!.startWatching()
        }
        if (statusFolderObserver != null) {
            statusFolderObserver!!.startWatching()
        }
        if (mediaObserver != null) {
            Log.d("TAG", "startObserving: ")
            mediaObserver!!.contentResolver.registerContentObserver(
                mediaObserver!!.uri, true,
                mediaObserver!!
            )
        }
    }

    /**
     * The old watchers are stopped first, so replaced observers no longer deliver events.
     */
    fun setupFileObservers() {
        whatsAppObserver?.stopWatching()
        statusFolderObserver?.stopWatching()
        // The leading slash in "/status" is still treated as a child path, so the result looks
        // like <Downloads>/status.
        val statusPath: String =
            File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath, "/status")
                .getAbsolutePath()

        // Before Q the folder is read directly: "WhatsApp Business/Media/.Statuses" or
        // "WhatsApp/Media/.Statuses" under external storage, depending on the stored flag.
        if (StorageConstants.IS_PRE_Q) {
            val isWhatsAppB: Boolean = PrefsHelper.getBooleanPref(this, "IS_WHATSAPP_B_SELECTED", false)
            val whatsAppPath: String =
                if (isWhatsAppB) File(
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "WhatsApp Business/Media/.Statuses"
                ).getAbsolutePath() else File(
                    Environment.getExternalStorageDirectory().getAbsolutePath(),
                    "/WhatsApp/Media/.Statuses"
                ).getAbsolutePath()
            whatsAppObserver = FileEventObserver(whatsAppPath, StatusSaverCallback(this, 6))
        } else if (StorageConstants.IS_Q) {
            val isWhatsAppB: Boolean = PrefsHelper.getBooleanPref(this, "IS_WHATSAPP_B_SELECTED", false)
            val whatsAppPath: String = if (isWhatsAppB) File(
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses"
            ).getAbsolutePath() else File(
                Environment.getExternalStorageDirectory().getAbsolutePath(),
                "Android/media/com.whatsapp/WhatsApp/Media/.Statuses"
            ).getAbsolutePath()

            whatsAppObserver = FileEventObserver(whatsAppPath, StatusSaverCallback(this, 0))
        } else {
            // Only built here; it is registered in onStart, not in this method.
            mediaObserver = MediaStatusObserver(getContentResolver(), StatusSaverCallback(this, 1))
        }

        // A folder that doesn't exist yet can't be watched: made first, so the first save is seen.
        File(statusPath).mkdirs()
        statusFolderObserver = FileEventObserver(statusPath, StatusSaverCallback(this, 2))
        // Built again once started (storage granted, or the choice changed, before Q): watch and list now.
        if (lifecycle.currentState.isAtLeast(androidx.lifecycle.Lifecycle.State.STARTED)) {
            whatsAppObserver?.startWatching()
            statusFolderObserver?.startWatching()
            viewModel?.notifyStatusesChanged()
        }
    }

    /** Tints the selected tab (the pager's page) and greys the others. */
    fun refreshTabs() {
        for (i in 0 until binding.tabLayout.tabCount) {
            // Tabs without a custom view are skipped, because the tint is applied to views inside
            // it.
            val customView = binding.tabLayout.getTabAt(i)?.customView ?: continue
            // The selected color is chosen by comparing against the pager's current page, not the
            // TabLayout's selection state.
            val color = ContextCompat.getColor(this, if (i == binding.viewPager.currentItem) R.color.status_tab_selected else R.color.status_tab_unselected)
            val tabBinding = TabItemBinding.bind(customView)
            tabBinding.tvTitle.setTextColor(color)
            tabBinding.ivIcon.setColorFilter(null)
            tabBinding.ivIcon.imageTintList = ColorStateList.valueOf(color)
        }
    }

    /** Watches and lists the chosen app's folder again when the choice changes (file path, before Q). */
    fun collectStatuses() {
        // The observer is tied to this activity's lifecycle; on Q and later a change to the choice
        // does not rebuild any watcher here.
        viewModel?.whatsAppSelected?.observe(this) {
            if (StorageConstants.IS_PRE_Q) setupFileObservers()
        }
    }

    /** Runs the screen's native-ad setup (AdSetupCoroutine). */
    @Suppress("UNCHECKED_CAST")
    suspend fun setupAdsCollectorsCoroutines() = kotlinx.coroutines.coroutineScope {
        (app.statussaver.AdSetupCoroutine(this@StatusSaverActivity, null) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit))(this)
        // The screen's interstitials (tab and header, back) are preloaded as the other screens preload theirs.
        AppHelpers.preloadInterstitial(this@StatusSaverActivity, "INTERSTITIAL_HOME_STATUS_FRAGMENT", app.ads.SwitchLambda(0))
        AppHelpers.preloadInterstitial(this@StatusSaverActivity, "INTERSTITIAL_EXIT", app.ads.SwitchLambda(0))
    }

    /** The promoted app (NEW_APP_PKG_NAME) is installed: as with no promotion, the offer may show (RandomAdCoroutine). */
    suspend fun loadSavedStatuses() = kotlinx.coroutines.coroutineScope {
        (app.statussaver.RandomAdCoroutine(this@StatusSaverActivity, null) as (suspend kotlinx.coroutines.CoroutineScope.() -> Unit))(this)
    }

    /** Offers the promoted app [packageName]; its store page opens from the dialog (DialogActionHandler 1). */
    fun loadStatusesFrom(packageName: String?) {
        // Returns without a dialog for a null or empty name, or when the activity is finishing and
        // a new window can no longer be attached.
        if (packageName.isNullOrEmpty() || isFinishing) return
        val dialog = androidx.appcompat.app.AlertDialog.Builder(this)
            .setMessage(getString(R.string.status_new_app))
            .setNegativeButton(android.R.string.cancel, null)
            .create()
        // The positive button is set after create() because its handler takes the built dialog
        // itself; the negative button only closes it.
        dialog.setButton(android.content.DialogInterface.BUTTON_POSITIVE, getString(R.string.status_install)) { _, _ ->
            DialogActionHandler(dialog, packageName, 1).invoke()
        }
        dialog.show()
    }
}
