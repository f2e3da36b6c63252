package app.listeners;

import com.university.allonlinetv.PlayerActivity;

/**
 * Errors passed to this listener are dropped; the activity argument is not kept.
 */
public class PlayerErrorListener implements d.b.b.p.a {

    public PlayerErrorListener(PlayerActivity activity) {
    }

    @Override
    public void a(d.b.b.t error) {
    }
}
