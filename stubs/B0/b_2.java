// Stand-in for Media3's AudioBecomingNoisyManager.AudioBecomingNoisyReceiver: its manager (c) and the player's component listener (a).
package B0;

import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;

public class b_2 extends android.content.BroadcastReceiver {
    public final c_2 c;
    public final H_2 a;

    public b_2(c_2 manager, H_2 listener) {
        this.c = manager;
        this.a = listener;
    }

    /** Headphones unplugged while registered: playback pauses (reason 3, audio becoming noisy). */
    @Override
    public void onReceive(Context context, Intent intent) {
        // This stub acts at once, but Media3 posts this check to an event handler.
        if (AudioManager.ACTION_AUDIO_BECOMING_NOISY.equals(intent.getAction()) && c.a) {
            a.a.b0(3, false);
        }
    }
}
