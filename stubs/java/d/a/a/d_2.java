// Stand-in for AdColony's ad options: pre/post popup flags and option JSON.
package d.a.a;

import org.json.JSONObject;

public class d_2 {
    public boolean a;
    public boolean b;
    public JSONObject c = new JSONObject();
}
