package app.status2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class ShareFileContinuation extends ContinuationImpl {
    public Object savedState;
    public Object result;
    public int label;

    public ShareFileContinuation(Continuation completion) {
        super(completion);
    }

    // Stores the result, marks the frame as resumed and re-enters the suspending function.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Only the top bit of label is set; the lower bits that mark the resume point are kept.
        this.label |= 0x80000000;
        return StatusUtils.shareStatus(null, null, null, null, this);
    }
}
