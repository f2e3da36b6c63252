// Stand-in for AdColony's zone: play interval, its countdown and the rewarded flag.
package d.a.a;

public class n {
    public int d_4;
    public boolean e;
    private final int interval;

    public n(int interval) {
        this.interval = interval;
    }

    public int a() {
        return interval;
    }
}
