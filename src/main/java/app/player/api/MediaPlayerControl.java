/*
 * Contract for a player that takes a source, runs and seeks playback, and reports position,
 * duration, buffering and mute state. It also exposes its view host and track selector, and
 * addListener registers PlaybackListener callbacks.
 */
package app.player.api;

import track.TrackSelectorInfo;

public interface MediaPlayerControl {
    void addListener(PlaybackListener playbackListener);

    PlayerViewHost getController();

    int getBufferedPercent();

    long getBufferedPosition();

    long getDuration();

    long getPosition();

    int getRepeatMode();

    TrackSelectorInfo getTrackSelector();

    boolean isMuted();

    boolean isPlaying();

    boolean isPrepared();

    void pause();

    void prepare();

    void release();

    void seekTo(long position);

    void setSource(boolean flag, String path);

    boolean setRenderer(com.bykv.vk.openvk.Xj.Xj.Xj.ud.c_2 renderer);

    boolean setSpeed(float speed);

    void stop();
}
