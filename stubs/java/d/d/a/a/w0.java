// Stand-in for ExoPlayer 2.11's SimpleExoPlayer (not served here): keeps playWhenReady and listeners, reports buffering then ready.
package d.d.a.a;

import android.content.Context;
import android.os.Looper;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class w0 implements q0 {
    public final ArrayList<q0.a> listeners = new ArrayList<>();
    public boolean playWhenReady;
    public c0 c;
    public q n;
    public r o;
    public y0 p = new y0();
    public y0 q = new y0();
    public Surface r;
    public boolean s;
    public d.d.a.a.h1.u A;
    public List<?> B = Collections.emptyList();
    public boolean F;
    public d.d.a.a.l1.p l;
    public d.d.a.a.a1.a m;
    public d.d.a.a.b1.i y = new d.d.a.a.b1.i();

    public w0(Context context, z renderersFactory, d.d.a.a.j1.c_2 trackSelector, x loadControl, d.d.a.a.d1.f drmSessionManager,
            d.d.a.a.l1.p bandwidthMeter, d.d.a.a.a1.a analyticsCollector, d.d.a.a.m1.e_2 clock, Looper looper) {
        c = new c0(looper);
        n = new q(context);
        o = new r(this);
        l = bandwidthMeter;
        m = analyticsCollector;
    }

    public void e(boolean playWhenReady) {
        if (this.playWhenReady != playWhenReady) {
            this.playWhenReady = playWhenReady;
            report(c.u_2);
        }
    }

    public int v() {
        return c.u_2;
    }

    public void i(q0.a listener) {
        listeners.add(listener);
    }

    /**
     * Loads nothing, unlike ExoPlayer: state goes to buffering (2) at once, then ready (3) is
     * posted to the looper.
     */
    public void J(d.d.a.a.h1.u source, boolean resetPosition, boolean resetState) {
        A = source;
        report(2);
        c.e.post(() -> report(3));
    }

    public void R() {
    }

    public void K() {
    }

    private void report(int state) {
        c.u_2 = state;
        for (q0.a listener : new ArrayList<>(listeners)) {
            listener.f(playWhenReady, state);
        }
    }
}
