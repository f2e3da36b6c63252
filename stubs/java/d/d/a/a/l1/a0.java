// Stand-in for ExoPlayer 2.11's LoadErrorHandlingPolicy (not served here): only needs to exist.
package d.d.a.a.l1;

public class a0 {}
