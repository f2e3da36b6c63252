// Stand-in for ExoPlayer 2.11's AudioAttributes (not served here): c is the usage, 1 for media.
package d.d.a.a.b1;

public class i {
    public int c = 1;
}
