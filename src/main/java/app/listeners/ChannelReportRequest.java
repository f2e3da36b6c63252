package app.listeners;

import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the channel name with a fixed message text. The activity argument is not kept.
 */
public class ChannelReportRequest extends d.b.b.v.h {

    public final String channelName;

    public ChannelReportRequest(PlayerActivity activity,
                                int method,
                                String url,
                                d.b.b.p.b_2 listener,
                                d.b.b.p.a errorListener,
                                String channelName) {
        super(method, url, listener, errorListener);
        this.channelName = channelName;
    }

    @Override
    public Map<String, String> h() {
        Map<String, String> data = new HashMap<>();
        final String url = ApiConfig.categoryUrl;
        data.put(
                "data_key",
                "YOUR_DATA_KEY"
        );
        return data;
    }

    @Override
    public Map<String, String> i() {
        final Map<String, String> data = new HashMap<>();
        data.put(
                "nama_channel",
                this.channelName
        );
        data.put(
                "pesan",
                "Link Channel Mati Bosqu"
        );
        return data;
    }
}
