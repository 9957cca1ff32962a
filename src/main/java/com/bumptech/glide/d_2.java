package com.bumptech.glide;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The app's short name for Kotlin's lazy { }: a synchronized lazy value. */
public final class d_2 {
    private d_2() {
    }

    public static Lazy B(Function0 initializer) {
        return LazyKt.lazy(initializer);
    }
}
