// Stand-in for ExoPlayer 2.11's TrackSelectionArray (not served here): only needs to exist.
package d.d.a.a.j1;

public class h {}
