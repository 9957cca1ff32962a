// Stand-in for Firebase Messaging's wakeful-intent holder: no wake lock is taken for a message here, so there is none to release.
package app.ads.holder;

import android.content.Intent;

public final class D_2 {
    public static void a(Intent intent) {
    }
}
