// Stand-in for ExoPlayer 2.11's TrackGroupArray (not served here): only needs to exist.
package d.d.a.a.h1;

public class d0 {}
