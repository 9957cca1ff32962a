// Stand-in for WorkManager's Configuration (androidx.work is not served): SystemJobInfoConverter only stores it.
package h2;

public final class u_2 {
}
