// Stand-in for ExoPlayer 2.11's PlayerControlView.VisibilityListener (not served here): told View.VISIBLE or View.GONE.
package d.d.a.a.k1.g;

public interface d_2 {
    void d(int visibility);
}
