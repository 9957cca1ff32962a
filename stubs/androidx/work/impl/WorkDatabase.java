// Stand-in for WorkManager's WorkDatabase (androidx.work is not served): used only as a type.
package androidx.work.impl;

public abstract class WorkDatabase {
}
