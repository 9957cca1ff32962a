package com.bumptech.glide;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.DelayKt;

/**
 * The app's own helpers, called from many screens under these short names. Each job adds the members it
 * calls.
 */
public final class e_2 {
    private e_2() {
    }

    /** Rethrows the failure a coroutine was resumed with. */
    public static void o0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** Suspends the calling coroutine for the given time. */
    public static Object N(long timeMillis, Continuation continuation) {
        return DelayKt.delay(timeMillis, continuation);
    }

    public static void w0(View view) {
        view.setVisibility(View.VISIBLE);
    }

    public static void v0(View view) {
        view.setVisibility(View.INVISIBLE);
    }

    public static void u0(View view) {
        view.setVisibility(View.GONE);
    }

    public static String K(Context context, int resId) {
        return context.getString(resId);
    }

    /** A short message on screen. */
    public static void l0(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    /** A longer message on screen. */
    public static void p0(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
