// Stand-in for ExoPlayer 2.11's DefaultTrackSelector (not served here): selects nothing.
package d.d.a.a.j1;

public class c_2 {
    public c_2(d.d.a.a.j1.a.d_2 trackSelectionFactory) {}
}
