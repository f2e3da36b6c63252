// Stand-in for ExoPlayer 2.11's Clock (not served here): a is the default clock.
package d.d.a.a.m1;

public class e_2 {
    public static final e_2 a = new e_2();
}
