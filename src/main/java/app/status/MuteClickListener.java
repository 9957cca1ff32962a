package app.status;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import androidx.media3.exoplayer.ExoPlayer;
import app.binding.ItemViewHolder;
import com.example.statussavourreels.R;
import app.status2.PrefsHelper;
import kotlin.jvm.internal.Intrinsics;

/**
 * Kinds 0 and 1 both toggle the preview; kind 2 toggles mute.
 */
public final class MuteClickListener implements View.OnClickListener {
    public final ItemViewHolder holder;
    public final int kind;
    public final PreviewFragment fragment;

    public MuteClickListener(ItemViewHolder holder, PreviewFragment fragment, int kind) {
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
                // The "isMute" preference is the single source of truth; it defaults to false when
                // unset.
                boolean isMute = PrefsHelper.getBooleanPref(activity, "isMute", false);
                View itemView = this.holder.playerView;
                if (!isMute) {
                    FragmentActivity activity2 = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity2, "requireActivity(...)");
                    PrefsHelper.putBooleanPref(activity2, "isMute", true);
                    ((ImageView) itemView.findViewById(R.id.exo_mute)).setImageResource(R.drawable.unmute);
                } else {
                    ((ImageView) itemView.findViewById(R.id.exo_mute)).setImageResource(R.drawable.mute);
                    Log.d("TAG", "UnMute: ");
                    FragmentActivity activity3 = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity3, "requireActivity(...)");
                    PrefsHelper.putBooleanPref(activity3, "isMute", false);
                }
                // With no player, only the preference and icon change.
                ExoPlayer player = previewFragment.getPlayer();
                if (player != null) {
                    FragmentActivity activity4 = previewFragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity4, "requireActivity(...)");
                    // Apply the stored mute state as the player volume
                    player.setVolume(PrefsHelper.getBooleanPref(activity4, "isMute", false) ? 0.0f : 1.0f);
                    break;
                }
                break;
        }
    }

    public MuteClickListener(PreviewFragment fragment, ItemViewHolder holder) {
        this.kind = 2;
        this.fragment = fragment;
        this.holder = holder;
    }
}
