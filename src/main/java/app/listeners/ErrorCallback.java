/*
 * Volley error listener that ignores every failure, because neither its constructor nor
 * onErrorResponse does anything.
 */
package app.listeners;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import com.university.allonlinetv.MainActivity;

public class ErrorCallback implements Response.ErrorListener {
    public ErrorCallback(MainActivity callback){

    }
    @Override
    public void onErrorResponse(VolleyError error) {

    }
}
