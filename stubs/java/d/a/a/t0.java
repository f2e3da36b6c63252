// Stand-in for AdColony's controller: app options, zones, files folder and the ads handed out.
package d.a.a;

import java.util.HashMap;
import java.util.Map;

public class t0 {
    public final Map<String, n> s = new HashMap<>();
    public boolean z;
    final Map<String, l> ads = new HashMap<>();
    private h options = new h();
    private final f1 files = new f1();

    public h o() {
        return options;
    }

    public f1 q() {
        return files;
    }

    public void configure(h options, String filesDir) {
        this.options = options;
        files.a = filesDir;
    }
}
