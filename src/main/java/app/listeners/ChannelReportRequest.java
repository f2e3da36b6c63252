/*
 * Volley string request that files a broken-link report for one channel. Volley calls getHeaders
 * and getParams when it sends the request. The body is form parameters made of the channel name
 * and a fixed message, and a fixed header goes with it. The activity argument is not stored.
 */
package app.listeners;

import com.university.allonlinetv.PlayerActivity;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class ChannelReportRequest extends StringRequest {

    /**
     * Sent as nama_channel in the form body.
     */
    public final String channelName;

    public ChannelReportRequest(PlayerActivity activity,
                                int method,
                                String url,
                                Response.Listener<String> listener,
                                Response.ErrorListener errorListener,
                                String channelName) {
        super(method, url, listener, errorListener);
        this.channelName = channelName;
    }

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> data = new HashMap<>();
        data.put(
                "data_key",
                "YOUR_DATA_KEY"
        );
        return data;
    }

    /**
     * Volley uses getParams for the body of POST and PUT requests. ReportClickListener sends this
     * request as POST, so these fields reach the server.
     */
    @Override
    public Map<String, String> getParams() {
        final Map<String, String> data = new HashMap<>();
        data.put(
                "nama_channel",
                this.channelName
        );
        // The same key as ApiConfig.messageKey, which is also the reply field that
        // MessageResponseListener reads.
        data.put(
                "pesan",
                "Link Channel Mati Bosqu"
        );
        return data;
    }
}
