// Stand-in for ExoPlayer 2.11's AdaptiveTrackSelection.Factory (not served here): only needs to exist.
package d.d.a.a.j1.a;

public class d_2 {}
