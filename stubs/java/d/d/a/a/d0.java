// Stand-in for ExoPlayer 2.11's ExoPlayerImplInternal (not served here): plays on the looper's own thread, released at once by h_2.c(7).
package d.d.a.a;

import android.os.Looper;

public class d0 {
    public boolean x_2;
    public Thread i_2;
    public d.d.a.a.m1.y h_2;

    public d0(Looper looper) {
        i_2 = looper.getThread();
        h_2 = new d.d.a.a.m1.y(this);
    }
}
