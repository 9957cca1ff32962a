// Stand-in for Media3's AudioManagerCompat (newer than the served 1.4.1): getAudioManager(context), called as Z.
package t0;

import android.content.Context;
import android.media.AudioManager;

public final class c_2 {
    private c_2() {
    }

    public static AudioManager Z(Context context) {
        return (AudioManager) context.getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
    }
}
