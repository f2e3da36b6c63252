/*
 * StringRequest that attaches a fixed data_key header to every request it sends. The activity
 * argument is accepted but not stored.
 */
package app.listeners;

import com.university.allonlinetv.MainActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ChannelRequest extends StringRequest {
    public ChannelRequest(MainActivity callback, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);

    }


    @Override
    public Map<String, String> getHeaders() {
        // A new map on each call replaces Volley's default empty header map.
        Map<String, String> map = new HashMap<>();
        map.put("data_key", "YOUR_DATA_KEY");
        return map;
    }

}
