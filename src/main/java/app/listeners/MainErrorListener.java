/*
 * Volley error listener for MainActivity requests. It ignores every error and keeps no reference
 * to the activity.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.university.allonlinetv.MainActivity;

public class MainErrorListener implements Response.ErrorListener {

    public MainErrorListener(MainActivity activity) {
    }

    @Override
    public void onErrorResponse(VolleyError error) {
    }
}
