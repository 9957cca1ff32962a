/*
 * Static helpers that attach and detach web message listeners on a WebView through the support
 * library boundary interface. Both entry points first require WEB_MESSAGE_LISTENER support and
 * throw UnsupportedOperationException otherwise. createProvider then takes the provider interface
 * for the WebView from WebViewGlue.FACTORY and puts it in a LazyHolder. addListener wraps the
 * listener of the caller in an ActionCallbackAdapter and a DelegatingHandler before registering it
 * under the JavaScript object name.
 */
package webview;

import android.net.Uri;
import android.webkit.WebView;

import boundary.DelegatingHandler;
import holder.LazyHolder;
import webkitsupport.ActionCallbackAdapter;
import webkitsupport.WebViewFeatures;
import webkitsupport.WebViewGlue;

import java.util.Set;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public abstract class WebMessageHelper {

    public static final int NONE;

    static {
        NONE = 0;
        Uri.parse("*");
        Uri.parse("");
    }

    public static void addListener(
            WebView webview,
            String jsObjectName,
            Set<String> allowedOriginRules,
            MessageListener listener) {
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and "
                            + "the current WebView APK");
        }
        LazyHolder provider = createProvider(webview);
        // The origin rules are handed over as an array, and an empty set gives an empty array.
        String[] allowedOriginRulesArray = allowedOriginRules.toArray(new String[0]);
        ActionCallbackAdapter adapter = new ActionCallbackAdapter(0, false);
        adapter.listener = listener;
        DelegatingHandler adptLis =
                new DelegatingHandler(adapter, 0);
        ((WebViewProviderBoundaryInterface) provider.value).addWebMessageListener(jsObjectName, allowedOriginRulesArray,
                adptLis);
    }

    /**
     * A new provider is fetched for each call, and removal goes by JavaScript object name alone.
     */
    public static void removeListener(WebView webview, String jsObjectName) {
        if (!WebViewFeatures.WEB_MESSAGE_LISTENER.isSupported()) {
            throw new UnsupportedOperationException(
                    "This method is not supported by the current version of the framework and "
                            + "the current WebView APK");
        }
        ((WebViewProviderBoundaryInterface) createProvider(webview).value).removeWebMessageListener(jsObjectName);
    }

    public static LazyHolder createProvider(WebView webview) {
        WebViewProviderBoundaryInterface providerInterface = WebViewGlue.FACTORY.createWebView(webview);
        LazyHolder provider = new LazyHolder(23);
        // The value is assigned directly, so the holder already contains the provider when it is
        // returned.
        provider.value = providerInterface;
        return provider;
    }
}
