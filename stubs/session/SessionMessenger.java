// Stand-in for Firebase Sessions' lifecycle-event delivery (not served): with no sessions service bound here, the
// latest background (2) and foreground (1) events are picked as the real client does and then dropped.
package session;

import android.os.Message;
import android.util.Log;
import app.ads.holder.AdHolder;
import java.util.ArrayList;
import java.util.List;

public final class SessionMessenger {
    private SessionMessenger() {
    }

    public static void deliver(AdHolder client, List<Message> messages) {
        ArrayList<Message> all = new ArrayList<>(messages);
        for (int code : new int[] {2, 1}) {
            Message latest = AdHolder.latestMessageWithCode(client, all, code);
            if (latest != null) {
                Log.d("SessionLifecycleClient", "No sessions service bound; dropping event " + latest.what);
            }
        }
    }
}
