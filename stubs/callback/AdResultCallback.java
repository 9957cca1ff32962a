// Stand-in for PRDownloader's OnPauseListener and OnStartOrResumeListener (not served), in one interface.
package callback;

public interface AdResultCallback {
    void dismissAd();

    void showAd();
}
