// Stand-in for Media3's MediaMetricsListener state: only the fields TaskRunner's events write.
package C0;

public final class l_2 {
    /** Pending value stored by event type 9. */
    public s0.F_2 o;
    /** Dropped video frames so far. */
    public int y;
    /** Played video frames so far. */
    public int z;
    /** Data type of the last load error. */
    public int w;
}
