package com.facebook.ads.internal.dynamicloading;

import invocation.FallbackInvocationHandler;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

public final class g_2 {

    public Method a;

    public final FallbackInvocationHandler b = new FallbackInvocationHandler(this, 1);

    public final Object a(Class type) {
        // The proxy implements only the given type and routes every call to b. type must be an
        // interface, or newProxyInstance throws IllegalArgumentException.
        return type.cast(Proxy.newProxyInstance(DynamicLoaderFallback.class.getClassLoader(), new Class[]{type}, b));
    }
}
