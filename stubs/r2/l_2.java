// Stand-in for the WorkManager object WtsActionTask's foreground branch receives as owner (androidx.work is not served): its work spec lookup (c) and processor (b).
package r2;

public final class l_2 {
    public final i2.e_2 b;
    public final q2.WorkSpecDao c;

    public l_2(i2.e_2 processor, q2.WorkSpecDao workSpecs) {
        this.b = processor;
        this.c = workSpecs;
    }
}
