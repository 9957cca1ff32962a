package app.status

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.edit
import androidx.core.net.toUri
import androidx.fragment.app.Fragment
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import app.binding.ItemViewHolder
import app.callback.TaskRunner
import app.dispatch.ProviderDispatch
import app.status2.DownloadStatusCheck
import app.status2.PrefsHelper
import app.util.AppHelpers
import com.bumptech.glide.Glide
import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity
import com.example.statussavourreels.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@Suppress("DEPRECATION")

class PreviewFragment : Fragment() {
    /**
     * Built once per fragment instance, so every onCreateView returns the same root.
     */
    val binding: ItemViewHolder by lazy {
        ProviderDispatch(this, 13).invoke() as ItemViewHolder
    }

    /**
     * Null while an image is shown or after releasePlayer.
     */
    var player: ExoPlayer? = null
    var playbackPosition: Long = 0L


    val resultLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        TaskRunner(
            this,
            26
        ) as androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult>
    )

    /**
     * Saving the position first lets a later onViewCreated seek back to it. Clearing the field
     * makes repeat calls from the three teardown callbacks harmless.
     */
    private fun releasePlayer() {
        player?.let { exoPlayer ->
            playbackPosition = exoPlayer.currentPosition
            binding.playerView.player = null
            exoPlayer.setVideoSurface(null)
            exoPlayer.release()
        }
        player = null
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        releasePlayer()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releasePlayer()
    }

    override fun onDetach() {
        super.onDetach()
        releasePlayer()
    }

    /**
     * Stops playback but keeps the player, so resuming needs no rebuild.
     */
    override fun onPause() {
        super.onPause()

        // Store the current playback position
        playbackPosition = player?.currentPosition ?: 0L
        player?.playWhenReady = false
        player?.pause()
    }

    @SuppressLint("SuspiciousIndentation")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localBinding = binding
        val localUri = arguments?.getString("uri")
        val localType = arguments?.getString("type")
        Log.d("TAG", "initViews arguments?.getString(ARG_URI): $localUri ")

        // deferredValue must hold a Boolean, or this cast throws.
        if ((requireActivity() as PreviewActivity).deferredValue.value as Boolean) {
            AppHelpers.gone(localBinding.actionButton)
        }

        // A null type, or one without "image", is treated as video.
        if (localType?.contains("image") == true) {
            localBinding.imageView.visibility = View.VISIBLE
            localBinding.playerView.visibility = View.GONE
            if (!requireActivity().isDestroyed) {
                // Loading with the application context ties the request to the application
                // lifecycle, not this fragment.
                Glide.with(requireActivity().applicationContext).load(localUri).into(localBinding.imageView)
            }
        } else {
            localBinding.imageView.visibility = View.GONE
            localBinding.playerView.visibility = View.VISIBLE
            val builder = ExoPlayer.Builder(requireActivity())
            val exoPlayer = builder.build()
            localBinding.playerView.player = exoPlayer
            localBinding.playerView.controllerHideOnTouch = false
            // Int.MAX_VALUE keeps the controller from hiding on its own in practice.
            localBinding.playerView.controllerShowTimeoutMs = Int.MAX_VALUE
            // With a null URI no media item is set and prepare runs on an empty playlist.
            localUri?.let {
                val mediaItem = MediaItem.fromUri(localUri)
                exoPlayer.setMediaItem(mediaItem)
            }

            // Seeking before prepare starts playback at the kept position; 0 on a first view.
            exoPlayer.seekTo(playbackPosition)
            exoPlayer.prepare()
            exoPlayer.playWhenReady = true
            // Loops the single item.
            exoPlayer.repeatMode = Player.REPEAT_MODE_ONE

            val prefs = requireActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            // getBoolean throws ClassCastException when the key holds another type; a string
            // "true" then reads true, any other text false.
            val isMute = try {
                prefs.getBoolean("isMute", false)
            } catch (e: ClassCastException) {
                // Fall back to a flag stored as a string
                prefs.getString("isMute", false.toString())?.toBoolean() ?: false
            }
            exoPlayer.volume = if (isMute) 0f else 1f
            player = exoPlayer


            localBinding.playerView.findViewById<ImageView>(R.id.exo_mute)!!.setOnClickListener(
                MuteClickListener(this, localBinding)
            )
        }
        // Runs for images too; a null URI is passed as "null".
        updateStatusIcon(localUri.toString())
        // The icon is the opposite of the flag: muted shows unmute.
        if (PrefsHelper.getBooleanPref(requireActivity(), "isMute", false)) {
            localBinding.playerView.findViewById<ImageView>(R.id.exo_mute)!!
                .setImageResource(R.drawable.unmute)
        } else {
            localBinding.playerView.findViewById<ImageView>(R.id.exo_mute)!!
                .setImageResource(R.drawable.mute)
        }

        // togglePreview stores this flag; true hides both control groups.
        if (PrefsHelper.getBooleanPref(requireActivity(), "IS_PREVIEW", false)) {
            localBinding.controlsPanel.visibility = View.GONE
            localBinding.playerView.findViewById<ConstraintLayout>(R.id.exo_center_controls)!!.visibility = View.GONE
        } else {
            localBinding.controlsPanel.visibility = View.VISIBLE
            localBinding.playerView.findViewById<ConstraintLayout>(R.id.exo_center_controls)!!.visibility = View.VISIBLE
        }

        AppHelpers.onClick(
            localBinding.actionButton,
            WtsActionTask(this@PreviewFragment, localBinding, localUri, localType, 0)
        )

        AppHelpers.onClick(localBinding.shareButton, DeleteActionTask(localType, this@PreviewFragment, localUri, 0))
        AppHelpers.onClick(localBinding.repostButton, DeleteActionTask(localType, this@PreviewFragment, localUri, 1))

        localBinding.playerView.setOnClickListener(
            MuteClickListener(
                localBinding,
                this@PreviewFragment,
                0
            )
        )
        localBinding.imageView.setOnClickListener(
            MuteClickListener(

                localBinding,
                this@PreviewFragment,
                1
            )
        )
    }


    /**
     * Four cases: plain URI saved → delete; ".Status" URI saved → whatsdelete; not saved →
     * download label. ActionClickHandler branches on these labels.
     */
    fun updateStatusIcon(uri: String): Job {
        val localBinding = binding
        return lifecycleScope.launch {
            // Checked once, before the IO call; requireActivity throws when the fragment is not
            // added.
            if (!isAdded) return@launch
            val doesExist = withContext(Dispatchers.IO) {
                DownloadStatusCheck(
                    requireActivity(),
                    uri.toUri()
                ).invoke()
            }
            if (!uri.endsWith(".Status")) {
                if (doesExist) {
                    localBinding.actionButton.text = getString(R.string.delete)
                    localBinding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.delete,
                        0,
                        0
                    )
                } else {
                    localBinding.actionButton.text = getString(R.string.app_name_saveur)
                    localBinding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.download,
                        0,
                        0
                    )
                }
            } else {
                if (doesExist) {
                    localBinding.actionButton.text = getString(R.string.whatsdelete)
                    localBinding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.chat,
                        0,
                        0
                    )
                } else {
                    localBinding.actionButton.text = getString(R.string.app_name_saveur)
                    localBinding.actionButton.setCompoundDrawablesRelativeWithIntrinsicBounds(
                        0,
                        R.drawable.download,
                        0,
                        0
                    )
                }
            }
        }
    }

    companion object {
        @SuppressLint("RestrictedApi")
        @JvmStatic
        fun togglePreview(fragment: PreviewFragment, binding: ItemViewHolder) {
            // True means controls are visible now, so after the toggle a stored true means hidden,
            // as onViewCreated reads it.
            val isPreview = binding.controlsPanel.visibility == View.VISIBLE
            binding.controlsPanel.visibility = if (isPreview) View.GONE else View.VISIBLE
            binding.playerView.findViewById<ConstraintLayout>(R.id.exo_center_controls)!!.visibility =
                if (!isPreview) View.VISIBLE else View.GONE
            val prefs = fragment.requireActivity().getSharedPreferences("MyPreferences", Context.MODE_PRIVATE)
            // edit without commit applies asynchronously.
            prefs.edit { putBoolean("IS_PREVIEW", isPreview) }
        }
    }
}
