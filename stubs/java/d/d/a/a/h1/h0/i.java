// Stand-in for ExoPlayer 2.11's HlsDataSourceFactory (not served here): only needs to exist.
package d.d.a.a.h1.h0;

public class i {}
