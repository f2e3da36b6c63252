/*
 * Handles the reply to a channel report. It parses the reply as JSON, reads the field named by
 * ApiConfig.messageKey, and shows the same confirmation toast when the value matches
 * alreadySentValue or successValue, ignoring case. Any other value, including failureValue, shows
 * nothing.
 */
package app.listeners;

import android.widget.Toast;

import com.android.volley.Response;
import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;

import org.json.JSONException;
import org.json.JSONObject;

public class MessageResponseListener implements Response.Listener<String> {

    public final PlayerActivity activity;

    public MessageResponseListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(String response) {
        try {
            final JSONObject json = new JSONObject(response);
            // getString throws JSONException when the key is missing, just as the parse does for a
            // non-JSON body. Both are caught below. For example, {"pesan":"SUKSES"} shows the
            // toast.
            final String message = json.getString(ApiConfig.messageKey);
            if (message.equalsIgnoreCase(ApiConfig.alreadySentValue)) {
                Toast.makeText(activity.getApplicationContext(), "Pesan Anda Berhasil Di Sampaikan.", Toast.LENGTH_SHORT).show();
            } else if (message.equalsIgnoreCase(ApiConfig.successValue)) {
                Toast.makeText(activity.getApplicationContext(), "Pesan Anda Berhasil Di Sampaikan.", Toast.LENGTH_SHORT).show();
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
    }
}
