// Stand-in for ExoPlayer 2.11's HLS playlist tracker (not served here): loads no playlist.
package d.d.a.a.h1.h0.t;

public class c_2 {
    public c_2(d.d.a.a.h1.h0.i dataSourceFactory, d.d.a.a.l1.a0 loadErrorHandlingPolicy, h parserFactory) {}
}
