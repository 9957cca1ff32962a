// Stand-in for the system's media provider (MediaStore, authority "media"): the files on external storage are its rows,
// found by path (_data) or by id in the images and video collections; delete removes a row's file; a delete request
// (MediaStore.createDeleteRequest) is answered with a pending intent carrying the uris for the host's confirm screen.
package com.android.providers.media;

import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class MediaProvider extends ContentProvider {
    /** Row ids: a path's id is its index here plus one. */
    private final List<String> paths = new ArrayList<>();

    @Override
    public boolean onCreate() {
        return true;
    }

    private static String mimeType(File file) {
        String name = file.getName();
        String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        return type == null ? "application/octet-stream" : type;
    }

    /** The file of a row uri (content://media/external/images/media/ID), or null. */
    private File fileOf(Uri uri) {
        try {
            int index = (int) Long.parseLong(uri.getLastPathSegment()) - 1;
            return index >= 0 && index < paths.size() && paths.get(index) != null ? new File(paths.get(index)) : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA};
        MatrixCursor cursor = new MatrixCursor(columns);
        File file = fileOf(uri);
        if (file == null && selection != null && selection.startsWith(MediaStore.MediaColumns.DATA) && selectionArgs != null) {
            file = new File(selectionArgs[0]);
        }
        String collection = uri.getPathSegments().size() > 1 ? uri.getPathSegments().get(1) : "";
        if (file == null || !file.isFile() || ("images".equals(collection) && !mimeType(file).startsWith("image/"))
                || ("video".equals(collection) && !mimeType(file).startsWith("video/"))) {
            return cursor;
        }
        String path = file.getAbsolutePath();
        if (!paths.contains(path)) {
            paths.add(path);
        }
        Object[] row = new Object[columns.length];
        for (int i = 0; i < columns.length; i++) {
            switch (columns[i]) {
                case MediaStore.MediaColumns._ID: row[i] = (long) paths.indexOf(path) + 1; break;
                case MediaStore.MediaColumns.DATA: row[i] = path; break;
                case MediaStore.MediaColumns.DISPLAY_NAME: row[i] = file.getName(); break;
                case MediaStore.MediaColumns.MIME_TYPE: row[i] = mimeType(file); break;
                case MediaStore.MediaColumns.SIZE: row[i] = file.length(); break;
                default: row[i] = null;
            }
        }
        cursor.addRow(row);
        return cursor;
    }

    @Override
    public Bundle call(String method, String arg, Bundle extras) {
        if (!"create_delete_request".equals(method) || extras == null) {
            return null;
        }
        ClipData uris = extras.getParcelable("clip_data");
        Intent confirm = new Intent(Intent.ACTION_DELETE).setPackage("com.android.providers.media");
        confirm.setClipData(uris);
        Bundle result = new Bundle();
        result.putParcelable("result", PendingIntent.getActivity(getContext(), 0, confirm, PendingIntent.FLAG_IMMUTABLE));
        return result;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        File file = fileOf(uri);
        if (file == null || !file.delete()) {
            return 0;
        }
        paths.set(paths.indexOf(file.getAbsolutePath()), null);
        return 1;
    }

    @Override
    public String getType(Uri uri) {
        File file = fileOf(uri);
        return file == null ? null : mimeType(file);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        return null;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
