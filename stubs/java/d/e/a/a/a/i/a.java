// Stand-in for the measurement SDK's JSON helpers (not served here): deep equality of two objects.
package d.e.a.a.a.i;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONObject;

public class a {
    public static boolean g(JSONObject x, JSONObject y) {
        if (x == null || y == null) {
            return x == y;
        }
        if (x.length() != y.length()) {
            return false;
        }
        Iterator<String> keys = x.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!y.has(key) || !same(x.opt(key), y.opt(key))) {
                return false;
            }
        }
        return true;
    }

    private static boolean same(Object p, Object q) {
        if (p instanceof JSONObject && q instanceof JSONObject) {
            return g((JSONObject) p, (JSONObject) q);
        }
        if (p instanceof JSONArray && q instanceof JSONArray) {
            JSONArray u = (JSONArray) p;
            JSONArray v = (JSONArray) q;
            if (u.length() != v.length()) {
                return false;
            }
            for (int n = 0; n < u.length(); n++) {
                if (!same(u.opt(n), v.opt(n))) {
                    return false;
                }
            }
            return true;
        }
        return p == null ? q == null : p.equals(q);
    }
}
