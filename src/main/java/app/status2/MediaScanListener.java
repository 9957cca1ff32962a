/*
 * Scan-completion listener. Every mode value, whether 0, 1 or any other, leads to the same call
 * with the scanned path and the same fixed strings, so mode does not change what happens.
 */
package app.status2;

import android.media.MediaScannerConnection;
import android.net.Uri;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
   public final int mode;

   public MediaScanListener(int mode) {
      this.mode = mode;
   }

   @Override
   public final void onScanCompleted(String path, Uri uri) {
      switch(mode) {
      case 0:
         androidx.datastore.preferences.protobuf.e_2.z("Scanned file: ", path, "TAG");
         return;
      case 1:
         androidx.datastore.preferences.protobuf.e_2.z("Scanned file: ", path, "TAG");
         return;
      default:
         androidx.datastore.preferences.protobuf.e_2.z("Scanned file: ", path, "TAG");
         return;
      }
   }
}
