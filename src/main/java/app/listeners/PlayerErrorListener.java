/*
 * Volley error listener for player-screen requests such as the channel report. It ignores every
 * error and keeps no reference to the activity.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.university.allonlinetv.PlayerActivity;

public class PlayerErrorListener implements Response.ErrorListener {

    public PlayerErrorListener(PlayerActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
