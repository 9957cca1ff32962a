// Stand-in for androidx.webkit's WebMessageListenerAdapter (androidx.webkit is not served): only the members WebMessageHelper uses.
package webkitsupport;

import webview.MessageListener;

public final class ActionCallbackAdapter {
    public final int kind;
    public final boolean flag;
    public MessageListener listener;

    public ActionCallbackAdapter(int kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }
}
