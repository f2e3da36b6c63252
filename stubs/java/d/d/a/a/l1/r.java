// Stand-in for ExoPlayer 2.11's DefaultDataSourceFactory (not served here): opens nothing.
package d.d.a.a.l1;

import android.content.Context;

public class r {
    public r(Context context, String userAgent, p listener) {}
}
