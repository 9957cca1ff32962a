// Stand-in for Material's BottomSheetDialog internals (its edge-to-edge callback m, behavior f and sheet i are private): only those members.
package J4;

import android.content.Context;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public class k_2 extends AppCompatDialog {
    public j m;
    public BottomSheetBehavior<FrameLayout> f;
    public FrameLayout i;

    public k_2(Context context) {
        super(context);
    }
}
