// Stand-in for AdColony's app options: app id, zone ids and option JSON.
package d.a.a;

import org.json.JSONObject;

public class h {
    public String a_4;
    public String[] b;
    public JSONObject d_4 = new JSONObject();

    public void a(String appId) {
        a_4 = appId;
    }

    public void b(String[] zoneIds) {
        b = zoneIds;
    }
}
