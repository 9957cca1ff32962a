// Stand-in for PRDownloader's DefaultHttpClient (the library is not served): opens the GET connection a download reads.
package http;

import downloader.DownloaderConfig;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public class DefaultHttpClient {
    public HttpURLConnection connect(String url, DownloaderConfig config) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(config.connectTimeout);
        connection.setReadTimeout(config.readTimeout);
        connection.setInstanceFollowRedirects(true);
        connection.addRequestProperty("User-Agent", config.userAgent);
        // Unlike PRDownloader, sends no resume Range header and does not connect.
        return connection;
    }
}
