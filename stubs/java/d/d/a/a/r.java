// Stand-in for ExoPlayer 2.11's AudioFocusManager (not served here): never takes audio focus, so a() has nothing to give up.
package d.d.a.a;

public class r {
    public w0 c;

    public r(w0 player) {
        c = player;
    }

    public void a() {}
}
