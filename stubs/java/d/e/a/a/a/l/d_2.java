// Stand-in for the measurement SDK's tree-walker state (not served here): last published JSON and its task queue.
package d.e.a.a.a.l;

import org.json.JSONObject;

public class d_2 implements c$c.b_2 {
    public JSONObject a;
    public final c$d b = new c$d();
}
