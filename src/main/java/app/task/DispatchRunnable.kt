/*
 * Runs one of many small jobs, chosen by the type given at construction. run() casts target to the
 * class that type expects and acts on its fields, so a type paired with the wrong target throws
 * ClassCastException. Types 4 to 8 only clear a flag c; others persist a queue, release resources,
 * flush marked entries, recreate an activity, count down a counter, show the keyboard or open an
 * overlay activity. Some jobs hold locks on the target or its fields while reading or changing
 * them, and any type outside 0 to 28 falls to the else branch, which completes a pending Task.
 */
package app.task

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Build
import android.os.Handler
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.example.statussavourreels.Activity.StatusSavour.Activity.OverlayTransparentActivity
import com.example.statussavourreels.Activity.StatusSavour.Activity.StatusSaverActivity
import com.example.statussavourreels.Ads.App
import com.google.android.material.carousel.CarouselLayoutManager
import com.google.android.material.sidesheet.SideSheetBehavior
import java.lang.reflect.Method
import java.util.ArrayDeque
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class DispatchRunnable(val target:Any, val type:Int): Runnable {
    override fun run() {
        when(type){
            28->{
                (target as A2.f_2).apply {
                    // Under the deque's lock, each entry gets c appended and the results are
                    // joined with no separator, so entries "a" and "b" with c = "," store "a,b,".
                    // commit() writes synchronously on this thread before the lock is released.
                    synchronized(d as ArrayDeque<*>) {
                        (b as SharedPreferences).edit()
                            .putString(e as String, (d as ArrayDeque<String>).joinToString(separator = "") { it + (c as String) }).commit()
                    }
                }
            }
            0->{
                (target as B0.c_2).apply {
                    (b as Context)
                        .unregisterReceiver(c as B0.b_2)
                }
            }
            1->{
                (target as B0.b_2).apply {
                    if (c.a) {
                        a.a.b0(3, false)
                    }
                }
            }
            2->{
                (target as B0.K_2).apply {
                    //generate a new audio session id
                    F.f = t0.c_2.Z(e).generateAudioSessionId()
                    //post the new audio session id
                    val audioID=F.f
                    (F.e as androidx.media3.common.util.HandlerWrapper).post(com.applovin.impl.adview.q_2(16,F,audioID))
                }
            }
            3->{
                (target as C0.f_2).apply {
                    I(D(), 1028, C0.c_2(2));
                    f.release()
                }
            }
            // Types 4 to 8 each clear flag c on a different target class and do nothing else.
            4->{
                (target as C3.e_2).apply { c = false }
            }
            5->{
                (target as C3.i).apply { c = false }
            }
            6->{
                (target as C3.p_2).apply { c = false }
            }
            7->{
                (target as C3.r_2).apply { c = false }
            }
            8->{
                (target as C3.w_2).apply { c = false }
            }
            9->{
                (target as D0.E_2).apply {
                    // Acts only once h0 reaches 300000: P0 is then set on r.b and h0 restarts from
                    // 0. So h0 = 299999 changes nothing, while h0 = 300000 does both.
                    if (h0 >= 300000) {
                        (r.b as D0.G_2).apply {
                            P0=true
                        }
                        h0 =0L
                    }
                }
            }
            10->{
                (target as DefaultTimeBar).apply {
                    d(false)
                }
            }
            11->{
                (target as D1.u_2).apply { o() }
            }
            12->{
                (target as PlayerView).apply { invalidate() }
            }
            13->{
                (target as B0.c_2).apply {
                    (c as AtomicReference<Any?>).set(null)
                    var map: MutableMap<String, String>? = null
                    synchronized(this) {
                        val marked = b as AtomicMarkableReference<D5.d_2>
                        // When the mark is false, map stays null and the write below is skipped.
                        if (marked.isMarked) {
                            val current = marked.reference
                            synchronized(current) {
                                // The HashMap copy is taken under current's lock, so later changes
                                // to current.a do not reach the snapshot being written.
                                map = Collections.unmodifiableMap(HashMap(current.a))
                            }
                            // Clearing the mark while keeping the same reference means a second
                            // run writes nothing until the mark is set again.
                            marked.set(marked.reference, false)
                        }
                    }
                    //write the copied entries outside the lock
                    map?.let {
                        val store = d as H5.c_2
                        (store.b as D5.g_2).h(store.a as String, it, a)
                    }
                }
            }
            14->{
                (target as Activity).apply {
                    // A finishing activity is left alone. On API 28 and above recreate() is used
                    // directly. Below that, the reflective path runs only when its fields resolve
                    // and, on API 26 and 27, only when performStop was found.
                    if (!isFinishing) {
                        val sdk = Build.VERSION.SDK_INT
                        if (sdk >= Build.VERSION_CODES.P) {
                            recreate()
                        } else {
                            // recreate through the activity thread by reflection, else fall back to recreate()
                            val needsPerformStop = sdk == Build.VERSION_CODES.O || sdk == Build.VERSION_CODES.O_MR1
                            val performStop: Method? = G.d_2.f
                            if ((!needsPerformStop || performStop != null) && (G.d_2.e != null || G.d_2.d != null)) {
                                try {
                                    // The token comes from field c and the activity thread from
                                    // field b, which is read only when the token is non-null; if
                                    // either is null, the code falls through to recreate().
                                    val token = G.d_2.c.get(this)
                                    val activityThread = if (token != null) G.d_2.b.get(this) else null
                                    if (token != null && activityThread != null) {
                                        val app: Application = application
                                        val callbacks = G.c_2(this)
                                        // The callbacks are registered before the stop or recreate
                                        // call. The runnable carrying app and callbacks is posted
                                        // in finally, so it is queued even if that call throws.
                                        app.registerActivityLifecycleCallbacks(callbacks)
                                        val handler: Handler = G.d_2.g
                                        handler.post(n5.c_2(3, callbacks, token))
                                        try {
                                            if (needsPerformStop) {
                                                // On API 26 and 27, performStop is invoked on the
                                                // activity thread with the token and fixed arguments
                                                // instead of recreate().
                                                performStop!!.invoke(activityThread, token, null, null, 0, false, null, null, false, false)
                                            } else {
                                                recreate()
                                            }
                                        } finally {
                                            handler.post(n5.c_2(4, app, callbacks))
                                        }
                                        // Returning here skips the recreate() after the try; any
                                        // Throwable from the reflective path is swallowed and ends
                                        // at that recreate() instead.
                                        return
                                    }
                                } catch (e: Throwable) {
                                }
                            }
                            recreate()
                        }
                    }
                }
            }
            15->{
                (target as I0.h_2).apply {
                    synchronized(a) {
                        // When m is set, the job returns at once. Otherwise l is decremented: from
                        // 1 it reaches 0 and a() runs, while from 0 it reaches -1 and an
                        // IllegalStateException is stored in n instead. Values above 1 only count
                        // down.
                        if (m) return
                        val history = --l
                        if (history <= 0L) {
                            if (history < 0L) {
                                val e = IllegalStateException()
                                synchronized(a) { n = e }
                            } else {
                                a()
                            }
                        }
                    }
                }
            }
            16->{//CarouselLayoutManager
                (target as CarouselLayoutManager).apply { setCarouselAlignment(carouselAlignment) }
            }
            17->{
                (target as S0.l_2).apply {
                    // Listeners get W(null) only when h is non-null. Both g and h are then
                    // released and nulled, so a second run finds nothing to do.
                    h?.let {
                        for (listener in a as CopyOnWriteArrayList<B0.H_2>) {
                            listener.a.W(null)
                        }
                    }
                    g?.release()
                    h?.release()
                    g = null
                    h = null
                }
            }
            18->{
                (target as app.download.DownloaderScreen).apply { refreshList() }
            }
            19->{
                val view=(target as View)
                val imm=androidx.core.content.ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                // The !! throws NullPointerException if the context returns no InputMethodManager.
                imm!!.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            }
            20->{
                T6.b_2.a(target as T6.b_2)
            }
            21->{
                W6.a_2.c(target as W6.a_2)
            }
            22->{//start overlay activity
                (target as StatusSaverActivity).apply {
                    try {
                        // Nothing starts for a finishing or destroyed activity. The ad manager's
                        // isPaused is set before the overlay is launched, and any exception is
                        // printed instead of thrown.
                        if (!isFinishing && !isDestroyed) {
                            (applicationContext as App).let { app->
                                app.appOpenAdManager?.apply {
                                    isPaused = true
                                }
                            }
                            startActivity(Intent(this, OverlayTransparentActivity::class.java))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            23->{
                (target as androidx.lifecycle.ProcessLifecycleOwner).apply {
                    // ON_PAUSE is dispatched only when no activity is resumed, and ON_STOP only
                    // when none is started and the pause was sent.
                    androidx.lifecycle.LifecycleInternals.dispatchPauseAndStopIfNeeded(this)
                }
            }
            24->{
                (target as Fragment).apply {
                    try {
                        // requireActivity and requireContext throw IllegalStateException when the
                        // fragment is detached; the catch prints it, so a detached fragment starts
                        // nothing.
                        if (!requireActivity().isFinishing && !requireActivity().isDestroyed) {
                            (requireContext().applicationContext as App)
                                .let { app->
                                    app.appOpenAdManager?.apply {
                                        isPaused = true
                                    }
                                }
                            startActivity(Intent(requireActivity(), OverlayTransparentActivity::class.java))
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
            25->{
                (target as c.g_2).apply {
                    // b runs at most once per assignment because it is nulled after it returns. If
                    // run() throws, b stays set and the next run tries it again.
                    b?.let {
                        it.run()
                        b = null
                    }
                }
            }
            26->{
                c.k_2.b(target as c.k_2)
            }
            27->{
                (target as J4.f_2).apply {
                    // c is cleared first. If the drag helper exists and f() returns true, a(b) is
                    // called. Otherwise w(b) is called only when the behavior's h equals 2, and
                    // any other state does nothing.
                    c = false
                    val sideSheetBehavior = e as SideSheetBehavior<*>
                    val dragHelper = sideSheetBehavior.i
                    if (dragHelper != null && dragHelper.f()) {
                        a(b)
                    } else if (sideSheetBehavior.h == 2) {
                        sideSheetBehavior.w(b)
                    }
                }
            }
            else->{
                (target as app.ads.holder.G_2).apply {
                    Log.w("FirebaseMessaging", "Service took too long to process intent: ${a.action} finishing.")
                    // trySetResult(null) completes the task only if nothing completed it first;
                    // otherwise it returns false without throwing.
                    b.trySetResult(null)
                }
                            }
        }
    }

}
