// Stand-in for the measurement SDK's ad session (not served here): an id and its publisher.
package d.e.a.a.a.d;

public class l {
    public final String h;
    public final d.e.a.a.a.k.a e;

    public l(String id, d.e.a.a.a.k.a publisher) {
        this.h = id;
        this.e = publisher;
    }
}
