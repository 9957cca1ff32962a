// Media3's BasePlayer under the app's name: the Player calls plus its seek that names the command it needs.
package media;

import androidx.media3.common.Player;

public interface PlayerHandle extends Player {
    void seek(int seekCommand, long positionMs);
}
