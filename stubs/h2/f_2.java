// Stand-in for WorkManager's Data (androidx.work is not served): app.download2.NamedProgress only holds one.
package h2;

public final class f_2 {
}
