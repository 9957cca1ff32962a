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
import app.databinding.OfflinePlayerBinding
import app.view.ViewLookup
import com.bumptech.glide.e_2
import com.example.statussavourreels.Activity.Reels.Activity.OfflinePlayerActivity
import com.example.statussavourreels.R

/**
 * The return type depends on kind: Unit for 0–3 and the else branch, OfflinePlayerBinding for 4,
 * AudioManager for 5, Boolean for 6 and 7.
 */
class OfflinePlayerAction(
    private val activity: OfflinePlayerActivity,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> {

                // Null params skip picture-in-picture. Any exception, including the
                // IllegalStateException Android throws when the activity does not support it, is
                // printed and swallowed.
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

                val player = activity.playerViewModel.player
                // A null player is treated as not playing.
                if (player != null && player.isPlaying()) {
                    e_2.w0(activity.exo_pause)
                    e_2.u0(activity.exo_play)
                } else {
                    e_2.u0(activity.exo_pause)
                    e_2.w0(activity.exo_play)
                }
                Unit

            }
            2 -> {

                // Kinds 2 and 3 do the same: pause, then show play and hide pause.
                activity.playerViewModel.pause()
                e_2.w0(activity.exo_play)
                e_2.u0(activity.exo_pause)
                Unit

            }
            3 -> {

                activity.playerViewModel.pause()
                e_2.w0(activity.exo_play)
                e_2.u0(activity.exo_pause)
                Unit

            }
            4 -> {

                val view: View = activity.layoutInflater.inflate(R.layout.activity_offline_player, null, false)
                // missingId tracks the ID about to be looked up, so the exception names the first
                // view that is absent.
                var missingId = R.id.exo_unlock
                val imageButton = ViewLookup.find(R.id.exo_unlock, view) as ImageButton?
                if (imageButton != null) {
                    missingId = R.id.speed_layout
                    if ((ViewLookup.find(R.id.speed_layout, view) as LinearLayout?) != null) {
                        val root = view as ConstraintLayout
                        missingId = R.id.player_view
                        val playerView = ViewLookup.find(R.id.player_view, view) as PlayerView?
                        if (playerView != null) {
                            missingId = R.id.speed_text
                            val textView = ViewLookup.find(R.id.speed_text, view) as TextView?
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

                // If getSystemService returns null, the cast to a non-null type throws.
                activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager

            }
            6 -> {

                // A missing extra reads as false. The same holds for fromFCM.
                activity.intent.getBooleanExtra(
                    "fromNotification",
                    false
                )

            }
            7 -> {

                activity.intent.getBooleanExtra("fromFCM", false)

            }
            else -> {

                // Any kind outside 0–7 lands here.
                e_2.u0(activity.getBinding().infoText)
                Unit

            }
        }
    }
}
