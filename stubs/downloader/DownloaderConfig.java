// Stand-in for PRDownloader's PRDownloaderConfig (the library is not served): only the settings App.onCreate fills.
package downloader;

import http.DefaultHttpClient;

public final class DownloaderConfig {
    /** The one config every download reads. */
    public static final DownloaderConfig shared = new DownloaderConfig();

    public int readTimeout = 20000;
    public int connectTimeout = 20000;
    public String userAgent = "PRDownloader";
    public DefaultHttpClient httpClient = new DefaultHttpClient();
    /** The app's own extra object handed to the library; kept, not read by the downloads. */
    public Object extension;
}
