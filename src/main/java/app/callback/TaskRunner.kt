/*
 * Adapts one object to many callback interfaces. The constructor stores a target and an integer
 * type, and each callback casts target to the class it expects before acting on it. Methods that
 * serve several uses (onConfigureTab, invoke, then) pick their branch by type, so a caller must
 * pair each type with a matching target or the cast throws ClassCastException. Nothing changes
 * between calls except what lives in the target or in the listener passed in, since target and
 * type are fixed at construction.
 */
package app.callback

import app.premium.SplashAdCoroutine
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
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
import com.google.common.collect.ImmutableList
import androidx.media3.common.TrackGroup
import androidx.media3.common.Tracks
import app.util.AppHelpers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class TaskRunner(val target: Any,val type: Int):w0.r_2,androidx.media3.common.util.ListenerSet.Event<Any>,Continuation<Any?, Any?>,androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>,I0.z_2,O0.n_2,com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,androidx.media3.ui.PlayerView.ControllerVisibilityListener,androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener,T0.f_2,org.jsoup.select.NodeVisitor,androidx.activity.result.ActivityResultCallback<Any?>,OnCompleteListener<Any?>{

  /**
   * Only `data` is kept. Type 11 matches no case in invoke, so it reaches the `else` branch there,
   * which reads its dataType.
   */
  constructor(source: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, info: androidx.media3.exoplayer.source.LoadEventInfo, data: androidx.media3.exoplayer.source.MediaLoadData, error: IOException, canceled: Boolean) : this(data, 11)

  /**
   * Discards the event time and keeps only target and type, so none of the callback methods can
   * see it.
   */
  constructor(source: androidx.media3.exoplayer.analytics.AnalyticsListener.EventTime, target: Any, type: Int) : this(target, type)

  override fun onConfigureTab(tab: com.google.android.material.tabs.TabLayout.Tab, position: Int) {
    // Type 20 labels the downloaded and downloading tabs from a DownloadActivity; any other type
    // treats target as a Fragment and labels images and videos. Position 0 keeps the layout's own
    // background and color, while every later position clears the background and uses the
    // unselected color.
    when(type){
      20 -> {
        tab.setCustomView(R.layout.tab_download)
        val tv=tab.customView?.findViewById<TextView>(R.id.downloadProgressTV)
        val activity=target as DownloadActivity
        if (position == 0)
          tv?.text=activity.getString(R.string.tab_downloaded)
        else {
          tv?.text = activity.getString(R.string.tab_downloading)
          tv?.setBackgroundResource(0)
          tv?.setTextColor(activity.resources.getColor(R.color.premium_text_unselected, null))
        }
      }
      else ->{
        tab.setCustomView(R.layout.tab_download)
        val customView=tab.customView
        val tv=customView?.findViewById<TextView>(R.id.downloadProgressTV)
        val fragment=target as Fragment
        if (position == 0)
          tv?.text=fragment.getString(R.string.tab_images)
        else {
          tv?.text = fragment.getString(R.string.tab_videos)
          tv?.setBackgroundResource(0)
          tv?.setTextColor(fragment.resources.getColor(R.color.premium_text_unselected, null))
        }
      }
    }

  }

  /**
   * Builds the list in track order, one entry per track, each from O0.g_2 given the group index,
   * the group, the track index, target as DefaultTrackSelector.Parameters and that track's support
   * value; a group of length 0 gives an empty list.
   */
  override fun b(index: Int, group: TrackGroup, supports: IntArray): ImmutableList<Any> {
    val builder = ImmutableList.builder<Any>()
    // Adds one entry per track, so supports must hold at least group.length values.
    for (trackIndex in 0 until group.length) {
      val support = supports[trackIndex]
      builder.add(O0.g_2(index, group, trackIndex, target as androidx.media3.exoplayer.trackselection.DefaultTrackSelector.Parameters, support))
    }
    return builder.build()
  }

  override fun onActivityResult(output: Any?) {
    val result = output as androidx.activity.result.ActivityResult
    // Acts only when resultCode is RESULT_OK. The work is tied to the fragment's view lifecycle owner, not
    // the fragment itself.
    if (result.resultCode == Activity.RESULT_OK) {
      val fragment = target as app.status.PreviewFragment
      // viewLifecycleOwner throws IllegalStateException when the fragment has no view, and a
      // coroutine launched in its scope is cancelled when that view is destroyed.
      val owner = fragment.viewLifecycleOwner
      owner.lifecycleScope.launch(block = app.status.CheckUriCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
    }
  }

  override fun d(codec: Any?): Int{
    codec as androidx.media3.exoplayer.mediacodec.MediaCodecInfo
    val format=target as androidx.media3.common.Format
    // Returns 1 only when codec.mimeType matches format.sampleMimeType or its alternative, and both checks
    // pass; every other case returns 0.
    if (codec.mimeType.equals(format.sampleMimeType) || codec.mimeType.equals(androidx.media3.exoplayer.mediacodec.MediaCodecUtil.getAlternativeCodecMimeType(format))) {
      if (codec.isFormatFunctionallySupported(format)) {
        return 1
      } else {
        return 0
      }
    } else {
      return 0
    }
  }

  override fun e(timeUs: Long): Long{
    val info=target as androidx.media3.extractor.FlacStreamMetadata
    // Scales microseconds by info.sampleRate per second, then clamps to 0..totalSamples-1. With sampleRate = 44100 and timeUs =
    // 500000 this gives 22050, unless totalSamples - 1 is smaller. Multiplying before dividing keeps the
    // fraction.
    return androidx.media3.common.util.Util.constrainValue(timeUs * info.sampleRate / 1_000_000L, 0, info.totalSamples - 1)
  }

  /**
   * Passes the timestamp and buffer straight to CeaUtil.consume together with the outputs held in
   * target's c field; that field must hold an Array of TrackOutput or the cast throws.
   */
  override fun f(timeUs: Long, data: androidx.media3.common.util.ParsableByteArray) =
    androidx.media3.extractor.CeaUtil.consume(timeUs, data, (target as A.c_2).c as Array<androidx.media3.extractor.TrackOutput>)

  override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any{
    // Completion of the Deferred, whether by result, failure or cancellation, runs handler A7.c_2
    // built with this completer, and invokeOnCompletion runs it at once if the Deferred is already
    // done. The returned string only labels the future in its toString.
    target as kotlinx.coroutines.Deferred<*>
    val handler=A7.c_2(1, completer, target)
    target.invokeOnCompletion(handler)
    return "Deferred.asListenableFuture"
  }

  override fun invoke(listener: Any){
    // Types 9 and 10 and the default branch write into a C0.l_2 listener. Types 1 to 5 call an
    // s0.J_2 listener with the target, or with target's a.P for type 4. Any type not listed needs
    // a MediaLoadData target.
    when(type){
      9->{
        (listener as C0.l_2).o=target as s0.F_2
      }
      10->{
        listener as C0.l_2
        val counters=target as androidx.media3.exoplayer.DecoderCounters
        // Counts accumulate across calls and are not reset here: with y = 3 and droppedBufferCount
        // = 2, y becomes 5, and z grows by renderedOutputBufferCount the same way.
        val droppedBuffers=listener.y+counters.droppedBufferCount
        listener.y=droppedBuffers
        listener.z += counters.renderedOutputBufferCount
      }
      1->{
        (listener as s0.J_2).o(target as androidx.media3.common.MediaMetadata)
      }
      2->{
        (listener as s0.J_2).n(target as Tracks)
      }
      3->{
        (listener as s0.J_2).r(target as androidx.media3.common.text.CueGroup)
      }
      4->{
        (listener as s0.J_2).o((target as B0.H_2).a.P)
      }
      5->{
        (listener as s0.J_2).q(target as s0.C_2)
      }
      else->(listener as C0.l_2).w=(target as androidx.media3.exoplayer.source.MediaLoadData).dataType
    }

  }

  /**
   * The task and its result are ignored; only target, which must be an Intent, is passed on.
   */
  override fun onComplete(task: Task<Any?>)=app.ads.holder.D_2.a(target as Intent)

  // Type 22: pull to refresh on the online player shuffles its pages (ShuffleCoroutine stops the spinner).
  override fun onRefresh() {
    val activity=target as com.example.statussavourreels.Activity.Reels.Activity.OnlinePlayerActivity
    // Launched in the activity's lifecycleScope, so the shuffle is cancelled if the activity is
    // destroyed first.
    activity.lifecycleScope.launch { app.callbacks.ShuffleCoroutine(activity).shuffle() }
  }

  // Type 21: the offline player's info text goes when its controls show or hide.
  override fun onVisibilityChanged(visibility: Int)=AppHelpers.gone((target as app.databinding.OfflinePlayerBinding).infoText)

  override fun then(task: Task<Any?>): Any? {
    // Type 7 returns whether a report was enqueued, 8 releases a latch and returns null, and 12
    // returns the Task made by target.call(). Type 13 runs target and returns an already completed
    // Task, and any other type reads a token from a Bundle result.
    return when(type){
      7-> {
        target as B5.B_2
        val isEnqueued: Boolean
        if (task.isSuccessful) {
          val result = task.result as B5.b_2
          val logger = y5.c_2.a
          logger.c("Crashlytics report successfully enqueued to DataTransport: " + result.b)
          val reportFile: File = result.c
          // The report file is deleted only after a successful enqueue; a failed delete is logged,
          // but the result is still true.
          if (reportFile.delete()) {
            logger.c("Deleted report file: " + reportFile.path)
          } else {
            logger.g("Crashlytics could not delete report file: " + reportFile.path, null)
          }
          isEnqueued = true
        } else {
          // A failed task returns false instead of throwing, so the Task built from this
          // continuation still succeeds.
          Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
          isEnqueued = false
        }
        isEnqueued
      }
      8-> {
        target as CountDownLatch
        // Runs whether the task succeeded or failed, so a thread waiting on the latch is released
        // either way.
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
        // getResult(IOException::class.java) rethrows an IOException from the task as it is; any
        // other failure is thrown as RuntimeExecutionException.
        val result = task.getResult(IOException::class.java) as Bundle?
        if (result == null) {
          throw IOException("SERVICE_NOT_AVAILABLE")
        }
        // Keys are tried in the order registration_id, unregistered, error. A Bundle with only
        // error = "RST" throws INSTANCE_ID_RESET, and error = "X" throws IOException("X"). A
        // Bundle with none of the three throws SERVICE_NOT_AVAILABLE, and a value under
        // unregistered is returned the same way as a token.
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

  /**
   * Appends the raw text of data, comment and CDATA nodes to the StringBuilder target; elements
   * and any other node kinds add nothing.
   */
  override fun head(node: org.jsoup.nodes.Node, depth: Int){
    target as StringBuilder
    when(node){
      is org.jsoup.nodes.DataNode->{
        target.append(node.wholeData)
      }
      is org.jsoup.nodes.Comment->{
        target.append(node.data)
      }
      is org.jsoup.nodes.CDataNode->{
        target.append(node.wholeText)
      }
    }
  }

  fun startSplashProgress(source: String) {
    val activity=target as SplashActivity
    // The flag is set before any work, so later calls do nothing while it stays true.
    if (!activity.isProgressStarted) {
      activity.isProgressStarted = true
      activity.binding.progressBar.isIndeterminate = false
      val isHighEndDevice=AppHelpers.isOnline(activity)
      val progressMax = activity.progressMax
      val duration = activity.splashDuration
      if (isHighEndDevice) {
        val stepDuration = duration / progressMax
      }
      activity.binding.progressBar.max=progressMax
      // The splash duration is narrowed to Int for the animation, while the countdown below gets
      // it unchanged.
      activity.animateProgress(duration.toInt(), C3.l_2(7))
      activity.countDownTimer = app.premium.SplashCountdown(activity, duration).apply { start() }
      // The splash ad coroutine runs on Dispatchers.IO alongside the animation and countdown, not
      // after them.
      activity.lifecycleScope.launch(Dispatchers.IO, block = SplashAdCoroutine(activity, null) as suspend CoroutineScope.() -> Unit)
      // The app-open ad: one held is shown at once, else one is loaded and shown when it arrives
      // (SplashCallback 3); an ad that the start's own load brings is shown by the countdown's tick.
      (activity.applicationContext as App).appOpenAdManager?.let {
        // Skipped entirely when the application has no appOpenAdManager.
        it.loadAd(app.premium.SplashCallback(activity, 3))
      }
    }
  }
}
