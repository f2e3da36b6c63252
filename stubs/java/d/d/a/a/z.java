// Stand-in for ExoPlayer 2.11's DefaultRenderersFactory (not served here): makes no renderers.
package d.d.a.a;

import android.content.Context;

public class z {
    public z(Context context) {}
}
