// Stand-in for AdColony's public API: ad requests, refused while the same listener holds an unshown ad of the zone.
package d.a.a;

import java.util.UUID;

public class a {
    public static boolean e(String zoneId, m listener, d_2 options) {
        if (!c.v.g.j() || zoneId == null || listener == null) {
            return false;
        }
        t0 t = c.v.g.d();
        if (!t.s.containsKey(zoneId)) {
            return false;
        }
        for (l ad : t.ads.values()) {
            if (zoneId.equals(ad.h) && !ad.k && ad.listener == listener) {
                return false;
            }
        }
        l ad = new l();
        ad.h = zoneId;
        ad.f = UUID.randomUUID().toString();
        ad.c = options;
        ad.listener = listener;
        t.ads.put(ad.f, ad);
        listener.a(ad);
        return true;
    }
}
