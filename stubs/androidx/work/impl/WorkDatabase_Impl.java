// Stand-in for WorkManager's generated WorkDatabase_Impl (androidx.work is not served): used only as a type.
package androidx.work.impl;

public class WorkDatabase_Impl extends WorkDatabase {
}
