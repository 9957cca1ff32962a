/*
 * Holds a kind and two objects to act on later. invoke never reads kind: it always casts first to
 * AppOpenAd and second to Activity and shows the ad, throwing ClassCastException if they are
 * anything else.
 */
package app.dispatch;

import android.app.Activity;

import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** A deferred action chosen by kind; kind 8 shows the app-open ad (first) over the activity in front (second). */
public final class ActionDispatch implements Function0<Object> {
    public final int kind;
    public final Object first;
    public final Object second;

    public ActionDispatch(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        ((AppOpenAd) first).show((Activity) second);
        return Unit.INSTANCE;
    }
}
