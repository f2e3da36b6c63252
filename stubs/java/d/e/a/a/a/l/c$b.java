// Stand-in for the measurement SDK's publish-task base (not served here): session ids, hierarchy JSON and time.
package d.e.a.a.a.l;

import java.util.HashSet;

import org.json.JSONObject;

public abstract class c$b extends c$c {
    public final HashSet<String> c;
    public final JSONObject d_4;
    public final long e;

    public c$b(c$c.b_2 provider, HashSet<String> set, JSONObject json, long time) {
        super(provider);
        this.c = set;
        this.d_4 = json;
        this.e = time;
    }
}
