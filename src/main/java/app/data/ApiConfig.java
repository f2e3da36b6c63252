/*
 * Process-wide static settings and shared state. It holds the endpoint addresses, all built on one
 * base path, and the response key and values that server replies are compared against. It also
 * carries the channel list and selected index that screens pass to each other, and the ad
 * identifiers.
 */
package app.data;

import app.model.Channel;

import java.util.ArrayList;

public class ApiConfig {

    public static final String categoryUrl = "https://api.example/televisi/Api/" + "kategori";

    public static final String channelUrl = "https://api.example/televisi/Api/" + "channel";

    public static final String adUrl = "https://api.example/televisi/Api/" + "Iklan";

    public static final String reportUrl = "https://api.example/televisi/Api/" + "repotchan";

    public static final String imageBaseUrl = "https://api.example/upload/channel/";

    public static String messageKey = "pesan";

    public static String successValue = "sukses";
    public static String failureValue = "gagal";
    public static String alreadySentValue = "sudah";

    /**
     * Index into channelList. ChannelItemClickListener writes it, and RefreshListener and
     * ReportClickListener read it with get(), so it must stay within the list's range.
     */
    public static int selectedIndex = 0;

    public static ArrayList<Channel> channelList = new ArrayList<>();

    public static String adAppId = "";
    public static String adZoneId = "";
    public static String adGameId = "";
}
