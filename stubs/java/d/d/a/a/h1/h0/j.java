// Stand-in for ExoPlayer 2.11's HlsExtractorFactory (not served here): only needs to exist.
package d.d.a.a.h1.h0;

public class j {}
