/*
 * One-argument callback that pushes loader results into a VideoQualityBinding. Mode 0 shows a
 * thumbnail bitmap, and any other mode shows the size text and progress. It returns Unit in both
 * branches.
 */
package app.callbacks;

import android.graphics.Bitmap;
import android.widget.ProgressBar;

import app.databinding.VideoQualityBinding;
import com.example.statussavourreels.Activity.Reels.Activity.VideoQualityActivity;
import kotlin.Unit;

public final class VideoQualityUiUpdater implements kotlin.jvm.functions.Function1<Object, Object> {
    public final int classId;
    public final VideoQualityBinding binding;

    public VideoQualityUiUpdater(VideoQualityBinding videoQualityBinding, int classId) {
        this.classId = classId;
        this.binding = videoQualityBinding;
    }

    @Override
    public final Object invoke(Object value) {
        kotlin.Unit unit = Unit.INSTANCE;
        int i = this.classId;
        VideoQualityBinding videoQualityBinding = this.binding;
        switch (i) {
            case 0:
                Bitmap bitmap = (Bitmap) value;
                // A null bitmap leaves the current thumbnail in place.
                if (bitmap != null) {
                    videoQualityBinding.thumbnail.setImageBitmap(bitmap);
                }
                return unit;
            default:
                // value must be a Pair of Numbers; any other type fails this cast.
                kotlin.Pair pair = (kotlin.Pair) value;
                long current = ((Number) pair.getFirst()).longValue();
                long total = ((Number) pair.getSecond()).longValue();
                // The pair holds the current amount, then the total. For example, (3, 16) shows "3
                // GB/ 16 GB" with max 16 and progress 3.
                videoQualityBinding.sizeText.setText(current + " GB/ " + total + " GB");
                ProgressBar progressBar = videoQualityBinding.progressBar;
                // Max is set before progress because ProgressBar clamps progress to its current
                // max. The long-to-int casts keep only the low 32 bits of each value.
                progressBar.setMax((int) total);
                progressBar.setProgress((int) current);
                return unit;
        }
    }
}
