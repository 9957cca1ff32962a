// Stand-in for the bundled AppCompat delegate (AppCompatDelegateImpl): only its context field k,
// which app.media.loader.BaseReceiverHelper registers receivers on.
package h;

import android.content.Context;

public class w_2 {
    public final Context k;

    public w_2(Context k) {
        this.k = k;
    }
}
