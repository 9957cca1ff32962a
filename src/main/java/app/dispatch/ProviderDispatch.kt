/*
 * Implements one function object whose behaviour is chosen by an integer variant. Each call to
 * invoke casts the stored target to the type that variant expects and then does one of several
 * things: builds a serialization descriptor, supplies a module, inflates a layout into a
 * view-binding object, runs a lifecycle or UI side effect, enqueues or reschedules work, or loads
 * an app-open ad. Calls share no state, since every input comes from target, and a target of the
 * wrong type fails with a ClassCastException at its cast. The inflation variants look up their
 * required children in order and record the last ID tried, so the thrown NullPointerException
 * names the first missing view.
 */
package app.dispatch

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleInternals
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.ads2.AppOpenAdManager
import app.callbacks.FeatureVideosAppender
import app.download.DownloadedVideosFragment
import app.reels.ui.HomeFeedAdapter
import app.status.AdScreenFragment
import app.status.PreviewFragment
import app.work.jobs.JobAlarmHelper
import app.work.jobs.JobSchedulerHelper
import bindings.AdPageBinding
import app.databinding.DownloadActivityBinding
import app.databinding.DownloadListBinding
import bindings.FirstPageBinding
import databinding.ItemAdPageBinding
import app.binding.ItemPreviewBinding
import databinding.OnboardingBinding
import bindings.OverlayBinding
import databinding.PremiumBinding
import app.binding.ActivitySevenDaysBinding
import bindings.SecondPageBinding
import bindings.ThirdPageBinding
import com.example.statussavourreels.Activity.StatusSavour.Activity.OverlayTransparentActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import com.google.android.material.tabs.TabLayout
import common.Utils
import descriptors.ContextDescriptor
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import descriptors.StructureKind
import enqueue.WorkLog
import modules.ModuleProvider
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBindings
import app.util.AppHelpers
import owners.LifecycleObserverImpl
import pages.AdPage
import pages.FirstPage
import pages.SecondPage
import pages.ThirdPage
import serializers.DescriptorUtils
import serializers.SerialBuilder
import kotlin.collections.asList
import workmanager.WorkContinuation
import workmanager.WorkScheduler
import workmanager.WorkerParams

/** Lazy value provider; [variant] selects which value is produced from [target]. */
class ProviderDispatch(val target: Any, val variant: Int) : Function0<Any?> {
    /**
     * Returns Unit for the side-effect variants and the built object for all others, so a caller
     * must know its variant to cast the result.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
        val serializer = target as SerializerConfig
        // Builds an open polymorphic descriptor with no element descriptors and passes a
        // BuilderDispatch over the same serializer with variant 1 as its last argument.
        val descriptor = Utils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(), BuilderDispatch(serializer, 1))
        // The returned ContextDescriptor carries both the descriptor and the serializer's base
        // class.
        val context = serializer.baseClass
        return ContextDescriptor(descriptor, context)
            }
            1 -> {
        // Only the first element of the list is used; an empty list throws
        // IndexOutOfBoundsException before any module is provided.
        val provider = (target as ArrayList<*>).get(0) as ModuleProvider
        return provider.provideModule()
            }
            2 -> {
        val descriptor = target as SerialDescriptorImpl
        // The hash is computed from the descriptor together with its type-parameter serializers.
        return DescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParametersSerializers)
            }
            3 -> {
        // Describes Unit as an object-kind structure with no element descriptors, handing the
        // target builder in through BuilderDispatch variant 3.
        return Utils.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT, arrayOf<SerialDescriptor>(),
                BuilderDispatch(target as SerialBuilder, 3))
            }
            4 -> {
        val host = target as LifecycleOwner
        // A new observer is built from the same owner on each invoke, so the observer can refer
        // back to the host it watches.
        host.lifecycle.addObserver(LifecycleObserverImpl(host, 0))
        return Unit
            }
            5 -> {
        val binding = target as PremiumBinding
        try {
            // Any exception raised while reaching or showing the close button is printed and
            // swallowed, and the variant still returns Unit.
            val closeButton = binding.closeButton
            AppHelpers.visible(closeButton)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
            }
            // Selects index 1, the second page of the download pager, using setCurrentItem's
            // default smooth scroll.
            6 -> {
        (target as DownloadActivityBinding).viewPager.setCurrentItem(1)
        return Unit
            }
            7 -> {
        // The list starts empty and is handed to FeatureVideosAppender with the remote-config key;
        // it is returned right after the call, so it holds whatever the appender has added by
        // then.
        val videos = ArrayList<Any>()
        val application = (target as HomeFeedAdapter).application as App
        AppHelpers.readRemoteConfig(application, "ONLINE_FEATURED_VIDEO", FeatureVideosAppender(1,
                videos))
        return videos
            }
            8 -> {
        // Inflated with no parent and without attaching, so the root stays detached until the
        // caller adds it.
        val layout = (target as DownloadedVideosFragment).layoutInflater.inflate(R.layout.download_list, null, false)
        // id is reassigned before each lookup, so when a lookup returns null, id still names that
        // view; for example, a missing dl_videos yields a message naming dl_videos rather than
        // dl_categories.
        var id = R.id.dl_categories
        val categoriesRecycler = ViewBindings.findChildViewById<RecyclerView>(layout, id)
        if (categoriesRecycler != null) {
            id = R.id.dl_empty
            // dl_empty must exist but is not stored in the binding.
            if (ViewBindings.findChildViewById<ConstraintLayout>(layout, id) != null) {
                id = R.id.dl_videos
                val videosRecycler = ViewBindings.findChildViewById<RecyclerView>(layout, id)
                if (videosRecycler != null) {
                    id = R.id.ad_frame
                    val adFrame = ViewBindings.findChildViewById<FrameLayout>(layout, id)
                    if (adFrame != null) {
                        id = R.id.ss_bottom_frame
                        val bottomFrame = ViewBindings.findChildViewById<FrameLayout>(layout, id)
                        if (bottomFrame != null) {
                            // The root cast requires the layout's root to be a ConstraintLayout;
                            // any other root type throws ClassCastException here.
                            return DownloadListBinding(layout as ConstraintLayout, categoriesRecycler,
                                    videosRecycler, adFrame, bottomFrame)
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric ID into its package:type/entry name for the message.
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            9 -> {
        val view = (target as OverlayTransparentActivity).layoutInflater.inflate(R.layout.activity_overlay, null,
                false)
        var id = R.id.overlay_button
        val textView = ViewBindings.findChildViewById<TextView>(view, id)
        if (textView != null) {
            // The root is cast before overlay_text is checked, so a root of another type fails
            // before the second lookup runs.
            val root = view as ConstraintLayout
            id = R.id.overlay_text
            // overlay_text is checked for presence only; the binding receives the root and the
            // overlay_button view.
            if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                return OverlayBinding(root, textView)
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            10 -> {
        val view = (target as SevenDaysStatusScreen).layoutInflater.inflate(R.layout.activity_seven_days,
                null, false)
        // Eight children are looked up in order, and six of them plus the root go into the
        // binding.
        var id = R.id.back_button
        val backButton = ViewBindings.findChildViewById<ImageView>(view, id)
        if (backButton != null) {
            id = R.id.seven_days_menu
            val menuButton = ViewBindings.findChildViewById<AppCompatImageView>(view, id)
            if (menuButton != null) {
                id = R.id.ad_frame
                val adFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
                if (adFrame != null) {
                    id = R.id.dl_ad_container
                    val dlAdContainer = ViewBindings.findChildViewById<FrameLayout>(view, id)
                    if (dlAdContainer != null) {
                        id = R.id.dl_tabs
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(view, id)
                        if (tabLayout != null) {
                            id = R.id.screen_toolbar
                            // The ConstraintLayout here and the TextView below are checked for
                            // presence only; neither is passed to ActivitySevenDaysBinding.
                            if (ViewBindings.findChildViewById<ConstraintLayout>(view, id) != null) {
                                id = R.id.settings_title
                                if (ViewBindings.findChildViewById<TextView>(view, id) != null) {
                                    id = R.id.dl_pager
                                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                                    if (viewPager != null) {
                                        return ActivitySevenDaysBinding(view as ConstraintLayout, backButton, menuButton,
                                                adFrame, dlAdContainer, tabLayout, viewPager)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            11 -> {
        // Returns the saved-state-handles ViewModel tied to the given owner.
        return LifecycleInternals.savedStateHandlesVM(target as ViewModelStoreOwner)
            }
            12 -> {
        val layout = (target as AdScreenFragment).layoutInflater.inflate(R.layout.item_ad_page,
                null, false)
        // Only one child is required, so the ID is fixed and needs no tracking for the error
        // message.
        val id = R.id.ad_page_container
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(layout, id)
        if (frameLayout == null) {
            val missingId = layout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return ItemAdPageBinding(layout as ConstraintLayout, frameLayout)
            }
            13 -> {
        val previewFragment = target as PreviewFragment
        val layout = previewFragment.layoutInflater.inflate(R.layout.item_preview,
                null, false)
        // Six children are looked up in order, and all of them are passed to the binding along
        // with the root.
        var id = R.id.preview_action
        val actionButton = ViewBindings.findChildViewById<TextView>(layout, id)
        if (actionButton != null) {
            id = R.id.preview_share
            val shareButton = ViewBindings.findChildViewById<TextView>(layout, id)
            if (shareButton != null) {
                id = R.id.preview_repost
                val repostButton = ViewBindings.findChildViewById<TextView>(layout, id)
                if (repostButton != null) {
                    id = R.id.preview_controls
                    val controlsPanel = ViewBindings.findChildViewById<ConstraintLayout>(layout, id)
                    if (controlsPanel != null) {
                        id = R.id.preview_image
                        val imageView = ViewBindings.findChildViewById<ImageView>(layout, id)
                        if (imageView != null) {
                            id = R.id.preview_player
                            val playerView = ViewBindings.findChildViewById<PlayerView>(layout, id)
                            if (playerView != null) {
                                return ItemPreviewBinding(layout as ConstraintLayout, actionButton, shareButton,
                                        repostButton, controlsPanel, imageView, playerView)
                            }
                        }
                    }
                }
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            14 -> {
        // The returned list wraps the original array, so later changes to the array are seen
        // through it.
        return (target as Array<Any?>).asList()
            }
            15 -> {
        val view = (target as OnBoardingActivity).layoutInflater.inflate(R.layout.onboarding,
                null, false)
        // The ad frame is checked first; the root cast follows only once it is found.
        var id = R.id.ad_frame
        val adFrame = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (adFrame != null) {
            val root = view as ConstraintLayout
            id = R.id.next_btn
            val nextButton = ViewBindings.findChildViewById<TextView>(view, id)
            if (nextButton != null) {
                id = R.id.skip_btn
                val skipButton = ViewBindings.findChildViewById<TextView>(view, id)
                if (skipButton != null) {
                    id = R.id.top_bar
                    val topBar = ViewBindings.findChildViewById<ConstraintLayout>(view, id)
                    if (topBar != null) {
                        // The pager is the last lookup, so every other child must already be
                        // present before it is checked.
                        id = R.id.view_pager_main
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(view, id)
                        if (viewPager != null) {
                            return OnboardingBinding(root, adFrame,
                                    nextButton, skipButton, topBar, viewPager)
                        }
                    }
                }
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            16 -> {
        val continuation = target as WorkContinuation
        // The cycle check starts from an empty HashSet on each call and runs before any database
        // step, so a cyclic continuation throws without touching workDatabase.
        if (WorkContinuation.hasCycles(continuation, HashSet())) {
            throw IllegalStateException("WorkContinuation has cycles (" + continuation + ")")
        }
        val params = continuation.params
        val workDatabase = params.workDatabase
        val taskExecutor = params.taskExecutor
        // k() sits in the finally block, so it runs whether prepareEnqueue or shouldSchedule
        // throws; p() is reached only when both return normally.
        workDatabase.c()
        val needsScheduling = try {
            Utils.prepareEnqueue(workDatabase, taskExecutor, continuation)
            val result = WorkLog.shouldSchedule(continuation)
            workDatabase.p()
            result
        } finally {
            workDatabase.k()
        }
        // Scheduling runs only when shouldSchedule returned true, and only after k() has run.
        if (needsScheduling) {
            WorkScheduler.schedule(taskExecutor, params.workDatabase, params.schedulers)
        }
        return Unit
            }
            17 -> {
        val params = target as WorkerParams
        val sdkInt = Build.VERSION.SDK_INT
        val context = params.context
        // On API 34 and above, all jobs of the helper's scheduler are cancelled before the
        // pending-job pass below.
        if (sdkInt >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            JobAlarmHelper.getJobScheduler(context).cancelAll()
        }
        // The "jobscheduler" name matches Context.JOB_SCHEDULER_SERVICE; the cast is nullable, and
        // a null service is passed to the helper as is.
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
        val pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
        // A null or empty pending list skips cancellation; otherwise each pending job is cancelled
        // by its id.
        if (pendingJobs != null && !pendingJobs.isEmpty()) {
            for (jobInfo in pendingJobs as ArrayList<JobInfo>) {
                JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.id)
            }
        }
        val workDatabase = params.workDatabase
        // Works directly through the DAO's database and statement cache instead of through a DAO
        // method.
        val workSpecDao = workDatabase.u()
        val database = workSpecDao.database
        // b() is called before the statement is acquired and outside both try blocks.
        database.b()
        val statementCache = workSpecDao.statementCache
        val statement = statementCache.acquire()
        // The outer finally always returns the statement to the cache; the inner finally runs k()
        // even when executeUpdateDelete throws, and p() follows only a successful update.
        try {
            database.c()
            try {
                statement.executeUpdateDelete()
                database.p()
            } finally {
                database.k()
            }
        } finally {
            statementCache.release(statement)
        }
        // After the update, work is rescheduled with the configured schedulers, whether or not any
        // pending jobs were cancelled above.
        WorkScheduler.schedule(params.taskExecutor, workDatabase, params.schedulers)
        return Unit
            }
            18 -> {
        val layout = (target as FirstPage).layoutInflater.inflate(R.layout.onboarding_first_page, null
                , false)
        // The title and image are checked for presence only; FirstPageBinding takes just the root.
        var id = R.id.onboard_page_title
        if (ViewBindings.findChildViewById<TextView>(layout, id) != null) {
            id = R.id.onboard_page_image
            if (ViewBindings.findChildViewById<ImageView>(layout, id) != null) {
                return FirstPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            19 -> {
        val layout = (target as SecondPage).layoutInflater.inflate(R.layout.onboarding_second_page, null
                , false)
        // Same check as the first page, against the second page's layout, and SecondPageBinding
        // also keeps only the root.
        var id = R.id.onboard_page_title
        if (ViewBindings.findChildViewById<TextView>(layout, id) != null) {
            id = R.id.onboard_page_image
            if (ViewBindings.findChildViewById<ImageView>(layout, id) != null) {
                return SecondPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            20 -> {
        val layout = (target as ThirdPage).layoutInflater.inflate(R.layout.onboarding_third_page, null
                , false)
        // Same check as the first page, against the third page's layout, and ThirdPageBinding also
        // keeps only the root.
        var id = R.id.onboard_page_title
        if (ViewBindings.findChildViewById<TextView>(layout, id) != null) {
            id = R.id.onboard_page_image
            if (ViewBindings.findChildViewById<ImageView>(layout, id) != null) {
                return ThirdPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            21 -> {
        val view = (target as AdPage).layoutInflater.inflate(R.layout.onboarding_ad_page, null,
                false)
        // Reuses the ad_page_container ID from the item ad page but inflates the onboarding ad
        // layout.
        val id = R.id.ad_page_container
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(view, id)
        if (frameLayout == null) {
            val missingId = view.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return AdPageBinding(view as ConstraintLayout, frameLayout)
            }
            else -> {
        (target as AppOpenAdManager).loadAd()
        return Unit
            }
        }
    }
}
