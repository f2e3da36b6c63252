package app.listeners;

import com.university.allonlinetv.MainActivity;

import java.util.HashMap;
import java.util.Map;

public class ChannelRequest extends d.b.b.v.h {
    /**
     * The MainActivity argument is not stored.
     */
    public ChannelRequest(MainActivity callback, int method, String url, d.b.b.p.b_2 listener, d.b.b.p.a errorListener) {
        super(method, url, listener, errorListener);

    }


    @Override
    public Map<String, String> h() {
        // Every request carries this fixed data_key entry.
        Map<String, String> map = new HashMap<>();
        map.put("data_key", "YOUR_DATA_KEY");
        return map;
    }

}
