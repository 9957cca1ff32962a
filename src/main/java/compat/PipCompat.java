/*
 * One static helper turns on seamless resize on a picture-in-picture builder and returns the same
 * builder for chaining; callers must check for API 31 first.
 */
package compat;

import android.app.PictureInPictureParams;

/** The picture-in-picture options only API 31 and up have: the window resizes smoothly with the video. */
public final class PipCompat {
    private PipCompat() {
    }

    public static PictureInPictureParams.Builder applyApi31Options(PictureInPictureParams.Builder builder) {
        return builder.setSeamlessResizeEnabled(true);
    }
}
