/*
 * Passes media scanner completion to a DownloadFinishedAction, replacing a null path or null Uri
 * with empty strings so the action always receives non-null text.
 */
package app.player;

import app.video.DownloadFinishedAction;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String s, final Uri uri) {
        // Stays empty when the Uri or its string form is null.
        String uriText = "";
        if (s == null){
            s = "";
        }

        if (uri != null) {
            String uriString = uri.toString();
            if (uriString != null) {
                uriText = uriString;
            }

        }
        callback.invoke(s, uriText);
    }
    
    public final DownloadFinishedAction callback;
    
    public MediaScanListener(final DownloadFinishedAction callback ) {
        this.callback = callback;
    }
}
