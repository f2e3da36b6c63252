// Stand-in for the measurement SDK's task base (not served here): an AsyncTask with a listener and a state provider.
package d.e.a.a.a.l;

import android.os.AsyncTask;

public abstract class c$c extends AsyncTask<Object, Void, Object> {
    public interface a {
    }

    public interface b_2 {
    }

    public a a_4;
    public final b_2 b;

    public c$c(b_2 provider) {
        this.b = provider;
    }
}
