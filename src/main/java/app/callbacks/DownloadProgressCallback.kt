/*
 * Turns download events for a video-quality screen into updates on that screen's progress bar, its
 * progress text and its navigation. Each instance is bound to one `VideoQualityActivity` and a
 * `caseId` fixed at construction. The `caseId` decides what type `result` must have and which
 * handler runs. Cases 0–2 only touch the activity's binding. Every other id is treated as a
 * completion signal: it hides the play button, opens `DownloadActivity` and finishes the current
 * screen, unless the activity is already destroyed.
 */
package app.callbacks

import android.content.Intent
import android.os.Bundle
import app.util.AppHelpers
import com.example.statussavourreels.Activity.Reels.Activity.DownloadActivity
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity
import com.example.statussavourreels.Ads.App

/**
 * Implements `(Any?) -> Any?` so it can be handed to code that reports results as untyped values.
 * Casting `result` to the wrong type for the chosen `caseId` throws `ClassCastException`.
 */
class DownloadProgressCallback(
    val activity: VideoQualityActivity,
    val caseId: Int
) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        when (caseId) {
            0 -> {
                // Only the exact string "-1" makes the bar indeterminate. Any other string, and
                // null, makes it determinate without changing its value.
                if (result as String? == "-1") {
                    activity.binding().progressBar.isIndeterminate = true
                } else {
                    activity.binding().progressBar.isIndeterminate = false
                }
            }

            1 -> {
                // For example, 0 gives a spinning indeterminate bar and 42 gives a determinate bar
                // at 42. A null progress fails the first check and reaches the `!!` below, which
                // throws `NullPointerException`.
                val progress = result as Int?
                if (progress != null && progress == 0) {
                    activity.binding().progressBar.isIndeterminate = true
                } else {
                    activity.binding().progressBar.isIndeterminate = false
                    activity.binding().progressBar.progress = progress!!
                }
            }

            2 -> {
                // The string is shown as is. A null result clears the text.
                activity.binding().progressText.text = result as String?
            }

            else -> {
                val progress = result as Int?
                if (activity.isDestroyed) return Unit
                // Only 0 and 1 lead anywhere. Any other number, and null, ends the call with no
                // effect.
                when (progress) {
                    0 -> {
                        // The "fromTrending" branch differs from the plain one only in first
                        // calling `appData()` on the `App`. The application context must be an
                        // `App`, or the cast throws.
                        if ((activity.intent != null) && activity.intent.getBooleanExtra("fromTrending", false)) {
                            (activity.applicationContext as App).appData()
                            AppHelpers.invisible(activity.binding().vqPlayButton)
                            // Both flags are set to true in every path. `finish()` right after the
                            // launch removes this screen, so back navigation from
                            // `DownloadActivity` does not return here.
                            activity.startActivity(
                                Intent(activity, DownloadActivity::class.java)
                                    .putExtras(Bundle().apply {
                                        putBoolean("DownloadCompleted", true)
                                        putBoolean("ForMoveToHome", true)
                                    })
                            )
                            activity.finish()
                        } else {
                            AppHelpers.invisible(activity.binding().vqPlayButton)
                            activity.startActivity(
                                Intent(activity, DownloadActivity::class.java)
                                    .putExtras(Bundle().apply {
                                        putBoolean("DownloadCompleted", true)
                                        putBoolean("ForMoveToHome", true)
                                    })
                            )
                            activity.finish()
                        }
                    }

                    1 -> {
                        if ((activity.intent != null) && activity.intent.getBooleanExtra("fromTrending", false)) {
                            (activity.applicationContext as App).appData()
                            AppHelpers.invisible(activity.binding().vqPlayButton)
                            activity.startActivity(
                                Intent(activity, DownloadActivity::class.java)
                                    .putExtras(Bundle().apply {
                                        putBoolean("DownloadCompleted", true)
                                        putBoolean("ForMoveToHome", true)
                                    })
                            )
                            activity.finish()
                        } else {
                            AppHelpers.invisible(activity.binding().vqPlayButton)
                            activity.startActivity(
                                Intent(activity, DownloadActivity::class.java)
                                    .putExtras(Bundle().apply {
                                        putBoolean("DownloadCompleted", true)
                                        putBoolean("ForMoveToHome", true)
                                    })
                            )
                            activity.finish()
                        }
                    }
                }
            }
        }
        // `Unit` is returned on every path, including the early return, so callers never receive a
        // meaningful value.
        return Unit
    }

}
