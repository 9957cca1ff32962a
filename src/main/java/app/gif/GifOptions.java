package app.gif;

import app.load.DecodeFormat;
import app.load.Option;

/**
 * Animation stays on unless disableAnimation is set to true.
 */
public abstract class GifOptions {
    public static final Option decodeFormat = Option.a(DecodeFormat.c, "com.bumptech.glide.load.resource.gif.GifOptions.DecodeFormat");
    public static final Option disableAnimation = Option.a(Boolean.FALSE, "com.bumptech.glide.load.resource.gif.GifOptions.DisableAnimation");
}
