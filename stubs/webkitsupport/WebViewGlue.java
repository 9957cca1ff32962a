// Stand-in for androidx.webkit's WebViewGlueCommunicator (androidx.webkit is not served): only the factory WebMessageHelper uses.
package webkitsupport;

import android.webkit.WebView;

import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;

public final class WebViewGlue {
    /**
     * Without the WebView APK's support-library glue, as here, the factory reports no feature and
     * creates no provider, like androidx.webkit's factory for an incompatible APK.
     */
    public static final Factory FACTORY = new Factory();

    public static final class Factory {
        public String[] getWebViewFeatures() {
            return new String[0];
        }

        public WebViewProviderBoundaryInterface createWebView(WebView webView) {
            throw new UnsupportedOperationException("The WebView APK has no support-library glue");
        }
    }
}
