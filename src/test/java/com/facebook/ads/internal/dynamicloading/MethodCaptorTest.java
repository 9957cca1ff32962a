/*
 * Calling run on the Runnable proxy returned by mock must leave that method recorded in
 * lastMethod.
 */
package com.facebook.ads.internal.dynamicloading;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MethodCaptorTest {
    @Test
    public void proxyCallsAreCaptured() {
        MethodCaptor captor = new MethodCaptor();
        ((Runnable) captor.mock(Runnable.class)).run();
        assertEquals("run", captor.lastMethod.getName());
    }
}
