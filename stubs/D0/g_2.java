// Stand-in for the bundled AppCompat night-mode broadcast receiver that
// app.media.loader.BaseReceiverHelper registers; the owner's reaction to a broadcast is not named
// by any caller, so receiving does nothing here.
package D0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class g_2 extends BroadcastReceiver {
    public final Object owner;
    public final int kind;

    public g_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
