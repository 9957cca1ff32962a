// Stand-in for the bundled Glide frame target type: a Glide target that receives one decoded frame.
package app.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.request.target.CustomTarget;

public abstract class FrameTarget extends CustomTarget<Bitmap> {
}
