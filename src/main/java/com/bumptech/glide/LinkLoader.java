package com.bumptech.glide;

import android.content.Context;
import app.util.AppHelpers;

import kotlin.jvm.functions.Function1;

/** Reads one of the remote link lists (a remote-config value holding JSON) and hands its text to the callback. */
public final class LinkLoader {
    private LinkLoader() {
    }

    public static void loadLinks(Context context, String key, Function1 callback) {
        AppHelpers.readRemoteConfig(context, key, callback);
    }
}
