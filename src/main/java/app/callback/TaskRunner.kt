package app.callback

import Q3.N
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Y_2
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Activity.SplashActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.File
import java.io.IOException
import java.util.concurrent.CountDownLatch
import j5.Z_2
import s0.S_2
import s0.W_2

/**
 * One class serves many single-method callbacks. `type` picks the branch where a method has
 * several roles, and `target` is cast to what that branch expects, so a mismatched pair throws
 * ClassCastException.
 */
class TaskRunner(val target: Any,val type: Int):w0.r_2,v0.i,Continuation<Any?, Any?>,w.j,I0.z_2,O0.n_2,e5.l_2,D1.D_2,W1.j,T0.f_2,a8.r_2,e.b_2,OnCompleteListener<Any?>{

  /**
   * Only `data` is kept. Type 11 matches no case in invoke, so it reaches the `else` branch there,
   * which reads `a` from this L0.y_2.
   */
  constructor(source: C0.a_2, info: L0.t_2, data: L0.y_2, error: IOException, canceled: Boolean) : this(data, 11)

  constructor(source: C0.a_2, target: Any, type: Int) : this(target, type)

  override fun a(tab: e5.h_2, position: Int) {
    // Type 20 expects a DownloadActivity and any other type a Fragment. Tab 0 keeps its
    // background; other tabs get it cleared and a new text color.
    when(type){
      20 -> {
        tab.a()
        val tv=tab.c?.findViewById<TextView>(R.id.downloadProgressTV)
        val it=target as DownloadActivity
        if (position == 0)
          tv?.text=it.getString(2131951730)
        else {
          tv?.text = it.getString(2131951859)
          tv?.setBackgroundResource(0)
          tv?.setTextColor(it.resources.getColor(2131099706, null))
        }
      }
      else ->{
        tab.a()
        val it=tab.c
        val tv=it?.findViewById<TextView>(R.id.downloadProgressTV)
        val fragment=target as Fragment
        if (position == 0)
          tv?.text=fragment.getString(2131951858)
        else {
          tv?.text = fragment.getString(2131952355)
          tv?.setBackgroundResource(0)
          tv?.setTextColor(fragment.resources.getColor(2131099706, null))
        }
      }
    }

  }

  override fun b(index: Int, group: S_2, supports: IntArray): Z_2 {
    val builder = j5.H_2.h()
    // Adds one entry per track, so supports must hold at least group.a values.
    for (trackIndex in 0 until group.a) {
      val support = supports[trackIndex]
      builder.a(O0.g_2(index, group, trackIndex, target as O0.j, support))
    }
    return builder.g()
  }

  override fun c(obj: Any?) {
    val result = obj as e.a_2
    // Acts only when result.a is -1. The work is tied to the fragment's view lifecycle owner, not
    // the fragment itself.
    if (result.a == -1) {
      val fragment = target as b4.x_2
      val owner = fragment.viewLifecycleOwner
      z7.x_2.m(Y_2.d(owner), null, 0, b4.w_2(fragment, null), 3)
    }
  }

  override fun d(obj: Any?): Int{
    obj as I0.q_2
    val format=target as s0.p_2
    // Returns 1 only when obj.b matches format.n or the value derived from format, and both checks
    // pass; every other case returns 0.
    if (obj.b.equals(format.n) || obj.b.equals(I0.A_2.b(format))) {
      if (obj.c(format, false) && obj.d(format)) {
        return 1
      } else {
        return 0
      }
    } else {
      return 0
    }
  }

  override fun e(timeUs: Long): Long{
    val info=target as T0.s_2
    // Scales microseconds by info.e per second, then clamps to 0..j-1. With e = 44100 and timeUs =
    // 500000 this gives 22050, unless j - 1 is smaller. Multiplying before dividing keeps the
    // fraction.
    return v0.v_2.i(timeUs * info.e / 1_000_000L, 0, info.j - 1)
  }

  override fun f(timeUs: Long, data: v0.p_2) =
    T0.b_2.d(timeUs, data, (target as A.c_2).c as Array<T0.F_2>)

  override fun g(completer: w.i): Any{
    target as z7.A_2
    val handler=A7.c_2(1, completer, target)
    target.F(false, true, handler)
    return "Deferred.asListenableFuture"
  }

  override fun invoke(obj: Any?){
    when(type){
      9->{
        (obj as C0.l_2).o=target as s0.F_2
      }
      10->{
        obj as C0.l_2
        val counters=target as B0.h_2
        val j=obj.y+counters.g
        obj.y=j
        obj.z += counters.e
      }
      1->{
        (obj as s0.J_2).o(target as s0.A_2)
      }
      2->{
        (obj as s0.J_2).n(target as W_2)
      }
      3->{
        (obj as s0.J_2).r(target as u0.c_2)
      }
      4->{
        (obj as s0.J_2).o((target as B0.H_2).a.P)
      }
      5->{
        (obj as s0.J_2).q(target as s0.C_2)
      }
      else->(obj as C0.l_2).w=(target as L0.y_2).a
    }

  }

  override fun onComplete(task: Task<Any?>)=app.ads.holder.D_2.a(target as Intent)

  override fun then(task: Task<Any?>): Any? {
    return when(type){
      7-> {
        target as B5.B_2
        val isEnqueued: Boolean
        if (task.isSuccessful) {
          val result = task.result as B5.b_2
          val logger = y5.c_2.a
          logger.c("Crashlytics report successfully enqueued to DataTransport: " + result.b)
          // The file is deleted only after a successful enqueue. A failed delete is only logged,
          // and the result stays true.
          val reportFile: File = result.c
          if (reportFile.delete()) {
            logger.c("Deleted report file: " + reportFile.path)
          } else {
            logger.g("Crashlytics could not delete report file: " + reportFile.path, null)
          }
          isEnqueued = true
        } else {
          // On failure the report file is kept and false is returned.
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
          isEnqueued = false
        }
        isEnqueued
      }
      8-> {
        target as CountDownLatch
        // Counts down whether or not the task succeeded.
        target.countDown()
        null
      }
      12-> {
        target as B5.l_2
        target.call() as Task<*>
      }
      13->{
        (target as Runnable).run()
        Tasks.forResult(null)
      }
      else-> {
        target as B5.B_2
        // getResult(IOException) rethrows an IOException from the task unchanged; other failures
        // arrive wrapped in RuntimeExecutionException.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
          throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in order: "registration_id", "unregistered", then "error". "RST" becomes
        // INSTANCE_ID_RESET, any other error is thrown as its own message, and no key at all means
        // SERVICE_NOT_AVAILABLE.
        var token = result.getString("registration_id")
        if (token == null) {
          token = result.getString("unregistered")
          if (token == null) {
            val error = result.getString("error")
            if ("RST" == error) {
              throw IOException("INSTANCE_ID_RESET")
            }
            if (error != null) {
              throw IOException(error)
            }
            Log.w("FirebaseMessaging", "Unexpected response: $result", Throwable())
            throw IOException("SERVICE_NOT_AVAILABLE")
          }
        }
        token
      }
    }
  }

  override fun x(node: Y7.q_2, depth: Int){
    target as StringBuilder
    when(node){
      is Y7.f_2->{
        // Only these three node kinds append text; other nodes and depth are ignored.
        target.append(node.E())
      }
      is Y7.e_2->{
        target.append(node.E())
      }
      is Y7.d_2->{
        target.append(node.E())
      }
    }
  }

  fun h(str: String) {
    val activity=target as SplashActivity
    // The flag makes every call after the first do nothing.
    if (!activity.isProgressStarted) {
      activity.isProgressStarted = true
      activity.binding.progressBar.isIndeterminate = false
      val isHighEndDevice=com.bumptech.glide.e_2.O(activity)
      val progressMax = activity.progressMax
      val duration = activity.splashDuration
      if (isHighEndDevice) {
        val stepDuration = duration / progressMax
      }
      activity.binding.progressBar.max=progressMax
      activity.animateProgress(duration.toInt(), C3.l_2(7))
      activity.countDownTimer = Q3.D_2(activity, duration).apply { start() }
      z7.x_2.m(Y_2.d(activity), z7.F_2.b, 0, N(activity, null), 2)
      (activity.applicationContext as App).adsManager().loader?.let {
        it.c(Q3.A_2(activity, 3))
      }
    }
  }
}
