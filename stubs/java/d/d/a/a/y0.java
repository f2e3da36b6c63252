// Stand-in for ExoPlayer 2.11's wake and wifi lock managers (not served here): keeps whether the lock is wanted.
package d.d.a.a;

public class y0 {
    public boolean a;
}
