// Stand-in for the measurement SDK's empty task (not served here): does nothing but complete, so the queue goes on.
package d.e.a.a.a.l;

public class c$e extends c$c {
    public c$e(d_2 holder) {
        super(holder);
    }

    @Override
    protected Object doInBackground(Object... params) {
        return null;
    }

    @Override
    protected void onPostExecute(Object result) {
        if (a_4 != null) {
            c$d queue = (c$d) a_4;
            queue.d = null;
            queue.a();
        }
    }
}
