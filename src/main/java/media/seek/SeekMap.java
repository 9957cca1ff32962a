/*
 * Contract for a duration in microseconds, whether seeking is possible, and seek points for a
 * time.
 */
package media.seek;

public interface SeekMap {

   long getDurationUs();

   SeekPointPair getSeekPoints(long timeUs);

   boolean isSeekable();
}
