// Stand-in for the measurement SDK's JS bridge (not served here): calls a JS method on a WebView.
package d.e.a.a.a.e;

import android.webkit.WebView;

import org.json.JSONObject;

public class e_2 {
    public static final e_2 a = new e_2();

    public void b(WebView webView, String method, String... params) {
        StringBuilder args = new StringBuilder();
        for (String param : params) {
            args.append(args.length() == 0 ? "" : ",").append(JSONObject.quote(param));
        }
        webView.loadUrl("javascript: " + method + "(" + args + ")");
    }
}
