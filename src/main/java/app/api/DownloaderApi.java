/*
 * Retrofit interface for the resolvers' requests: two calls return the raw page body for parsing,
 * and one returns the Snapchat answer parsed into SnapVideo.
 */
package app.api;

import com.example.statussavourreels.Activity.Reels.Models.SnapVideo;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

/** The link resolvers' HTTP calls. */
public interface DownloaderApi {
    /** The Snack Video page (path of the shared link); its a-video-player element holds the video. */
    @GET
    Call<ResponseBody> fetchVideo(@Url String path);

    @GET
    Call<ResponseBody> getTikTokVideo(@Url String link);

    /** JSON with the video's formats for a Snapchat link. */
    @GET("api/snapchat")
    Call<SnapVideo> getSnapchatVideo(@Query("url") String link);
}
