// Stand-in for the measurement SDK's session publisher (not served here): ad state, time and WebView.
package d.e.a.a.a.k;

import android.webkit.WebView;

public class a {
    public enum a_2 { AD_STATE_VISIBLE, AD_STATE_NOTVISIBLE }

    private final WebView webView;
    public a_2 d_4;
    public long e;

    public a(WebView webView) {
        this.webView = webView;
    }

    public WebView f() {
        return webView;
    }
}
