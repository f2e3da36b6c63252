// Stand-in for ExoPlayer 2.11's Player.EventListener default-method helpers (not served here): they do nothing.
package d.d.a.a;

public final class p0 {
    public static void a(q0.a listener, boolean isPlaying) {}

    public static void d(q0.a listener, int repeatMode) {}

    public static void j(q0.a listener, x0 timeline, int reason) {}
}
