// Stand-in for the Pangle ad SDK's track-selector type that app.player.api.MediaPlayerControl names; the SDK isn't served.
package track;

public interface TrackSelectorInfo {
}
