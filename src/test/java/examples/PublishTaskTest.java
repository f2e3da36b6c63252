/*
 * Robolectric tests of the c$g and c$f tasks, which are built from the holder d_2, a set of
 * session ids, a JSON object and a time, and are handed to holder.b.b. Each task is expected to
 * load a setNativeViewHierarchy call into the WebView of each registered session whose id is in
 * the set. Before each test, sessions "one" and "two" are registered on a fresh d.e.a.a.a.e.a.c.
 * The tests check that a repeat with the same JSON sends nothing and that a session whose e.e is
 * later than the task's time is skipped. They also check that holder.b.d holds the running task
 * and is null once the queue drains.
 */
package examples;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.AsyncTask;
import android.os.Looper;
import android.webkit.WebView;

import d.e.a.a.a.d.l;
import d.e.a.a.a.k.a.a_2;
import d.e.a.a.a.l.a;
import d.e.a.a.a.l.b_2;
import d.e.a.a.a.l.c$e;
import d.e.a.a.a.l.c$f;
import d.e.a.a.a.l.c$g;
import d.e.a.a.a.l.d_2;

import java.util.HashSet;
import java.util.Set;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PublishTaskTest {
    private static final String CALL = "javascript: setNativeViewHierarchy(";
    private final d_2 holder = new d_2();
    /**
     * Only "one" is in the set, so session "two" must stay untouched.
     */
    private final HashSet<String> set = new HashSet<>(Set.of("one"));
    private l one;
    private l two;

    @Before
    public void setUp() {
        // Replaces the shared static instance before registering, so each test starts from its own
        // two sessions.
        d.e.a.a.a.e.a.c = new d.e.a.a.a.e.a();
        one = session("one");
        two = session("two");
    }

    private static l session(String id) {
        l s = new l(id, new d.e.a.a.a.k.a(new WebView(RuntimeEnvironment.getApplication())));
        d.e.a.a.a.e.a.c.b(s);
        return s;
    }

    /**
     * Robolectric's WebView shadow records the last URL given to loadUrl, so this is null when
     * nothing was loaded.
     */
    private static String url(l s) {
        return shadowOf(s.e.f()).getLastLoadedUrl();
    }

    /**
     * Background work runs on another thread while AsyncTask finishes on the main thread, which
     * Robolectric runs only when idled. So this idles and sleeps in turn, up to 600 rounds of 10
     * ms, before the status check fails.
     */
    private static void await(AsyncTask<?, ?, ?> task) throws InterruptedException {
        for (int n = 0; n < 600 && task.getStatus() != AsyncTask.Status.FINISHED; n++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals(AsyncTask.Status.FINISHED, task.getStatus());
    }

    private c$g publishChange(String json, long time) throws Exception {
        c$g task = new c$g(holder, set, new JSONObject(json), time);
        holder.b.b(task);
        await(task);
        return task;
    }

    @Test
    public void changedHierarchyGoesToSessionsInSetAndUnchangedSendsNothing() throws Exception {
        publishChange("{\"v\":1}", 5);
        assertEquals(CALL + "\"{\\\"v\\\":1}\")", url(one));
        assertEquals(a_2.AD_STATE_VISIBLE, one.e.d_4);
        assertNull(url(two));
        assertNull(two.e.d_4);
        assertNull(holder.b.d);

        // A marker URL makes a second load visible: had the repeat loaded anything, the last URL
        // would no longer be the marker.
        one.e.f().loadUrl("about:marker");
        publishChange("{\"v\":1}", 6);
        assertEquals("about:marker", url(one));
        assertNull(holder.b.d);
    }

    @Test
    public void notVisibleIsSentOnceToSessionsInSet() throws Exception {
        c$f first = new c$f(holder, set, new JSONObject("{\"v\":2}"), 5);
        holder.b.b(first);
        await(first);
        assertTrue(url(one).startsWith(CALL));
        assertEquals(a_2.AD_STATE_NOTVISIBLE, one.e.d_4);
        assertNull(url(two));

        one.e.f().loadUrl("about:marker");
        c$f second = new c$f(holder, set, new JSONObject("{\"v\":2}"), 6);
        holder.b.b(second);
        await(second);
        assertEquals("about:marker", url(one));
        assertNull(holder.b.d);
    }

    @Test
    public void runQueuesAnEmptyTaskOnTheSessionsHolder() throws Exception {
        a owner = new a();
        owner.e = holder;
        new b_2(owner).run();
        // Running b_2 is expected to queue a c$e at once as holder.b.d, which finishes and leaves
        // the queue empty.
        assertTrue(holder.b.d instanceof c$e);
        await(holder.b.d);
        assertNull(holder.b.d);
    }

    @Test
    public void sessionWithLaterPublisherTimeIsLeftAlone() throws Exception {
        // The session's e.e is 10 and the task's time is 9, so no URL and no state may be set.
        one.e.e = 10;
        publishChange("{\"v\":3}", 9);
        assertNull(url(one));
        assertNull(one.e.d_4);
    }

    @Test
    public void queueStartsNextTaskWhenOneCompletes() throws Exception {
        c$g show = new c$g(holder, set, new JSONObject("{\"v\":4}"), 5);
        c$f hide = new c$f(holder, set, new JSONObject("{\"v\":4}"), 5);
        holder.b.b(show);
        holder.b.b(hide);
        // The first task queued runs at once while the second waits as PENDING. Finishing show
        // lets hide start, so hide's not-visible state is what remains on session one.
        assertSame(show, holder.b.d);
        assertEquals(AsyncTask.Status.PENDING, hide.getStatus());
        await(show);
        await(hide);
        assertEquals(a_2.AD_STATE_NOTVISIBLE, one.e.d_4);
        assertNull(holder.b.d);
    }
}
