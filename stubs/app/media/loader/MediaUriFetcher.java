// Stand-in for Glide's QMediaStoreUriLoader.QMediaStoreUriFetcher (private in Glide): loads a
// MediaStore uri through the file loader (legacy storage, by its DATA path) or the uri loader.
package app.media.loader;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;

import java.io.File;
import java.io.FileNotFoundException;

public final class MediaUriFetcher implements DataFetcher {
    /** The column queried for a file path. */
    public static final String[] CONFIG = {MediaStore.MediaColumns.DATA};

    private final Context context;
    private final ModelLoader fileLoader;
    private final ModelLoader uriLoader;
    private final Uri uri;
    private final int width;
    private final int height;
    private final Options options;
    private final Class dataClass;
    private volatile boolean isCancelled;
    private volatile DataFetcher delegate;

    public MediaUriFetcher(Context context, ModelLoader fileLoader, ModelLoader uriLoader, Uri uri, int width, int height, Options options, Class dataClass) {
        this.context = context.getApplicationContext();
        this.fileLoader = fileLoader;
        this.uriLoader = uriLoader;
        this.uri = uri;
        this.width = width;
        this.height = height;
        this.options = options;
        this.dataClass = dataClass;
    }

    @Override
    public void loadData(Priority priority, DataCallback callback) {
        try {
            ModelLoader.LoadData loadData = buildDelegateData();
            DataFetcher local = loadData != null ? loadData.fetcher : null;
            if (local == null) {
                // Glide reports this case with an IllegalArgumentException; here a
                // FileNotFoundException naming the uri is raised instead.
                callback.onLoadFailed(new FileNotFoundException(String.valueOf(this.uri)));
                return;
            }
            this.delegate = local;
            if (this.isCancelled) {
                cancel();
            } else {
                local.loadData(priority, callback);
            }
        } catch (FileNotFoundException e) {
            callback.onLoadFailed(e);
        }
    }

    private ModelLoader.LoadData buildDelegateData() throws FileNotFoundException {
        if (Environment.isExternalStorageLegacy()) {
            return this.fileLoader.buildLoadData(queryForFilePath(this.uri), this.width, this.height, this.options);
        }
        boolean granted = this.context.checkSelfPermission(Manifest.permission.ACCESS_MEDIA_LOCATION) == PackageManager.PERMISSION_GRANTED;
        Uri toLoad = granted ? MediaStore.setRequireOriginal(this.uri) : this.uri;
        return this.uriLoader.buildLoadData(toLoad, this.width, this.height, this.options);
    }

    private File queryForFilePath(Uri uri) throws FileNotFoundException {
        try (Cursor cursor = this.context.getContentResolver().query(uri, CONFIG, null, null, null)) {
            String path = cursor != null && cursor.moveToFirst()
                    ? cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA)) : null;
            if (path == null || path.isEmpty()) {
                throw new FileNotFoundException(String.valueOf(uri));
            }
            return new File(path);
        }
    }

    @Override
    public void cleanup() {
        DataFetcher local = this.delegate;
        if (local != null) {
            local.cleanup();
        }
    }

    @Override
    public void cancel() {
        this.isCancelled = true;
        DataFetcher local = this.delegate;
        if (local != null) {
            local.cancel();
        }
    }

    @Override
    public Class getDataClass() {
        return this.dataClass;
    }

    @Override
    public DataSource getDataSource() {
        return DataSource.LOCAL;
    }
}
