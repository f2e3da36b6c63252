// Stand-in for ExoPlayer 2.11's Player and its EventListener (not served here): the listener callbacks the player screen implements.
package d.d.a.a;

public interface q0 {
    interface a {
        void c();
        void w(n0 error);
        void i(boolean isLoading);
        void f(boolean playWhenReady, int playbackState);
        void k(int reason);
        void z(a0 error);
        void e(int repeatMode);
        void I(boolean isPlaying);
        void t(boolean shuffleModeEnabled);
        void x(int reason);
        void E(x0 timeline, int reason);
        void q(d.d.a.a.h1.d0 trackGroups, d.d.a.a.j1.h trackSelections);
    }
}
