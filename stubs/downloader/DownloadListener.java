// Stand-in for PRDownloader's OnProgressListener and OnDownloadListener (the library is not served), in one interface.
package downloader;

public interface DownloadListener {
    /** totalBytes is -1 when the server sends no length. */
    void onProgress(long currentBytes, long totalBytes);

    void onDownloadComplete();

    void onError(String message);
}
