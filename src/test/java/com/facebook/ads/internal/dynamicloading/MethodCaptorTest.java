package com.facebook.ads.internal.dynamicloading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class g_2Test {
    @Test
    public void proxyCallsAreCaptured() {
        g_2 captor = new g_2();
        ((Runnable) captor.a(Runnable.class)).run();
        assertEquals("run", captor.a.getName());
    }
}
