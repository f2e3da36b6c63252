package app.listeners;

import com.university.allonlinetv.MainActivity;

import app.data.ApiConfig;

import java.util.HashMap;
import java.util.Map;

public class DataPostRequest extends d.b.b.v.h {

    public DataPostRequest(MainActivity activity,
                           int method,
                           String url,
                           d.b.b.p.b_2 listener,
                           d.b.b.p.a errorListener) {
        super(method, url, listener, errorListener);
    }

    /**
     * Returns a fresh single-entry map on every call, so callers may change it without touching
     * later results.
     */
    @Override
    public Map<String, String> h() {
        final Map<String, String> data = new HashMap<>();
        final String url = ApiConfig.categoryUrl;
        data.put(
                "data_key",
                "YOUR_DATA_KEY"
        );
        return data;
    }
}
