// Stand-in for Firebase Crashlytics' CrashlyticsController (not served): only its workers e, whose common worker is a.
package B5;

public final class n_2 {
    public static final class Workers {
        public final C5.b_2 a;

        public Workers(C5.b_2 a) {
            this.a = a;
        }
    }

    public final Workers e;

    public n_2(Workers e) {
        this.e = e;
    }
}
