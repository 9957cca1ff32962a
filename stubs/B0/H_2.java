// Stand-in for ExoPlayer's internal component listener (ExoPlayerImpl.ComponentListener): only its player (a).
package B0;

public final class H_2 {
    public final K_2 a;

    public H_2(K_2 player) {
        this.a = player;
    }
}
