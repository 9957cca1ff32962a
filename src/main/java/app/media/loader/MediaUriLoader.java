package app.media.loader;

import L2.h_2;

import R2.r_2;
import R2.s_2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import app.download2.f_2;

public final class MediaUriLoader implements s_2 {
    public final Context context;
    public final s_2 fileLoader;
    public final s_2 uriLoader;
    public final Class dataClass;

    public MediaUriLoader(Context context, s_2 fileLoader, s_2 uriLoader, Class dataClass) {
        // The application context is kept so the loader never holds an activity.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean a(Object obj) {
        Uri uri = (Uri) obj;
        // Only on Android 10 (Q) and later, and only for URIs that f_2.v accepts. Otherwise it
        // returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && f_2.v(uri);
    }

    @Override
    public final r_2 b(Object obj, int width, int height, h_2 options) {
        Uri uri = (Uri) obj;
        g3.d_2 signature = new g3.d_2(uri);
        Object config = MediaUriFetcher.CONFIG;
        return new r_2(signature, new MediaUriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }
}
