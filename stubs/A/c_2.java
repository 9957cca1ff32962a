// Stand-in for Media3's SEI reader: only its track outputs (field c), which TaskRunner hands to CeaUtil.consume.
package A;

import androidx.media3.extractor.TrackOutput;

public final class c_2 {
    public final TrackOutput[] c;

    public c_2(TrackOutput[] outputs) {
        this.c = outputs;
    }
}
