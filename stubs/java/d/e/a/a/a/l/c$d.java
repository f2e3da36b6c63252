// Stand-in for the measurement SDK's task queue (not served here): runs one task at a time.
package d.e.a.a.a.l;

import java.util.ArrayDeque;

public class c$d implements c$c.a {
    private final ArrayDeque<c$c> queue = new ArrayDeque<>();
    public c$c d;

    public void a() {
        c$c next = queue.poll();
        d = next;
        if (next != null) {
            next.execute();
        }
    }

    public void b(c$c task) {
        task.a_4 = this;
        queue.add(task);
        if (d == null) {
            a();
        }
    }
}
