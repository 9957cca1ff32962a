package app.dispatch

import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.os.Build
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Y_2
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
import databinding.ItemBinding
import app.binding.ItemViewHolder
import databinding.OnboardingBinding
import bindings.OverlayBinding
import databinding.PremiumBinding
import app.binding.ScreenState
import bindings.SecondPageBinding
import bindings.ThirdPageBinding
import com.example.statussavourreels.Activity.StatusSavour.Activity.OverlayTransparentActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.SevenDaysStatusScreen
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity
import com.example.statussavourreels.Ads.App
import com.google.android.material.tabs.TabLayout
import common.Utils
import descriptors.ContextDescriptor
import descriptors.PolymorphicKind
import descriptors.SerialDescriptor
import descriptors.SerialDescriptorImpl
import descriptors.StructureKind
import enqueue.WorkLog
import modules.ModuleProvider
import androidx.lifecycle.LifecycleOwner as LifecycleHost
import owners.LifecycleObserverImpl
import pages.AdPage
import pages.FirstPage
import pages.SecondPage
import pages.ThirdPage
import serializers.DescriptorUtils
import serializers.SerialBuilder
import kotlin.collections.asList
import viewbinding.ViewBindings
import workmanager.WorkContinuation
import workmanager.WorkScheduler
import workmanager.WorkerParams

/** Lazy value provider; [variant] selects which value is produced from [target]. */
class ProviderDispatch(val target: Any, val variant: Int) : Function0<Any?> {
    /**
     * Each variant casts target to one fixed type, so a target that does not match its variant
     * fails with ClassCastException. Any variant outside 0 to 21 falls through to the last branch
     * and loads an ad.
     */
    override fun invoke(): Any? {
        when (variant) {
            0 -> {
        val serializer = target as SerializerConfig
        // The descriptor is built with no element descriptors; its builder is BuilderDispatch
        // variant 1 over the same serializer.
        val descriptor = Utils.buildSerialDescriptor("kotlinx.serialization.Polymorphic", PolymorphicKind.OPEN,
                arrayOf<SerialDescriptor>(), BuilderDispatch(serializer, 1))
        val context = serializer.baseClass
        // Wrapping in ContextDescriptor pairs the descriptor with baseClass.
        return ContextDescriptor(descriptor, context)
            }
            1 -> {
        // Only element 0 is read; an empty list throws IndexOutOfBoundsException from get.
        val provider = (target as ArrayList<*>).get(0) as ModuleProvider
        return provider.provideModule()
            }
            2 -> {
        val descriptor = target as SerialDescriptorImpl
        // The hash is derived from the descriptor together with its typeParametersSerializers.
        return DescriptorUtils.hashCodeImpl(descriptor, descriptor.typeParametersSerializers)
            }
            3 -> {
        // Unit is described as an OBJECT kind with no element descriptors, built through
        // BuilderDispatch variant 3 on the given builder.
        return Utils.buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT, arrayOf<SerialDescriptor>(),
                BuilderDispatch(target as SerialBuilder, 3))
            }
            4 -> {
        val host = target as LifecycleHost
        host.lifecycle.addObserver(LifecycleObserverImpl(host, 0))
        return Unit
            }
            5 -> {
        val binding = target as PremiumBinding
        // Any exception from the call is printed and dropped, so this variant returns Unit even
        // when it fails.
        try {
            val cancelBtn = binding.cancelBtn
            com.bumptech.glide.e_2.w0(cancelBtn)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return Unit
            }
            6 -> {
        (target as DownloadActivityBinding).viewPager.setCurrentItem(1)
        return Unit
            }
            7 -> {
        // The same list instance is handed to FeatureVideosAppender and returned, so the caller
        // holds whatever the appender adds to it.
        val videos = ArrayList<Any>()
        val application = (target as HomeFeedAdapter).application as App
        com.bumptech.glide.e_2.H(application, "ONLINE_FEATURED_VIDEO", FeatureVideosAppender(1,
                videos))
        return videos
            }
            8 -> {
        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // is cast to ConstraintLayout when the binding is built.
        val layout = (target as DownloadedVideosFragment).layoutInflater.inflate(2131558500, null, false)
        // id is reassigned before each lookup so that, when a lookup fails, the throw below
        // reports the resource name of the first view that was not found.
        var id = 2131361918
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(id, layout)
        if (recyclerView != null) {
            id = 2131362038
            if (ViewBindings.findChildViewById<ConstraintLayout>(id, layout) != null) {
                id = 2131362072
                val secondRecyclerView = ViewBindings.findChildViewById<RecyclerView>(id, layout)
                if (secondRecyclerView != null) {
                    id = 2131362191
                    val frameLayout = ViewBindings.findChildViewById<FrameLayout>(id, layout)
                    if (frameLayout != null) {
                        id = 2131362193
                        val secondFrameLayout = ViewBindings.findChildViewById<FrameLayout>(id, layout)
                        if (secondFrameLayout != null) {
                            return DownloadListBinding(layout as ConstraintLayout, recyclerView,
                                    secondRecyclerView, frameLayout, secondFrameLayout)
                        }
                    }
                }
            }
        }
        val missingId = layout.resources.getResourceName(id)
        // Every listed view is required; a missing one is reported as a NullPointerException
        // naming it, never as a null binding.
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            9 -> {
        val view = (target as OverlayTransparentActivity).layoutInflater.inflate(2131558435, null,
                false)
        var id = 2131361964
        val textView = ViewBindings.findChildViewById<TextView>(id, view)
        if (textView != null) {
            val root = view as ConstraintLayout
            id = 2131362878
            // This view must be present, but only the first TextView is passed to OverlayBinding.
            if (ViewBindings.findChildViewById<TextView>(id, view) != null) {
                return OverlayBinding(root, textView)
            }
        }
        val missingId = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            10 -> {
        val view = (target as SevenDaysStatusScreen).layoutInflater.inflate(2131558439,
                null, false)
        var id = 2131361928
        val imageView = ViewBindings.findChildViewById<ImageView>(id, view)
        if (imageView != null) {
            id = 2131362173
            val appCompatImageView = ViewBindings.findChildViewById<AppCompatImageView>(id, view)
            if (appCompatImageView != null) {
                id = 2131362191
                val frameLayout = ViewBindings.findChildViewById<FrameLayout>(id, view)
                if (frameLayout != null) {
                    id = 2131362192
                    val secondFrameLayout = ViewBindings.findChildViewById<FrameLayout>(id, view)
                    if (secondFrameLayout != null) {
                        id = 2131362803
                        val tabLayout = ViewBindings.findChildViewById<TabLayout>(id, view)
                        if (tabLayout != null) {
                            id = 2131362857
                            // The ConstraintLayout here and the TextView below are checked for
                            // presence only; neither is passed to ScreenState.
                            if (ViewBindings.findChildViewById<ConstraintLayout>(id, view) != null) {
                                id = 2131362888
                                if (ViewBindings.findChildViewById<TextView>(id, view) != null) {
                                    id = 2131362903
                                    val viewPager = ViewBindings.findChildViewById<ViewPager2>(id, view)
                                    if (viewPager != null) {
                                        return ScreenState(view as ConstraintLayout, imageView, appCompatImageView,
                                                frameLayout, secondFrameLayout, tabLayout, viewPager)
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
        return Y_2.e(target as ViewModelStoreOwner)
            }
            12 -> {
        val layout = (target as AdScreenFragment).layoutInflater.inflate(2131558501,
                null, false)
        // This layout has a single required view, so id never changes and the error always names
        // it.
        val id = 2131362189
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(id, layout)
        if (frameLayout == null) {
            val missingId = layout.resources.getResourceName(id)
            throw NullPointerException("Missing required view with ID: " + missingId)
        }
        return ItemBinding(layout as ConstraintLayout, frameLayout)
            }
            13 -> {
        val previewFragment = target as PreviewFragment
        val layout = previewFragment.layoutInflater.inflate(2131558507,
                null, false)
        var id = 2131361970
        val firstTextView = ViewBindings.findChildViewById<TextView>(id, layout)
        if (firstTextView != null) {
            id = 2131361971
            val secondTextView = ViewBindings.findChildViewById<TextView>(id, layout)
            if (secondTextView != null) {
                id = 2131361972
                val thirdTextView = ViewBindings.findChildViewById<TextView>(id, layout)
                if (thirdTextView != null) {
                    id = 2131362013
                    val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(id, layout)
                    if (constraintLayout != null) {
                        id = 2131362249
                        val imageView = ViewBindings.findChildViewById<ImageView>(id, layout)
                        if (imageView != null) {
                            id = 2131362898
                            val playerView = ViewBindings.findChildViewById<PlayerView>(id, layout)
                            if (playerView != null) {
                                return ItemViewHolder(layout as ConstraintLayout, firstTextView, secondTextView,
                                        thirdTextView, constraintLayout, imageView, playerView)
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
        return (target as Array<Any?>).asList()
            }
            15 -> {
        val view = (target as OnBoardingActivity).layoutInflater.inflate(2131558433,
                null, false)
        var id = 2131362191
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(id, view)
        if (frameLayout != null) {
            val root = view as ConstraintLayout
            id = 2131362597
            val firstTextView = ViewBindings.findChildViewById<TextView>(id, view)
            if (firstTextView != null) {
                id = 2131362750
                val secondTextView = ViewBindings.findChildViewById<TextView>(id, view)
                if (secondTextView != null) {
                    id = 2131362856
                    val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(id, view)
                    if (constraintLayout != null) {
                        id = 2131362902
                        val viewPager = ViewBindings.findChildViewById<ViewPager2>(id, view)
                        if (viewPager != null) {
                            return OnboardingBinding(root, frameLayout,
                                    firstTextView, secondTextView, constraintLayout, viewPager)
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
        // The cycle check runs before any database work, so a cyclic continuation throws
        // IllegalStateException without calling anything on workDatabase.
        if (WorkContinuation.hasCycles(continuation, HashSet())) {
            throw IllegalStateException("WorkContinuation has cycles (" + continuation + ")")
        }
        val params = continuation.params
        val workDatabase = params.workDatabase
        val taskExecutor = params.taskExecutor
        workDatabase.c()
        // k() sits in the finally, so it runs whether prepareEnqueue or shouldSchedule throws; p()
        // is reached only when both have returned normally.
        val needsScheduling = try {
            Utils.prepareEnqueue(workDatabase, taskExecutor, continuation)
            val result = WorkLog.shouldSchedule(continuation)
            workDatabase.p()
            result
        } finally {
            workDatabase.k()
        }
        // Scheduling happens after k() has run, outside the try, and only when shouldSchedule
        // returned true.
        if (needsScheduling) {
            WorkScheduler.schedule(taskExecutor, params.workDatabase, params.schedulers)
        }
        return Unit
            }
            17 -> {
        val params = target as WorkerParams
        val sdkInt = Build.VERSION.SDK_INT
        val context = params.context
        // The cancelAll call is limited to API 34 and above; the per-job loop below runs on every
        // API level.
        if (sdkInt >= 34) {
            JobAlarmHelper.getJobScheduler(context).cancelAll()
        }
        val jobScheduler = context.getSystemService("jobscheduler") as JobScheduler?
        val pendingJobs = JobSchedulerHelper.getPendingJobs(context, jobScheduler)
        // A null or empty pending list skips cancelling and goes straight to the update.
        if (pendingJobs != null && !pendingJobs.isEmpty()) {
            for (jobInfo in pendingJobs as ArrayList<JobInfo>) {
                JobSchedulerHelper.cancelJob(jobScheduler, jobInfo.id)
            }
        }
        val workDatabase = params.workDatabase
        val workSpecDao = workDatabase.u()
        val database = workSpecDao.database
        database.b()
        val statementCache = workSpecDao.statementCache
        // The statement is released in the outer finally, so the cache gets it back even if
        // executeUpdateDelete or k() throws.
        val statement = statementCache.acquire()
        try {
            database.c()
            try {
                statement.executeUpdateDelete()
                // p() is reached only if executeUpdateDelete returns normally; k() runs either
                // way.
                database.p()
            } finally {
                database.k()
            }
        } finally {
            statementCache.release(statement)
        }
        // Rescheduling runs only after the update block has finished without throwing.
        WorkScheduler.schedule(params.taskExecutor, workDatabase, params.schedulers)
        return Unit
            }
            18 -> {
        val layout = (target as FirstPage).layoutInflater.inflate(2131558503, null
                , false)
        var id = 2131362791
        // The same two IDs are required in the FirstPage, SecondPage and ThirdPage layouts; only
        // the root goes into each binding.
        if (ViewBindings.findChildViewById<TextView>(id, layout) != null) {
            id = 2131362792
            if (ViewBindings.findChildViewById<ImageView>(id, layout) != null) {
                return FirstPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            19 -> {
        val layout = (target as SecondPage).layoutInflater.inflate(2131558504, null
                , false)
        var id = 2131362791
        if (ViewBindings.findChildViewById<TextView>(id, layout) != null) {
            id = 2131362792
            if (ViewBindings.findChildViewById<ImageView>(id, layout) != null) {
                return SecondPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            20 -> {
        val layout = (target as ThirdPage).layoutInflater.inflate(2131558505, null
                , false)
        var id = 2131362791
        if (ViewBindings.findChildViewById<TextView>(id, layout) != null) {
            id = 2131362792
            if (ViewBindings.findChildViewById<ImageView>(id, layout) != null) {
                return ThirdPageBinding(layout as ConstraintLayout)
            }
        }
        val missingId = layout.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + missingId)
            }
            21 -> {
        val view = (target as AdPage).layoutInflater.inflate(2131558506, null,
                false)
        // The single FrameLayout is required; without it no AdPageBinding is built.
        val id = 2131362189
        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(id, view)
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
