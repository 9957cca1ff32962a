// Stand-in for the obfuscated helper the app calls as a_2.a (WorkInfo.State.isFinished): true for SUCCEEDED (2), FAILED (3) and CANCELLED (5).
package com.google.android.gms.measurement.internal;

public final class a_2 {
    private a_2() {
    }

    /** Whether the activity's local class name contains name (the app-open check's ad-screen test); what names the call. */
    public static boolean A(android.app.Activity activity, String what, String name) {
        return activity.getLocalClassName().contains(name);
    }

    public static boolean a(int state) {
        return state == 2 || state == 3 || state == 5;
    }
}
