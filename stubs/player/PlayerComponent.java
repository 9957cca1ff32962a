// Stand-in for the Pangle ad SDK's player component base that app.player.api.PlayerViewHost extends; the SDK isn't served.
package player;

public interface PlayerComponent {
}
