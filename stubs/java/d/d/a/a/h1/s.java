// Stand-in for ExoPlayer 2.11's LoopingMediaSource (not served here): wraps another source.
package d.d.a.a.h1;

public class s implements u {
    public final u a;

    public s(u source) {
        a = source;
    }

    @Override
    public void f(d.d.a.a.a1.a listener) {}
}
