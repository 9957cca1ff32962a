/*
 * Callbacks for a start-end range and its pause, resume, end and error.
 */
package app.player.api;

public interface RangeListener {
    void onRange(long start, long end);

    void onPause();

    void onResume();

    void onEnd();

    void onError();
}
