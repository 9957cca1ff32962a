/*
 * Opens PreviewActivity for one item of a StatusFragment's list. It is used as a one-argument
 * callback that receives a Boolean. The intent carries the clicked position under "itemPosition"
 * and the fragment's whole dataList under "dataList", so the preview gets the same list the
 * fragment holds. The two branches differ only in that type 0 first sets App.startedActivityCount
 * to 0.
 */
package app.status;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.example.statussavourreels.Activity.StatusSavour.Activity.PreviewActivity;
import com.example.statussavourreels.Ads.App;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class PreviewLauncher implements kotlin.jvm.functions.Function1<Object, Object> {

    /**
     * Chooses the branch: 0 resets the counter first, and every other value skips the reset.
     */
    public final int type;
    public final StatusFragment fragment;
    public final int itemPosition;

    /**
     * The parameter order (fragment, position, type) differs from the order in which the fields
     * are assigned.
     */
    public PreviewLauncher(StatusFragment statusFragment, int itemPosition, int type) {
        this.type = type;
        this.fragment = statusFragment;
        this.itemPosition = itemPosition;
    }

    @Override
    public final Object invoke(Object value) {
        // type 0 also resets the app's activity counter before opening the preview
        switch (this.type) {
            // The argument is cast and unboxed but its value is not used, so anything other than a
            // Boolean throws before any work is done.
            case 0: {
                ((Boolean) value).booleanValue();
                App.startedActivityCount = 0;
                StatusFragment statusFragment = this.fragment;
                Context requireContext = statusFragment.requireActivity();
                int position = this.itemPosition;
                Intent intent = new Intent(requireContext, PreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("itemPosition", position);
                ArrayList dataList = statusFragment.dataList;
                // dataList is a late-set property. If it was never assigned, the
                // uninitialized-property exception is thrown and no activity starts; the counter
                // reset above has already happened by then.
                if (dataList != null) {
                    bundle.putParcelableArrayList("dataList", dataList);
                    intent.putExtras(bundle);
                    requireContext.startActivity(intent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                // Never reached, because the call above always throws.
                throw null;
            }
            // Performs the same steps as case 0 but leaves App.startedActivityCount unchanged.
            default: {
                ((Boolean) value).booleanValue();
                StatusFragment statusFragment = this.fragment;
                Context requireContext = statusFragment.requireActivity();
                int position = this.itemPosition;
                Intent intent = new Intent(requireContext, PreviewActivity.class);
                Bundle bundle = new Bundle();
                bundle.putInt("itemPosition", position);
                ArrayList dataList = statusFragment.dataList;
                if (dataList != null) {
                    bundle.putParcelableArrayList("dataList", dataList);
                    intent.putExtras(bundle);
                    requireContext.startActivity(intent);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("dataList");
                throw null;
            }
        }
    }
}
