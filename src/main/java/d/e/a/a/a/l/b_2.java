/*
 * Runnable that, when run, passes a new c$e built from the session's e holder to that holder's
 * b.b.
 */
package d.e.a.a.a.l;

public class b_2 implements Runnable {
    public final a b;

    @Override
    public void run() {
        d_2 holder = b.e;
        holder.b.b(new c$e(holder));
    }

    public b_2(a session) {
        this.b = session;
    }
}
