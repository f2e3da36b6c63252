// Stand-in for the measurement SDK's object that owns the state holder (not served here).
package d.e.a.a.a.l;

public class a {
    public d_2 e;
}
