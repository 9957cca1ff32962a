/*
 * Wraps OfflinePlayerActivity jobs as a no-argument function whose behaviour is picked by kind.
 * The jobs are entering picture-in-picture, syncing or forcing the play and pause buttons,
 * building an OfflinePlayerBinding from activity_offline_player after checking its views, fetching
 * the AudioManager, reading intent flags and hiding the info text. Callers cast the Any result by
 * kind: the binding for 4, the AudioManager for 5, a Boolean for 6 and 7, and Unit for every other
 * kind.
 */
package app.callbacks

import android.app.PictureInPictureParams
import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.ui.PlayerView
import androidx.viewbinding.ViewBindings
import app.databinding.OfflinePlayerBinding
import app.util.AppHelpers
import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity
import com.example.statussavourreels.R

class OfflinePlayerAction(
    private val activity: OfflinePlayerActivity,
    private val kind: Int
) : () -> Any {
    /**
     * Kinds above 7, and negative ones, take the else branch and hide infoText through the
     * activity's binding.
     */
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

                // Any exception from building the parameters or entering picture-in-picture is
                // printed and dropped, so this kind always returns Unit, and a null from
                // buildPipParams skips the mode change.
                try {
                    val params: PictureInPictureParams? = OfflinePlayerActivity.buildPipParams()
                    params?.let {
                        activity.enterPictureInPictureMode(it)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Unit

            }
            1 -> {

                // A null player counts as not playing, so the play button is shown and pause is
                // hidden.
                val player = activity.playerViewModel.player
                if (player != null && player.isPlaying()) {
                    AppHelpers.visible(activity.exo_pause)
                    AppHelpers.gone(activity.exo_play)
                } else {
                    AppHelpers.gone(activity.exo_pause)
                    AppHelpers.visible(activity.exo_play)
                }
                Unit

            }
            2 -> {

                activity.playerViewModel.pause()
                AppHelpers.visible(activity.exo_play)
                AppHelpers.gone(activity.exo_pause)
                Unit

            }
            // Does the same as kind 2: pause through the view model, then show play and hide
            // pause.
            3 -> {

                activity.playerViewModel.pause()
                AppHelpers.visible(activity.exo_play)
                AppHelpers.gone(activity.exo_pause)
                Unit

            }
            4 -> {

                val view: View = activity.layoutInflater.inflate(R.layout.activity_offline_player, null, false)
                // missingId tracks the view looked up next, so the exception names the first one
                // missing, and speed_layout must exist although it is not passed to the binding.
                var missingId = R.id.exo_unlock
                val imageButton = ViewBindings.findChildViewById<ImageButton>(view, R.id.exo_unlock)
                if (imageButton != null) {
                    missingId = R.id.speed_layout
                    if ((ViewBindings.findChildViewById<LinearLayout>(view, R.id.speed_layout)) != null) {
                        // Throws ClassCastException if the layout root is not a ConstraintLayout,
                        // before player_view and speed_text are looked up.
                        val root = view as ConstraintLayout
                        missingId = R.id.player_view
                        val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.player_view)
                        if (playerView != null) {
                            missingId = R.id.speed_text
                            val textView = ViewBindings.findChildViewById<TextView>(view, R.id.speed_text)
                            if (textView != null) {
                                return OfflinePlayerBinding(root, imageButton, playerView, textView)
                            }
                        }
                    }
                }
                val resourceName = view.resources.getResourceName(missingId)
                throw NullPointerException("Missing required view with ID: " + resourceName)

            }
            5 -> {

                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            }
            6 -> {

                // Both this kind and kind 7 return false when the activity was started without the
                // named extra.
                activity.intent.getBooleanExtra(
                    "fromNotification",
                    false
                )

            }
            7 -> {

                activity.intent.getBooleanExtra("fromFCM", false)

            }
            else -> {

                AppHelpers.gone(activity.getBinding().infoText)
                Unit

            }
        }
    }
}
