// Stand-in for AdColony's log message builder and logger.
package d.b.a.a;

import android.util.Log;

public class a {
    public static String o(String text) {
        return text;
    }

    public static String r(String first, String second) {
        return first + second;
    }

    public static void h(int type, int level, String message, boolean flag) {
        if (level == 0) {
            Log.e("AdColony", message);
        } else if (level == 1) {
            Log.w("AdColony", message);
        } else {
            Log.i("AdColony", message);
        }
    }
}
