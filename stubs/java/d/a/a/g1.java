// Stand-in for AdColony's module executor.
package d.a.a;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class g1 {
    public static final ExecutorService a_4 = Executors.newSingleThreadExecutor();
}
