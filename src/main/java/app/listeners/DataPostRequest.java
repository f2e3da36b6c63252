/*
 * Volley string request that adds one fixed header. Method, URL and both listeners pass straight
 * to StringRequest, and the MainActivity argument is not kept.
 */
package app.listeners;

import com.university.allonlinetv.MainActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class DataPostRequest extends StringRequest {

    public DataPostRequest(MainActivity activity,
                           int method,
                           String url,
                           Response.Listener<String> listener,
                           Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * A new map is built per call. getParams is not overridden, so no form body is added.
     */
    @Override
    public Map<String, String> getHeaders() {
        final Map<String, String> data = new HashMap<>();
        data.put(
                "data_key",
                "YOUR_DATA_KEY"
        );
        return data;
    }
}
