/*
 * Runs one of many behaviours, chosen by the integer kind fixed at construction, each time it is
 * called with a single argument. Each branch casts the captured owner and the argument to the
 * types that branch needs. Some branches format text, such as a type projection, an indexed
 * element entry or a collection entry. Others act on screens: saving the onboarding flag and
 * moving on, parsing a featured-media JSON string into a short list for a fragment, refreshing the
 * visible pager page, finishing an activity or starting a purchase. The rest fill or reset the
 * L7.a_2 argument. The only state touched outside owner and arg is PrefsHelper.prefs, which kind
 * 17 sets if it is still null.
 */
package app.dispatch

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.reels.ImagesFragment
import app.reels.StatusReelsFragment as MediaPagerHost
import app.reels.VideosFragment
import app.status2.PrefsHelper
import app.reels2.FeaturedSubmitJob
import app.reels2.SavedReelsFragment
import app.reels2.StatusReelsFragment
import app.reels2.StatusSubmitJob
import app.status.StatusFragment
import com.example.statussavourreels.Activity.PremiumActivity
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Activity.onBoarding.OnBoardingActivity
import com.example.statussavourreels.Ads.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance

/**
 * Single-argument function whose body is picked by [kind]; [owner] is the captured receiver.
 */
class MultiActionFunction(private val owner: Any?, private val kind: Int) : Function1<Any?, Any?> {
    /**
     * Pairing a kind with the wrong owner or argument type fails with ClassCastException. Action
     * branches return Unit; the formatting branches return a String.
     */
    operator override fun invoke(arg: Any?): Any? =
        when (kind) {
            18 -> {
                val projection = arg as KTypeProjection
                val variance = projection.variance
                // A null variance marks a star projection, which prints as a bare asterisk with no
                // type.
                if (variance == null) {
                    "*"
                } else {
                    val type = projection.type
                    // The type renders through its own toString.
                    val typeString = type.toString()
                    // Example: variance IN over kotlin.String gives "in kotlin.String", OUT gives
                    // "out kotlin.String", and INVARIANT gives the type text alone.
                    when (variance) {
                        KVariance.INVARIANT -> typeString
                        KVariance.IN -> "in $typeString"
                        KVariance.OUT -> "out $typeString"
                    }
                }
            }
            17 -> {
                arg as Boolean
                val activity = owner as OnBoardingActivity
                // Opens the shared preferences on first use
                if (PrefsHelper.prefs == null) {
                    PrefsHelper.prefs = activity.getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
                }
                // The elvis throw can fire only if prefs is still null after the lazy assignment
                // above.
                val prefs = PrefsHelper.prefs
                    ?: throw UninitializedPropertyAccessException("lateinit property prefs has not been initialized")
                // Stores ONBOARD as false, then opens StatusSaverActivity with an empty extras
                // bundle and finishes this activity so it leaves the back stack.
                prefs.edit().putBoolean("ONBOARD", false).apply()
                activity.startActivity(Intent(activity, StatusSaverActivity::class.java).putExtras(Bundle()))
                activity.finish()
                Unit
            }
            16 -> {
                val json = arg as String
                if (json.length > 0) {
                    // An empty string skips parsing and leaves the fragment untouched. Otherwise
                    // take(2) keeps at most two entries of the reordered parse result: five parsed
                    // videos yield two, one yields one.
                    val urls = app.util.ListUtils.reversed(app.share.FeaturedVideoParser.parseVideos(json)).take(2)
                    val fragment = owner as StatusReelsFragment
                    // The job runs on the main dispatcher inside the fragment's lifecycleScope, so
                    // it is cancelled when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.Main, block = StatusSubmitJob(fragment, urls, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                }
                Unit
            }
            15 -> {
                val json = arg as String
                when {
                    json.length > 0 -> {
                        val urls = app.util.ListUtils.reversed(app.share.FeaturedVideoParser.parseVideos(json)).take(2)
                        val fragment = owner as SavedReelsFragment
                        // Same steps as kind 16, but it launches FeaturedSubmitJob for a
                        // SavedReelsFragment owner.
                        fragment.lifecycleScope.launch(Dispatchers.Main, block = FeaturedSubmitJob(fragment, urls, null) as suspend kotlinx.coroutines.CoroutineScope.() -> Unit)
                    }
                }
                Unit
            }
            // Kinds 14, 13 and 10 launch no coroutine and submit the trimmed list straight to the
            // owner's adapter.
            14 -> {
                val json = arg as String
                if (json.length > 0) {
                    val urls = app.util.ListUtils.reversed(app.share.FeaturedVideoParser.parseVideos(json)).take(2)
                    (owner as VideosFragment).videoAdapter.value.submitList(urls)
                }
                Unit
            }
            13 -> {
                val json = arg as String
                if (json.length > 0) {
                    val urls = app.util.ListUtils.reversed(app.share.FeaturedVideoParser.parseVideos(json)).take(2)
                    (owner as ImagesFragment).imageAdapter.value.submitList(urls)
                }
                Unit
            }
            12 -> {
                // A null list leaves the host and its pages unchanged.
                val documents = arg as ArrayList<com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument>?
                if (documents != null) {
                    val host = owner as MediaPagerHost
                    // The statuses are compared, so a new list of the same length is applied too.
                    if (documents != host.items) {
                        host.items = documents
                        try {   // Get the currently visible fragment inside ViewPager2
                            val pagerAdapter = host.adapter.value
                            val currentPosition = host.binding.viewPager.currentItem   // ViewPager2
                            // An out-of-range currentItem or a non-Fragment entry throws here and
                            // lands in the catch below, after items has already been replaced.
                            val fragment = pagerAdapter.fragments[currentPosition] as Fragment
                            // Only an ImagesFragment or VideosFragment page is refreshed; any
                            // other page type gets nothing.
                            if (fragment is ImagesFragment) {
                                fragment.showImages(host.items)
                            } else if (fragment is VideosFragment) {
                                fragment.showVideos(host.items)
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
                Unit
            }
            // Keeps a collection that contains itself from printing recursively
            11 -> if (arg === owner) "(this Collection)" else arg.toString()
            10 -> {
                val json = arg as String
                if (json.length > 0) {
                    val urls = app.util.ListUtils.reversed(app.share.FeaturedVideoParser.parseVideos(json)).take(2)
                    (owner as StatusFragment).featuredAdapter.submitList(urls)
                }
                Unit
            }
            // Closes the DownloadActivity owner whatever the Boolean's value.
            9 -> {
                arg as Boolean
                (owner as DownloadActivity).finish()
                Unit
            }
            8 -> {
                // Only the first product is bought, passing its own productType; an empty list or
                // a null adManager does nothing.
                val products = arg as List<*>
                if (products.isNotEmpty()) {
                    val activity = owner as PremiumActivity
                    (activity.applicationContext as App).adManager?.let { billingManager ->
                        billingManager.launchPurchaseFlow(activity, products[0] as app.billing.BillingProduct, (products[0] as app.billing.BillingProduct).productType)
                    }
                }
                Unit
            }
            // Writes arg into the shared ObjectRef, so code holding the same ref reads it after
            // this call.
            7 -> {
                (owner as kotlin.jvm.internal.Ref.ObjectRef<Any?>).element = arg as O7.m_2
                Unit
            }
            6 -> {
                val encoder = owner as P7.q_2
                // The last element of encoder.a is the second argument; last() throws
                // NoSuchElementException when a is empty.
                encoder.N(arg as O7.m_2, encoder.a.last() as String)
                Unit
            }
            // Adds three entries named first, second and third, paired in that order with the
            // descriptors of serializer.a, b and c.
            5 -> {
                val builder = arg as L7.a_2
                val serializer = owner as N7.s0_2
                L7.a_2.a(builder, "first", serializer.a.descriptor)
                L7.a_2.a(builder, "second", serializer.b.descriptor)
                L7.a_2.a(builder, "third", serializer.c.descriptor)
                Unit
            }
            4 -> {
                val index = arg as Int
                val descriptor = owner as N7.e0
                // Example: for index 1 the result is e[1], then ": ", then the text of k(1).a();
                // index must be valid for e.
                descriptor.e[index] + ": " + descriptor.k(index).a()
            }
            3 -> {
                (arg as L7.a_2).b = emptyList()
                Unit
            }
            2 -> {
                val index = arg as Int
                val descriptor = owner as L7.h_2
                // Name and element come from f and g at the same index, so both must hold at least
                // index + 1 entries.
                descriptor.f[index] + ": " + descriptor.g[index].a()
            }
            // Example: an owner whose a is the KClass of a class named Shape gives
            // Polymorphic<Shape>; a class with no simple name gives Polymorphic<null>.
            1 -> {
                val builder = arg as L7.a_2
                L7.a_2.a(builder, "type", N7.r0_2.b)
                // The value's serial name wraps the simple name of the captured class in
                // kotlinx.serialization.Polymorphic<...>.
                L7.a_2.a(
                    builder,
                    "value",
                    h2.y_2.f(
                        "kotlinx.serialization.Polymorphic<" + ((owner as J7.g_2).a as kotlin.reflect.KClass<*>).simpleName + ">",
                        L7.k_2.c,
                        arrayOf<L7.g_2>()
                    )
                )
                // b is reset only after both entries are added, the same reset that makes up all
                // of kinds 0 and 3.
                builder.b = emptyList()
                Unit
            }
            // Any kind not matched by a numbered branch falls to the last branch, which returns
            // the owner's MatchGroupCollection entry at index arg.
            0 -> {
                (arg as L7.a_2).b = emptyList()
                Unit
            }
            else -> (owner as kotlin.text.MatchGroupCollection)[arg as Int]
        }
}
