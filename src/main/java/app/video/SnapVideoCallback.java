/*
 * Retrofit callback that turns a SnapVideo reply into a download, or into a failure report, on the
 * owning DownloadRepository. Every path that completes makes one onResult call. It reports false
 * for a transport failure, an unsuccessful status, an empty body, a set error flag or a missing
 * first-format URL. It reports true only after a download has been started.
 */
package app.video;

import com.example.statussavourreels.Activity.Reels.Models.SnapVideo;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public final class SnapVideoCallback implements Callback<SnapVideo> {
    public final DownloadRepository owner;

    public SnapVideoCallback(DownloadRepository downloadRepository) {
        this.owner = downloadRepository;
    }

    @Override
    public final void onFailure(Call call, Throwable throwable) {
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(throwable, "t");
        androidx.datastore.preferences.protobuf.e_2.z(" ", throwable.getMessage(), "handleFacebookResponse");
        // A transport failure reports false.
        this.owner.onResult(false);
    }

    @Override
    public final void onResponse(Call call, Response response) {
        List<SnapVideo.Format> formats;
        SnapVideo.Format format;
        Intrinsics.checkNotNullParameter(call, "call");
        Intrinsics.checkNotNullParameter(response, "response");
        DownloadRepository downloadRepository = this.owner;
        if (!response.isSuccessful()) {
            downloadRepository.onResult(false);
            return;
        }
        SnapVideo snapVideo = (SnapVideo) response.body();
        if (snapVideo == null) {
            downloadRepository.onResult(false);
        } else if (!snapVideo.getError()) {
            SnapVideo.Data data = snapVideo.getData();
            // When the error flag is false, the data block must be present; a null data block
            // throws here, and no result is reported.
            Intrinsics.checkNotNull(data);
            formats = data.getFormats();
            if (formats != null && !formats.isEmpty()) {
                // Only the first listed format is used.
                format = (SnapVideo.Format) formats.get(0);
            } else {
                format = null;
            }
            // No format or no URL reports false.
            String url = format != null ? format.getUrl() : null;
            if (url != null) {
                // videoUrl is assigned before startDownload is called. The file name comes from
                // the current time in milliseconds, so 12345 gives snapchat_12345.mp4.
                downloadRepository.videoUrl = url;
                StringBuilder sb = new StringBuilder("snapchat_");
                sb.append(System.currentTimeMillis());
                sb.append(".mp4");
                downloadRepository.startDownload(sb.toString());
                // True is reported only after startDownload has returned.
                downloadRepository.onResult(true);
            } else {
                downloadRepository.onResult(false);
            }
        } else {
            downloadRepository.onResult(false);
        }
    }
}
