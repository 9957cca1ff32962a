// Stand-in for Media3 UI's PlayerControlView track-selection list (private there): only its controls.
package app.listeners;

public class TrackAdapter {
    public final PlayerControls controls;

    public TrackAdapter(PlayerControls controls) {
        this.controls = controls;
    }
}
