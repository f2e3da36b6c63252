// Stand-in for ExoPlayer 2.11's Player and its EventListener (not served here): listener callbacks do nothing by default.
package d.d.a.a;

public interface q0 {
    interface a {
        default void c() {}
        default void w(n0 error) {}
        default void i(boolean isLoading) {}
        default void f(boolean playWhenReady, int playbackState) {}
        default void k(int reason) {}
        default void z(a0 error) {}
        default void e(int repeatMode) {}
        default void I(boolean isPlaying) {}
        default void t(boolean shuffleModeEnabled) {}
        default void x(int reason) {}
        default void E(x0 timeline, int reason) {}
        default void q(d.d.a.a.h1.d0 trackGroups, d.d.a.a.j1.h trackSelections) {}
    }
}
