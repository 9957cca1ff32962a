package app.status;

import androidx.fragment.app.FragmentActivity;

import com.example.statussavourreels.Activity.StatusSavour.models.ParcelableDocument;

import java.util.Iterator;
import java.util.List;

import app.status2.AutoSaveStatus;
import app.status2.StatusUtils;

import z7.F_2;

/**
 * Hands each given status to its own AutoSaveStatus, all sharing one activity.
 */
public final class CopyStatusesJob extends g7.i implements n7.p_2 {
    public final StatusFragment fragment;
    public final List<ParcelableDocument> statuses;

    public CopyStatusesJob(StatusFragment statusFragment, List<ParcelableDocument> list, e7.c_2 continuation) {
        super(2, continuation);
        this.fragment = statusFragment;
        this.statuses = list;
    }


    @Override
    public final e7.c_2 create(Object obj, e7.c_2 continuation) {
        // The new instance carries the same fragment and the same list object. The list is shared,
        // not copied.
        return new CopyStatusesJob(this.fragment, this.statuses, continuation);
    }


    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CopyStatusesJob) create(scope, (e7.c_2) continuation)).invokeSuspend(a7.x_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        com.bumptech.glide.e_2.o0(obj);
        // Read once before the loop. If the fragment is detached, this throws before any status is
        // handled.
        FragmentActivity requireActivity = this.fragment.requireActivity();
        int statusValue = StatusUtils.value;
        // An empty list creates no AutoSaveStatus.
        Iterator<ParcelableDocument> it = this.statuses.iterator();
        while (it.hasNext()) {
            z7.x_2.m(z7.x_2.a(F_2.b), null, 0, new AutoSaveStatus(requireActivity, it.next(), null), 3);
        }
        return a7.x_2.a;
    }
}
