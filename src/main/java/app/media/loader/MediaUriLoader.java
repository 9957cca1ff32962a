/*
 * A Glide ModelLoader for Uri models that claims MediaStore URIs on Android 10 and later, and
 * builds load data whose fetcher is a MediaUriFetcher. The fetcher gets the File and Uri delegate
 * loaders, the requested size, the options and the target data class, all supplied by
 * BaseReceiverHelper.build.
 */
package app.media.loader;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.signature.ObjectKey;

import android.content.Context;
import android.net.Uri;
import android.os.Build;

import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;

public final class MediaUriLoader implements ModelLoader {
    public final Context context;
    public final ModelLoader fileLoader;
    public final ModelLoader uriLoader;
    public final Class dataClass;

    public MediaUriLoader(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Class dataClass) {
        // The application context is kept rather than the one passed, so a loader held by Glide
        // does not retain a shorter-lived context.
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.dataClass = dataClass;
    }

    @Override
    public final boolean handles(Object model) {
        // A model that is not a Uri throws ClassCastException here.
        Uri uri = (Uri) model;
        // Only on Android 10 (Q) and later, and only for MediaStore URIs. Otherwise it
        // returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && MediaStoreUtil.isMediaStoreUri(uri);
    }

    @Override
    public final ModelLoader.LoadData buildLoadData(Object model, int width, int height, Options options) {
        Uri uri = (Uri) model;
        // The source key wraps the Uri, so equal URIs give equal keys.
        ObjectKey signature = new ObjectKey(uri);
        Object config = MediaUriFetcher.CONFIG;
        return new ModelLoader.LoadData(signature, new MediaUriFetcher(this.context, this.fileLoader, this.uriLoader, uri, width, height, options, this.dataClass));
    }
}
