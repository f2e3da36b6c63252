/*
 * Moves from the splash screen to the main screen. It starts MainActivity and finishes the splash,
 * so Back does not return to it.
 */
package app.listeners;

import android.content.Intent;

import com.university.allonlinetv.MainActivity;
import com.university.allonlinetv.SplashActivity;

public class OpenMainActivityRunnable implements Runnable {

    public final SplashActivity activity;

    public OpenMainActivityRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        Intent intent = new Intent(activity, MainActivity.class);
        // If a MainActivity is already in the task, the activities above it are cleared.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activity.startActivity(intent);
        activity.finish();
    }
}
