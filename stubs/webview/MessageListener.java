// Stand-in for androidx.webkit's WebViewCompat.WebMessageListener (androidx.webkit is not served): only the type WebMessageHelper names.
package webview;

public interface MessageListener {
}
