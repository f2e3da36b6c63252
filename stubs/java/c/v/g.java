// Stand-in for AdColony's static entry point: configure state and the one controller.
package c.v;

import android.content.Context;

import d.a.a.h;
import d.a.a.n;
import d.a.a.t0;

public class g {
    public static boolean c;
    public static t0 controller;

    public static boolean j() {
        return controller != null;
    }

    public static t0 d() {
        return controller;
    }

    public static void b(Context context, h options, boolean flag) {
        t0 t = controller == null ? new t0() : controller;
        t.configure(options, context.getFilesDir().getAbsolutePath());
        for (String zoneId : options.b) {
            if (zoneId != null && !zoneId.equals("") && !t.s.containsKey(zoneId)) {
                t.s.put(zoneId, new n(1));
            }
        }
        controller = t;
    }
}
