// Stand-in for ExoPlayer 2.11's DefaultBandwidthMeter (not served here): the lazily made shared meter and its builder; measures nothing.
package d.d.a.a.l1;

import android.content.Context;
import android.util.SparseArray;

import d.d.a.a.m1.e_2;

public class p {
    public static p s;

    public p(Context context, SparseArray<Long> initialBitrateEstimates, int maxWeight, e_2 clock, boolean resetOnNetworkTypeChange) {}

    public void d(d.d.a.a.a1.a listener) {}

    public static final class a {
        public Context a;
        public SparseArray<Long> b = new SparseArray<>();
        public int c = 2000;
        public e_2 d_4 = e_2.a;
        public boolean e = true;

        public a(Context context) {
            a = context.getApplicationContext();
        }
    }
}
