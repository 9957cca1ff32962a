// Stand-in for Media3's Player.Listener as ExoPlayer's queued events call it: only the four callbacks TaskRunner invokes.
package s0;

public interface J_2 {
    void n(Object tracks);

    void o(Object mediaMetadata);

    void q(Object value);

    void r(Object cueGroup);
}
