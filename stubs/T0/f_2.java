// Stand-in for Media3's protected BinarySearchSeeker.SeekTimestampConverter: timeUsToTargetTime(timeUs), called as e.
package T0;

public interface f_2 {
    long e(long timeUs);
}
