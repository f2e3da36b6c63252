// Stand-in for ExoPlayer 2.11's ExoPlayerImpl (not served here): holds the playback state and the looper Handler that delivers it.
package d.d.a.a;

import android.os.Handler;
import android.os.Looper;

public class c0 {
    public Handler e;
    public d0 f;
    public int u_2 = 1;

    public c0(Looper looper) {
        e = new Handler(looper);
        f = new d0(looper);
    }

    public int b(boolean resetPosition, boolean resetState, boolean clearPlaylist, int playbackState) {
        return playbackState;
    }
}
