// Stand-in for Media3's private DefaultTrackSelector.ImageTrackInfo: only the constructor TaskRunner calls.
package O0;

import androidx.media3.common.Format;
import androidx.media3.common.TrackGroup;
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

public final class g_2 {
    public final int rendererIndex;
    public final TrackGroup trackGroup;
    public final int trackIndex;
    public final Format format;
    public final DefaultTrackSelector.Parameters parameters;
    public final int formatSupport;

    /**
     * Only stores fields; Media3's version also derives selection eligibility from formatSupport
     * and parameters.
     */
    public g_2(int rendererIndex, TrackGroup trackGroup, int trackIndex, DefaultTrackSelector.Parameters parameters, int formatSupport) {
        this.rendererIndex = rendererIndex;
        this.trackGroup = trackGroup;
        this.trackIndex = trackIndex;
        this.format = trackGroup.getFormat(trackIndex);
        this.parameters = parameters;
        this.formatSupport = formatSupport;
    }
}
