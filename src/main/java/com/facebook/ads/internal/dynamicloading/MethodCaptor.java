/*
 * Builds proxies of one interface whose calls all go to a single shared handler. The handler is
 * given this captor, and lastMethod is public state kept beside it.
 */
package com.facebook.ads.internal.dynamicloading;

import invocation.FallbackInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class MethodCaptor {

    public Method lastMethod;

    public final FallbackInvocationHandler handler = new FallbackInvocationHandler(this, 1);

    public final Object mock(Class type) {
        // The proxy implements only the given type and routes every call to handler. type must be an
        // interface, or newProxyInstance throws IllegalArgumentException.
        return type.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, handler));
    }
}
