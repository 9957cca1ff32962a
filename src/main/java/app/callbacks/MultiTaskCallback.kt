/*
 * Provides a single callback type whose `caseId` picks one of ten unrelated handlers. It serves
 * the video-quality screen, the seven-day status screen, the status saver, a preview item,
 * onboarding, native ad loading and interstitial logging. `target` and `extra` are untyped and are
 * cast inside each case, so whoever constructs an instance must pass exactly the types that case
 * expects. Some handlers only update views. Others start activities, launch coroutines on the
 * activity's `lifecycleScope`, submit work to a new executor or start an ad load whose outcome
 * comes back through a `(Boolean) -> Unit` stored in `extra`.
 */
package app.callbacks

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.ads.AdManager
import app.ads.AdConfig
import databinding.OnboardingBinding as HomeActivityBinding
import app.binding.ActivitySevenDaysBinding
import bindings.StatusSaverBinding
import app.databinding.VideoQualityBinding
import app.ads.ActionCallbackAdapter
import app.ads.loader.CallbackAdapter as TaggedCallback
import app.onboarding.OnBoardingPagerAdapter
import app.remote.RemoteFile
import app.status.FragmentClickListener
import app.status.StatusFragment
import app.status2.PrefsHelper
import app.status2.StatusUtils
import app.status2.StorageConstants
import app.task.DownloadRunnable
import com.bumptech.glide.Glide
import com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import app.reels2.SavedReelsFragment as SevenDaysImagesStatusFragment
import app.reels2.StatusReelsFragment as SevenDaysVideosStatusFragment
import app.util.AppHelpers
import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import statuses.StatusViewModel
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * The meaning of `result`, `target` and `extra` depends entirely on `caseId`. For example, case 0
 * needs a `Boolean`, a `VideoQualityBinding` and a `VideoQualityActivity`. Any mismatch fails at
 * the cast.
 */
class MultiTaskCallback(
    val caseId: Int,
    val target: Any?,
    val extra: Any?
) : (Any?) -> Unit {
    /**
     * The suppression covers casts to generic types such as `ArrayList<ParcelableDocument>` and
     * function types, whose type arguments cannot be checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any?): Unit {
        when (caseId) {
            0 -> {
                // The play button is hidden whether or not the request succeeded.
                val isSuccess = result as Boolean
                val binding = target as VideoQualityBinding
                AppHelpers.gone(binding.playButton)
                val task = extra as VideoQualityActivity
                if (isSuccess) {
                    // show a size placeholder
                    val randomValue: Int = (0..100).random()
                    val displayText = "2.$randomValue MB"
                    binding.vqSize.text = displayText

                    // `selectedUrl` must be set before Glide and `RemoteFile` read it below.
                    task.selectedUrl =
                        (task.applicationContext as App).appData().videoUrl

                    (task.applicationContext as App).appData()

                    // Glide loads the URL at 50×50 pixels into the thumbnail view and shows
                    // `holder2` until the image arrives.
                    Glide.with(task.applicationContext)
                        .load(task.selectedUrl)
                        .override(50, 50)
                        .placeholder(R.drawable.holder2)
                        .into(binding.thumbnail)

                    // fetch the remote file details on a background thread
                    val url = task.selectedUrl
                    // `VideoInfoCallback` receives what `DownloadRunnable` produces and updates
                    // the same binding. A new single-thread executor is created on each successful
                    // call and handed to the runnable together with that callback.
                    val callback = VideoInfoCallback(binding, 0)
                    val remoteFile = RemoteFile.fromUrl(url)
                    val executor: Executor = Executors.newSingleThreadExecutor()
                    executor.execute(
                        DownloadRunnable(
                            remoteFile,
                            callback,
                            executor,
                            2
                        )
                    )
                    // Reading `value` forces the lazy helper to initialise if it has not been
                    // created yet. The result itself is discarded.
                    task.helperLazy.value
                } else {
                    // On failure the user sees a toast before the screen closes.
                    AppHelpers.longToast(
                        task,
                        AppHelpers.getString(task, R.string.something_went_wrong)
                    )
                    task.finish()
                }

                // Reset loading state
                val appData = (task.applicationContext as App).appData()
                // This runs after both outcomes. Any observers attached to the previous
                // `MutableLiveData` stay on that old instance and receive nothing posted to the
                // new one.
                appData.progressiveInterstitialLoad = androidx.lifecycle.MutableLiveData()
            }

            1 -> {
                // A null list makes this case do nothing.
                val list = result as ArrayList<ParcelableDocument>?
                if (list != null) {
                    val dlAdContainer = (target as ActivitySevenDaysBinding).dlAdContainer
                    // The ad container is shown only while the list has entries.
                    if (!list.isEmpty()) {
                        AppHelpers.visible(dlAdContainer)
                    } else {
                        AppHelpers.gone(dlAdContainer)
                    }

                    val seven = extra as SevenDaysStatusScreen
                    // `selectedTab` holds the size of the last list applied, so an identical size
                    // skips the rebuild. For example, going from 0 to 5 items rebuilds the list,
                    // and a second list of 5 does not. An empty list when the last size was 3
                    // rebuilds the list with only the 24-hour label and sets `selectedTab` to 0.
                    if (list.size != seven.selectedTab) {
                        seven.selectedTab = list.size
                        seven.getItemList().apply {
                            clear()
                            removeAll(seven.getItemList().toSet())
                            // The tab list is rebuilt as the 24-hour label followed by one
                            // `fileDate` for each entry with a null `uri`. Those entries act as
                            // date markers among the media items.
                            add(AppHelpers.getString(seven, R.string._24_hours))
                            // one header per day, taken from the date entries
                            list.forEach { item ->
                                if (item.uri == null) add(item.fileDate)
                            }
                        }
                        (seven.pagerAdapter.currentItems()[0] as SevenDaysImagesStatusFragment)
                            .updateList(list)
                        (seven.pagerAdapter.currentItems()[1] as SevenDaysVideosStatusFragment)
                            .updateList(list)
                    } else if (list.isEmpty() && seven.selectedTab == 0) {
                        (seven.pagerAdapter.currentItems()[0] as SevenDaysImagesStatusFragment)
                            .updateList(null)
                        (seven.pagerAdapter.currentItems()[1] as SevenDaysVideosStatusFragment)
                            .updateList(null)
                    }
                }
            }

            2 -> {
                // Both loads run on the main dispatcher inside the activity's `lifecycleScope`, so
                // they are cancelled if the activity is destroyed first. A false result loads from
                // the folder string passed in `extra`, which may be null.
                val isReward = result as Boolean
                val task = target as StatusSaverActivity
                if (isReward) {
                    task.lifecycleScope.launch(Dispatchers.Main) {
                        task.loadSavedStatuses()
                    }
                } else {
                    val folder = extra as String?
                    task.lifecycleScope.launch(Dispatchers.Main) {
                        task.loadStatusesFrom(folder)
                    }
                }
            }

            3 -> {
                // The result only chooses between the two saved-screen labels.
                val complete = result as Boolean
                val task = target as StatusSaverActivity
                val screenName = if (complete) task.getString(R.string.ShowFile_SAVED)
                else task.getString(R.string.ShowFile_saved)

                // If `getMediaUri` returns null, the `!!` throws before the view model is asked to
                // show anything.
                val media = StatusUtils.getMediaUri(task)!!
                (extra as StatusViewModel).show(
                    task,
                    media,
                    screenName
                )
            }

            4 -> {
                // The cast only checks that the result is a `Boolean`. Its value does not affect
                // what follows.
                result as Boolean
                val activity = target as StatusSaverActivity
                // `ready` is set before `OnlinePlayerActivity` is started with an empty extras
                // bundle.
                activity.ready = true
                val binding = extra as StatusSaverBinding

                binding.direct.setImageResource(R.drawable.home_status)
                Intent(activity, OnlinePlayerActivity::class.java)
                    .apply {
                        putExtras(Bundle())
                    }.also(activity::startActivity)
            }

            5 -> {
                // A null result is treated like false and selects the lower-case label.
                val isDone = result as Boolean?
                val fragment = target as StatusFragment
                val activity = extra as StatusSaverActivity
                // On Android 10 and above, statuses are loaded directly with the chosen label.
                // Below that, the code acts only when `StorageConstants.IS_Q` is true and
                // otherwise does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val string = if (isDone == true) activity.getString(R.string.ShowFile_SAVED)
                    else activity.getString(R.string.ShowFile_saved)

                    fragment.loadStatuses(string)
                } else if (StorageConstants.IS_Q) {
                    // Without storage permission, the permission UI and the featured list are
                    // shown, and the allow button is wired to `FragmentClickListener` case 0.
                    if (!StatusUtils.hasStoragePermissions(fragment.requireContext()))
                        fragment.requireBinding().run {
                            permissionContainer.visibility = View.VISIBLE
                            statusContainer.visibility = View.GONE
                            AppHelpers.visible(featuredRecycler)
                            stHeader.visibility = View.VISIBLE
                            tvAllow.visibility = View.VISIBLE
                            tvAllow.text = activity.getString(R.string.allow)
                            tvAllow.setOnClickListener(FragmentClickListener(fragment, 0))
                        }
                    else {
                        // With permission, the status list replaces the permission UI before the
                        // reload is requested.
                        fragment.requireBinding().run {
                            permissionContainer.visibility = View.GONE
                            statusContainer.visibility = View.VISIBLE
                            AppHelpers.gone(featuredRecycler)
                        }
                        // The fragment's context must be a StatusSaverActivity. If
                        // viewModel is null, no reload happens.
                        fragment.requireContext().apply {
                            (this as StatusSaverActivity).viewModel?.reload()
                        }
                    }
                }
            }

            6 -> {
                // The cast only checks that the result is a `Boolean`. The button then shows the
                // saved label with `ic_copy` as its top drawable, the second argument being the
                // top slot.
                result as Boolean
                val binding = target as app.binding.ItemPreviewBinding
                binding.actionButton.text = (extra as app.status.PreviewFragment).getString(R.string.saved_label)
                binding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    R.drawable.ic_copy,
                    0,
                    0
                )
            }

            7 -> {
                // An empty JSON string skips the subscription check and goes straight to the
                // adapter built with false at the end.
                val jsonData = result as String
                val activity = target as OnBoardingActivity
                val binding = extra as HomeActivityBinding
                if (jsonData.length > 0) {
                    // The shared preferences are created once and cached in `PrefsHelper` for
                    // later calls.
                    if (PrefsHelper.prefs == null) {
                        PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                    }
                    // If the flag was stored as a string, `getBoolean` throws
                    // `ClassCastException`, and the stored text is parsed instead. Only "true", in
                    // any letter case, counts as purchased.
                    val isPurchased = try {
                        PrefsHelper.prefs!!.getBoolean(
                            "SUBSCRIPTION_DONE",
                            false
                        )
                    } catch (e: ClassCastException) {
                        // the flag may have been stored as a string
                        val stored = PrefsHelper.prefs!!.getString(
                            "SUBSCRIPTION_DONE",
                            false.toString()
                        )

                        if (stored != null) {
                            java.lang.Boolean.parseBoolean(stored)
                        } else {
                            false
                        }
                    }
                    // Only a user who is not subscribed and is online gets the pager built with
                    // true and an off-screen page limit of 3. The early return keeps the fallback
                    // adapter below from replacing it.
                    if (!isPurchased && AppHelpers.isOnline(activity)) {
                        binding.viewPager.adapter = OnBoardingPagerAdapter(activity, true)
                        binding.viewPager.offscreenPageLimit = 3
                        return Unit
                    }
                }
                binding.viewPager.adapter = OnBoardingPagerAdapter(activity, false)
            }

            8 -> {
                // An empty remote value ends the case without ever calling the reward callback.
                val remoteValue = result as String
                if (remoteValue.length > 0) {
                    val activity = target as Activity
                    val adManager = (activity.applicationContext as App).config
                    val reward = extra as (Boolean) -> Unit
                    // `reward` comes from `extra` and is called with false on every early exit
                    // below. In the load paths it is wrapped in `TaggedCallback` with tag 23
                    // instead.
                    val loadSuccessCallback = TaggedCallback(reward, 23)
                    val adm = AdConfig(
                        remoteValue,
                        "",
                        "Native",
                        0,
                        "TOP",
                        false
                    )

                    // When ads are disabled, or there is no active cellular, VPN or Wi-Fi
                    // transport, control falls through to the false call at the end.
                    if (!AdManager.adsDisabled) {
                        val connMgr =
                            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                        // `getNetworkCapabilities` returns null when there is no active network,
                        // which the null check below handles.
                        val capabilities = connMgr.getNetworkCapabilities(connMgr.activeNetwork)

                        if (capabilities != null && (
                                    capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) ||
                                            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI))
                        ) {
                            when (adm.type) {
                                "Banner", "Collapsable" -> {
                                    if (adm.adId.length == 0) {
                                        reward.invoke(false)
                                        return Unit
                                    }
                                }

                                "Native" -> {
                                    if (adm.adId.length == 0) {
                                        reward.invoke(false)
                                        return Unit
                                    }
                                }
                            }

                            // An ad config that is switched off reports false without starting a
                            // load.
                            if (!adm.isOn) {
                                reward.invoke(false)
                                return Unit
                            }

                            // Every branch loads through AdManager's AdHolder; the kind tells the
                            // billing state and ad type apart.
                            var started = false
                            // The adapter kind passed is 0 for a native ad before billing is done,
                            // 1 for other ad types before billing is done, and 2 once billing is
                            // done.
                            if (!AdManager.isBillingProcessDone) {
                                if (adm.type == "Native") {
                                    adManager.loadAd(activity, adm, ActionCallbackAdapter(loadSuccessCallback, 0))
                                    started = true
                                } else {
                                    adManager.loadAd(activity, adm, ActionCallbackAdapter(loadSuccessCallback, 1))
                                    started = true
                                }
                            } else {
                                adManager.loadAd(
                                    activity,
                                    adm,
                                    ActionCallbackAdapter(
                                        loadSuccessCallback,
                                        2
                                    )
                                )
                                started = true
                            }
                            if (!started) reward.invoke(false)
                            return Unit
                        }
                    }
                    // This is reached when ads are disabled or no suitable network transport is
                    // present.
                    reward.invoke(false)
                }
            }

            else -> {
                // `target` must be a function. It is called with the Boolean result, and the
                // outcome is logged with `extra` as the prefix, for example
                // "x->loadInterstitial:true".
                val added = result as Boolean
                (target as (Any?) -> Any?).invoke(added)
                Log.e(
                    "TAG",
                    "${extra as String?}->loadInterstitial:$added"
                )
            }
        }
        return Unit
    }
}
