// Stand-in for ExoPlayer 2.11's AudioBecomingNoisyManager (not served here): holds the receiver, never registers it.
package d.d.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class q {
    public Context a;
    /**
     * Ignores broadcasts; ExoPlayer's pauses on noisy audio.
     */
    public BroadcastReceiver b = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {}
    };
    public boolean c;

    public q(Context context) {
        a = context;
    }
}
