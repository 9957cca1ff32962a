/*
 * Coroutine body that works out a display file name from a Uri. For content URIs it queries the
 * ContentResolver and reads the _display_name column of the first row. For file URIs it keeps the
 * part of the path after the last slash, and for other schemes it logs a warning and gives null.
 * Any exception is printed and turns the result into an empty string, so callers may see null, an
 * empty string or a name.
 */
package app.status2;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import java.io.Closeable;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.io.CloseableKt;
import kotlin.coroutines.Continuation;

public final class FileNameLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Uri uri;
    public final Context context;

    public FileNameLoader(Uri uri, Context context, Continuation completion) {
        super(2, completion);
        this.uri = uri;
        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new FileNameLoader(uri, context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((FileNameLoader) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Uri uri = this.uri;
        // null stays the result when the query returns no cursor, when the cursor is empty, or
        // when a file URI has no path.
        String fileName = null;
        try {
            String scheme = uri.getScheme();
            if ("content".equals(scheme)) {
                Cursor cursor = context.getContentResolver().query(this.uri, null, null, null, null);
                if (cursor != null) {
                    Closeable closeable = cursor;
                    try {
                        if (cursor.moveToFirst()) {
                            // getColumnIndexOrThrow throws if the provider has no such column. The
                            // catch below then closes the cursor and rethrows, and the outer catch
                            // returns the empty string.
                            fileName = cursor.getString(cursor.getColumnIndexOrThrow("_display_name"));
                        }
                    } catch (Throwable e) {
                        // Close the cursor after the failure, then rethrow it
                        CloseableKt.closeFinally(closeable, e);
                        throw e;
                    }
                    closeable.close();
                }
            } else if ("file".equals(scheme)) {
                String path = uri.getPath();
                if (path != null) {
                    int lastSlashIndex = path.lastIndexOf("/");
                    if (lastSlashIndex != -1) {
                        // Example: /storage/x/photo.jpg gives photo.jpg, and a path without a
                        // slash is kept whole.
                        path = path.substring(lastSlashIndex + 1, path.length());
                    }
                    fileName = path;
                }
            } else {
                Log.w("TAG", "Unsupported URI scheme: " + uri.getScheme());
            }
            Log.d("TAG", "getFileNameFromUri: " + fileName);
            return fileName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
