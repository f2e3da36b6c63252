// Stand-in for ExoPlayer 2.11's HandlerWrapper (not served here): message 7 (release) marks the internal player released at once.
package d.d.a.a.m1;

import d.d.a.a.d0;

public class y {
    public final d0 a;

    public y(d0 player) {
        a = player;
    }

    public void c(int what) {
        // Non-7 messages are dropped, never sent.
        if (what == 7) {
            synchronized (a) {
                a.x_2 = true;
                a.notifyAll();
            }
        }
    }
}
