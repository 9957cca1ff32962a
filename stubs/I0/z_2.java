// Stand-in for Media3's private MediaCodecUtil.ScoreProvider: getScore(codec info), called as d.
package I0;

public interface z_2 {
    int d(Object item);
}
