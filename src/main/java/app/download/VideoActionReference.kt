package app.download

import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.FunctionReference
import app.model.AdItem
import app.util.AppHelpers
import app.video.DownloadRepository
import app.video.ScanMediaCoroutine
import app.video.ShowToastCoroutine
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Ads.App
import com.example.statussavourreels.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * kind picks the receiver type; the three arguments are the item, its position and a success flag.
 */
class VideoActionReference(
    arity: Int,
    target: Any?,
    owner: Class<out Any>?,
    name: String?,
    signature: String?,
    flags: Int,
    // 0 = receiver is a DownloaderScreen, otherwise a DownloadRepository
    val kind: Int,
)
    : FunctionReference(arity, target, owner, name, signature, flags), Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        when (kind) {
            0 -> {
                val view = p1 as AdItem
                (p2 as Number).toInt()
                val success = p3 as Boolean
                val screen = receiver as DownloaderScreen
                // isAdded guards requireActivity, which would throw once the fragment is detached.
                if (screen.isAdded && success) {
                    val app = screen.requireActivity().applicationContext as App
                    // Only when the downloads list is empty does it move the pager and post the
                    // item.
                    if (app.getAppData().downloads.size == 0) {
                        // switch the activity's pager to the second page
                        (screen.requireActivity() as DownloadActivity).bindingLazy.value.viewPager.currentItem = 1
                        screen.viewModel.resultEvents.value = view
                    }
                }
                return Unit
            }
            else -> {
                val view = p1 as AdItem
                val pos = (p2 as Number).toInt()
                val success = p3 as Boolean
                val repository = receiver as DownloadRepository
                if (success) {
                    coroutines.CoroutineLauncher.launch(coroutines.CoroutineLauncher.scopeOf(Dispatchers.Main), null, 0, ShowToastCoroutine(repository, null), 3)
                    coroutines.CoroutineLauncher.launch(coroutines.CoroutineLauncher.scopeOf(Dispatchers.Main), null, 0, ScanMediaCoroutine(repository, view, null), 3)
                } else {
                    // A failure to show the message is logged, and the list cleanup below still
                    // runs.
                    try{AppHelpers.longToast(repository.context, repository.context.getString(R.string.downloadFailed))}catch (e: Exception){e.printStackTrace()}
                }
                val index = pos
                // Positions at or past the end are ignored, e.g. pos 3 with size 3 removes
                // nothing.
                if (index < repository.downloads.size) {
                    repository.downloads.removeAt(index)
                }
                repository.downloads.size
                return Unit
            }
        }
    }
}
