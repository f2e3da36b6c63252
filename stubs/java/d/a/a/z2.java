// Stand-in for AdColony's message to its ad runtime: launching an ad marks it shown.
package d.a.a;

import org.json.JSONObject;

public class z2 {
    private final String type;
    private final JSONObject message;

    public z2(String type, int module, JSONObject message) {
        this.type = type;
        this.message = message;
    }

    public void b() {
        if ("AdSession.launch_ad_unit".equals(type) && c.v.g.j()) {
            l ad = c.v.g.d().ads.get(message.optString("id"));
            if (ad != null) {
                ad.k = true;
            }
        }
    }
}
