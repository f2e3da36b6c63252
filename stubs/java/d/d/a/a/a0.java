// Stand-in for ExoPlayer 2.11's ExoPlaybackException (not served here): only needs to exist.
package d.d.a.a;

public class a0 extends Exception {}
