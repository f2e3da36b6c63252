// Stand-in for AdColony's configure throttle: 5 seconds between configure attempts.
package d.a.a;

import android.os.SystemClock;

public class n0 {
    public static Long lastAttempt;

    public static synchronized boolean a(int kind, String key) {
        long now = SystemClock.elapsedRealtime();
        boolean tooSoon = lastAttempt != null && now - lastAttempt < 5000;
        lastAttempt = now;
        return tooSoon;
    }
}
