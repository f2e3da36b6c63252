// Example: runs the ad-measurement publish tasks c$g, c$f and b_2 through a holder's queue against two WebView sessions.
package examples;

import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;

import d.e.a.a.a.d.l;
import d.e.a.a.a.l.a;
import d.e.a.a.a.l.b_2;
import d.e.a.a.a.l.c$c;
import d.e.a.a.a.l.c$f;
import d.e.a.a.a.l.c$g;
import d.e.a.a.a.l.d_2;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublishExample {
    /**
     * One holder is shared by every task and by the b_2 run, so all of them go through the same
     * holder.b.
     */
    private final d_2 holder = new d_2();

    /**
     * Wraps a WebView of the Robolectric application for the given id and registers the result
     * through d.e.a.a.a.e.a.c.b; run assigns that static c first, so sessions can only be made
     * after it.
     */
    private static l session(String id) {
        l s = new l(id, new d.e.a.a.a.k.a(new WebView(RuntimeEnvironment.getApplication())));
        d.e.a.a.a.e.a.c.b(s);
        return s;
    }

    /**
     * Hands the task to holder.b.b, then idles the main looper every 10 ms until the task reports
     * FINISHED, giving up after 300 rounds (about 3 s) with a printed note rather than a failure.
     */
    private void runQueued(c$c task) throws InterruptedException {
        holder.b.b(task);
        for (int n = 0; n < 300 && task.getStatus() != AsyncTask.Status.FINISHED; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        if (task.getStatus() != AsyncTask.Status.FINISHED) {
            System.out.println("  (task did not finish within 3 s)");
        }
    }

    private static void show(String step, l... sessions) {
        System.out.println(step);
        for (l s : sessions) {
            // Prints each session's h, its e.d_4 and the last URL its WebView was asked to load,
            // as recorded by Robolectric's WebView shadow.
            System.out.println("  session " + s.h + ": state=" + s.e.d_4 + " lastUrl=" + shadowOf(s.e.f()).getLastLoadedUrl());
        }
    }

    @Test
    public void run() throws Exception {
        d.e.a.a.a.e.a.c = new d.e.a.a.a.e.a();
        l one = session("one");
        l two = session("two");
        // Only session one's id is in the set handed to the tasks; two is left out for comparison.
        HashSet<String> set = new HashSet<>(Set.of("one"));
        String json = "{\"views\":[{\"id\":1}]}";

        // Every task gets the holder, the id set, a fresh JSONObject parsed from the same views
        // JSON, and a distinct last number from 1 to 4.
        runQueued(new c$g(holder, set, new JSONObject(json), 1));
        show("c$g with a new hierarchy, set={one}:", one, two);

        // Loading a marker URL first makes any later load visible: if lastUrl still shows
        // about:marker afterwards, the task loaded nothing into that WebView.
        one.e.f().loadUrl("about:marker");
        runQueued(new c$g(holder, set, new JSONObject(json), 2));
        show("c$g again with an equal hierarchy (marker loaded before):", one);

        runQueued(new c$f(holder, set, new JSONObject(json), 3));
        show("c$f:", one);
        one.e.f().loadUrl("about:marker");
        runQueued(new c$f(holder, set, new JSONObject(json), 4));
        show("c$f a second time (marker loaded before):", one);

        a owner = new a();
        owner.e = holder;
        // b_2.run is called directly; whatever it left in holder.b.d is read back and polled the
        // same way as in runQueued, without the timeout note.
        new b_2(owner).run();
        c$c queued = holder.b.d;
        System.out.println("b_2.run() queued on holder: " + queued.getClass().getSimpleName());
        for (int n = 0; n < 300 && queued.getStatus() != AsyncTask.Status.FINISHED; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        System.out.println("  its status: " + queued.getStatus() + ", queue current task after it: " + holder.b.d);
    }
}
