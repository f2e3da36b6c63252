package app.listeners;

import com.university.allonlinetv.MainActivity;

/**
 * Errors passed to this listener are dropped; the activity argument is not kept.
 */
public class MainErrorListener implements d.b.b.p.a {

    public MainErrorListener(MainActivity activity) {
    }

    @Override
    public void a(d.b.b.t error) {
    }
}
