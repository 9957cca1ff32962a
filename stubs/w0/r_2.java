// Stand-in for Media3's SEI message consumer callback (newer than the served 1.4.1): consume(presentationTimeUs, seiBuffer), called as f.
package w0;

import androidx.media3.common.util.ParsableByteArray;

public interface r_2 {
    void f(long presentationTimeUs, ParsableByteArray seiBuffer);
}
