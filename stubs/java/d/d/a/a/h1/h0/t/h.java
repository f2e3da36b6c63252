// Stand-in for ExoPlayer 2.11's HLS playlist parser factory (not served here): only needs to exist.
package d.d.a.a.h1.h0.t;

public class h {}
