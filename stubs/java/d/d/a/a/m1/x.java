// Stand-in for ExoPlayer 2.11's Util (not served here): device info and usage-to-stream-type mapping.
package d.d.a.a.m1;

import android.media.AudioManager;
import android.os.Build;

public final class x {
    public static final String e = Build.DEVICE + ", " + Build.MODEL + ", " + Build.MANUFACTURER + ", " + Build.VERSION.SDK_INT;

    public static int p(int usage) {
        switch (usage) {
            case 2: return AudioManager.STREAM_VOICE_CALL;
            case 3: return AudioManager.STREAM_DTMF;
            case 4: return AudioManager.STREAM_ALARM;
            case 5: case 7: case 8: case 9: case 10: return AudioManager.STREAM_NOTIFICATION;
            case 6: return AudioManager.STREAM_RING;
            case 13: return AudioManager.STREAM_SYSTEM;
            default: return AudioManager.STREAM_MUSIC;
        }
    }
}
