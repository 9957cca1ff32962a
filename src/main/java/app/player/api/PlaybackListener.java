/*
 * Callbacks for reset, seek, duration and progress updates from playback.
 */
package app.player.api;

public interface PlaybackListener {
    void onReset();

    void onSeek(long position, int state);

    void onDuration(long position, long duration);

    void onProgress(long position, int percent);
}
