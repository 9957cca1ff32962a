// Stand-in for Firebase Crashlytics' user-metadata session holder (not served): session id (a) and metadata store (b).
package H5;

public final class c_2 {
    public final Object a;
    public final Object b;

    public c_2(String sessionId, D5.g_2 store) {
        this.a = sessionId;
        this.b = store;
    }
}
