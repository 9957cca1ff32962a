// Stand-in for Media3's private DefaultTrackSelector.TrackInfo.Factory: create(rendererIndex, group, formatSupports), called as b.
package O0;

import androidx.media3.common.TrackGroup;
import com.google.common.collect.ImmutableList;

public interface n_2 {
    ImmutableList<Object> b(int rendererIndex, TrackGroup trackGroup, int[] formatSupports);
}
