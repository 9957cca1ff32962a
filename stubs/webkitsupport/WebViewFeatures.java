// Stand-in for androidx.webkit's WebViewFeatureInternal (androidx.webkit is not served): only the feature WebMessageHelper checks.
package webkitsupport;

import java.util.Arrays;

public final class WebViewFeatures {
    public static final WebViewFeatures WEB_MESSAGE_LISTENER = new WebViewFeatures("WEB_MESSAGE_LISTENER");

    public final String name;

    public WebViewFeatures(String name) {
        this.name = name;
    }

    // The framework has no such API, so support depends only on the WebView APK's glue.
    public boolean isSupported() {
        return Arrays.asList(WebViewGlue.FACTORY.getWebViewFeatures()).contains(name);
    }
}
