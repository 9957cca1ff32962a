// Stand-in for the Audience Network SDK's DynamicLoaderFallback (not served): MethodCaptor only takes its class loader.
package com.facebook.ads.internal.dynamicloading;

public final class DynamicLoaderFallback {
}
