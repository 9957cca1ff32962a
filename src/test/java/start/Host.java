/*
 * Redirects external storage to the parent of the public Download folder so Download lies inside
 * it. It then clears file provider roots left by earlier tests and registers the external storage
 * and media providers under their authorities. Call it before building activities that touch
 * storage.
 */
package start;

import android.os.Environment;
import android.provider.MediaStore;

import com.android.externalstorage.ExternalStorageProvider;
import com.android.providers.media.MediaProvider;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowEnvironment;

/** The device around the app: its system providers (stand-ins in stubs/) under their authorities, and Download inside external storage. */
public final class Host {
    private Host() {
    }

    public static void setUp() {
        ShadowEnvironment.setExternalStorageDirectory(
                Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getParentFile().toPath());
        app.status.PreviewTestSupport.clearFileProviderRoots();
        Robolectric.setupContentProvider(ExternalStorageProvider.class, ExternalStorageProvider.AUTHORITY);
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
    }
}
