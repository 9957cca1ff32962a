/*
 * Copies the content at sourceUri into file and returns Boolean.TRUE. If that copy throws, it
 * reopens the source and writes it as a new MediaStore Downloads entry named displayName under
 * Downloads/status instead. It returns Boolean.FALSE when a source stream cannot be opened, when
 * the MediaStore insert gives no row, or when the second attempt throws. invoke builds a fresh
 * instance through create and runs invokeSuspend once. Nothing in the body suspends, so all of
 * this I/O runs within that one call.
 */
package app.status2;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;


import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import kotlin.ResultKt;

public final class DownloadStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final String sourceUri;
    public final File file;
    public final String displayName;

    public DownloadStatusCoroutine(FragmentActivity activity, String sourceUri, File file, String displayName, Continuation continuation) {
        // Arity 2 matches the Function2 shape of this block: the scope argument plus the
        // continuation.
        super(2, continuation);
        this.activity = activity;
        this.sourceUri = sourceUri;
        this.file = file;
        this.displayName = displayName;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        // The captured fields are passed to a new instance tied to the given continuation; the
        // value argument (the scope) is not kept.
        return new DownloadStatusCoroutine(this.activity, this.sourceUri, this.file, this.displayName, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The invokeSuspend result, TRUE or FALSE, is returned unchanged to whoever runs the
        // block.
        return ((DownloadStatusCoroutine) create((CoroutineScope) coroutineScope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Context context = this.activity;
        String sourceUri = this.sourceUri;
        // Rethrows if the coroutine was resumed with a failure; with the Unit.INSTANCE passed by
        // invoke it does nothing.
        ResultKt.throwOnFailure(result);
        try {
            InputStream stream = context.getContentResolver().openInputStream(Uri.parse(sourceUri));
            // A provider can return null here; that returns FALSE at once and skips the MediaStore
            // attempt.
            if (stream == null) {
                return Boolean.FALSE;
            }
            File file = this.file;
            try {
                FileOutputStream fileOutputStream = new FileOutputStream(file);
                try {
                    byte[] buffer = new byte[4096];
                    while (true) {
                        // read can fill less than the buffer, so only the count it returns is
                        // written. For example, a 10,000-byte source might arrive as 4096, 4096
                        // and 1808 bytes, and then -1 ends the loop.
                        int read = stream.read(buffer);
                        if (read == -1) {
                            break;
                        }
                        fileOutputStream.write(buffer, 0, read);
                    }
                } catch (Throwable writeError) {
                    // closeFinally closes the output and attaches any close error to writeError as
                    // suppressed, so the original failure is the one that propagates.
                    kotlin.io.CloseableKt.closeFinally(fileOutputStream, writeError);
                    throw writeError;
                }
                fileOutputStream.close();
            } catch (Throwable readError) {
                // This outer catch also closes the input when the FileOutputStream cannot be
                // created, for example when the parent directory is missing.
                kotlin.io.CloseableKt.closeFinally(stream, readError);
                throw readError;
            }
            stream.close();
            Log.e("TAG", "downloadStatus:Sucess " + Uri.parse(sourceUri) + " ");
            return Boolean.TRUE;
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("TAG", "downloadStatus:Fail " + Uri.parse(sourceUri) + " ");
        }
        // Copying to the file failed: store the content as a pending MediaStore entry under Downloads/status instead.
        try {
            ContentResolver contentResolver = context.getContentResolver();
            // A second stream is opened because the first one was closed on the failing path.
            InputStream inputStream = contentResolver.openInputStream(Uri.parse(sourceUri));
            if (inputStream == null) {
                return Boolean.FALSE;
            }
            Uri uri = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
            String relativePath = Environment.DIRECTORY_DOWNLOADS + "/status";
            ContentValues contentValues = new ContentValues();
            String displayName = this.displayName;
            contentValues.put("_display_name", displayName);
            // The source's own type, so a video is not labelled as an image; image/jpeg when unknown.
            String mimeType = contentResolver.getType(Uri.parse(sourceUri));
            // For example, when the provider reports no type, clip.mp4 is stored as video/mp4 and
            // photo.png as image/jpeg.
            contentValues.put("mime_type", mimeType != null ? mimeType : (displayName != null && displayName.endsWith(".mp4") ? "video/mp4" : "image/jpeg"));
            contentValues.put("relative_path", relativePath);
            // is_pending 1 keeps the new row hidden from other apps while its bytes are still
            // being written.
            contentValues.put("is_pending", 1);
            Uri insert = contentResolver.insert(uri, contentValues);
            if (insert == null) {
                inputStream.close();
                return Boolean.FALSE;
            }
            OutputStream outputStream = contentResolver.openOutputStream(insert);
            if (outputStream != null) {
                try {
                    // copyTo reads and writes through an 8192-byte buffer until the input is
                    // exhausted.
                    kotlin.io.ByteStreamsKt.copyTo(inputStream, outputStream, 8192);
                } catch (Throwable copy) {
                    kotlin.io.CloseableKt.closeFinally(outputStream, copy);
                    // Both streams are closed on failure, with any close errors suppressed onto
                    // the copy error.
                    kotlin.io.CloseableKt.closeFinally(inputStream, copy);
                    throw copy;
                }
                outputStream.close();
            }
            inputStream.close();
            contentValues.clear();
            contentValues.put("is_pending", 0);
            // The values are cleared first so that this update changes only is_pending, which
            // publishes the finished entry.
            contentResolver.update(insert, contentValues, null, null);
            return Boolean.TRUE;
        } catch (Exception fallbackError) {
            fallbackError.printStackTrace();
            return Boolean.FALSE;
        }
    }
}
