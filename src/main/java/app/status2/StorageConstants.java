package app.status2;

import android.net.Uri;
import android.os.Build;

public abstract class StorageConstants {
    /**
     * Tree URI of the Android/media folder on the primary external storage.
     */
    public static final Uri ANDROID_MEDIA_URI = Uri.parse(
            "content://com.android.externalstorage.documents/tree/primary%3AAndroid%2Fmedia");

    /**
     * On versions above Q both flags are false; at most one is ever true.
     */
    public static final boolean IS_PRE_Q = android.os.Build.VERSION.SDK_INT < Build.VERSION_CODES.Q;
    public static final boolean IS_Q = android.os.Build.VERSION.SDK_INT == Build.VERSION_CODES.Q;
}
