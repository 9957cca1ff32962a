/*
 * Handles clicks on the preview item, with behaviour set by kind. Kinds 0 and 1 both toggle the
 * preview through PreviewFragment.togglePreview. Any other kind flips the "isMute" preference,
 * swaps the mute button image and applies the result to the fragment's player. The mute state
 * lives in preferences rather than in the listener, so it outlasts this listener and is read back
 * before the volume is set.
 */
package app.status;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.media3.exoplayer.ExoPlayer;
import app.binding.ItemPreviewBinding;
import com.example.statussavourreels.R;
import app.status2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

public final class MuteClickListener implements View.OnClickListener {
    public final ItemPreviewBinding holder;
    /**
     * Kinds 0 and 1 share one effect; the two-argument constructor sets 2 for the mute branch.
     */
    public final int kind;
    public final PreviewFragment fragment;

    public MuteClickListener(ItemPreviewBinding holder, PreviewFragment fragment, int kind) {
        this.kind = kind;
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                PreviewFragment.togglePreview(this.fragment, this.holder);
                break;
            case 1:
                PreviewFragment.togglePreview(this.fragment, this.holder);
                break;
            default:
                PreviewFragment previewFragment = this.fragment;
                FragmentActivity activity = previewFragment.requireActivity();
                Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
                // A missing preference counts as not muted.
                boolean isMute = PrefsHelper.getBooleanPref(activity, "isMute", false);
                View itemView = this.holder.playerView;
                // For example, a stored false leads to writing true and showing the unmute image,
                // so the volume below becomes 0.0. A stored true writes false, shows the mute
                // image and gives 1.0.
                if (!isMute) {
                    FragmentActivity activityForMute = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityForMute, "requireActivity(...)");
                    PrefsHelper.putBooleanPref(activityForMute, "isMute", true);
                    ((ImageView) itemView.findViewById(R.id.exo_mute)).setImageResource(R.drawable.unmute);
                } else {
                    ((ImageView) itemView.findViewById(R.id.exo_mute)).setImageResource(R.drawable.mute);
                    Log.d("TAG", "UnMute: ");
                    FragmentActivity activityForUnmute = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityForUnmute, "requireActivity(...)");
                    PrefsHelper.putBooleanPref(activityForUnmute, "isMute", false);
                }
                // With no player, only the preference and the image change.
                ExoPlayer player = previewFragment.getPlayer();
                if (player != null) {
                    FragmentActivity activityForVolume = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activityForVolume, "requireActivity(...)");
                    // Apply the stored mute state as the player volume
                    player.setVolume(PrefsHelper.getBooleanPref(activityForVolume, "isMute", false) ? 0.0f : 1.0f);
                    break;
                }
                break;
        }
    }

    /**
     * The kind is fixed at 2, so every click takes the mute branch.
     */
    public MuteClickListener(PreviewFragment fragment, ItemPreviewBinding holder) {
        this.kind = 2;
        this.fragment = fragment;
        this.holder = holder;
    }
}
