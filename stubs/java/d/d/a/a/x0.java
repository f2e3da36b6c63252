// Stand-in for ExoPlayer 2.11's Timeline (not served here): only needs to exist.
package d.d.a.a;

public class x0 {}
