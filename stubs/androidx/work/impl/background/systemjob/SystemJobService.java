// Stand-in for WorkManager's SystemJobService (androidx.work is not served): SystemJobInfoConverter only names its class.
package androidx.work.impl.background.systemjob;

public class SystemJobService {
}
