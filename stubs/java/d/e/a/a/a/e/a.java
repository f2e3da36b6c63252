// Stand-in for the measurement SDK's session registry (not served here).
package d.e.a.a.a.e;

import d.e.a.a.a.d.l;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

public class a {
    public static a c = new a();

    private final ArrayList<l> sessions = new ArrayList<>();

    public Collection<l> a() {
        return Collections.unmodifiableCollection(sessions);
    }

    public void b(l session) {
        sessions.add(session);
    }
}
