// Stand-in for Firebase Messaging's bind request (the intent handed to the service, a) and its pending result (b).
package app.ads.holder;

import android.content.Intent;

public class G_2 {
    public Intent a;
    public final Result b = new Result();

    /** A result that can be set once. */
    public static final class Result {
        private boolean complete;

        /** Sets the result unless one is already set; returns whether this call set it. */
        public synchronized boolean trySetResult(Object result) {
            if (complete) {
                return false;
            }
            complete = true;
            return true;
        }
    }
}
