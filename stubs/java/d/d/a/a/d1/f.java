// Stand-in for ExoPlayer 2.11's DrmSessionManager (not served here): only needs to exist.
package d.d.a.a.d1;

public class f {}
