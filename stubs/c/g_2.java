// Stand-in for AndroidX Activity's ReportFullyDrawnExecutor: the pending task (b) it runs once.
package c;

public class g_2 {
    public Runnable b;
}
