// Stand-in for ExoPlayer 2.11's LoopingMediaSource (not served here): the source a looped stream is prepared with.
package d.d.a.a.h1;

public class s implements u {
    public s(u source) {
    }

    @Override
    public void f(d.d.a.a.a1.a listener) {}
}
