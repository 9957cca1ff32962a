// Stand-in for Firebase Remote Config's FirebaseRemoteConfig internals (not served): only its parameter handler, h.
package f6;

public final class c_2 {
    public final g6.i h = new g6.i();
}
