/*
 * Volley listener for the app configuration response. When its message key equals
 * ApiConfig.successValue, ignoring case, it copies id_app, id_zone and game_id from the data array
 * into static ApiConfig fields. The activity passed in is not kept.
 */
package app.listeners;

import app.data.ApiConfig;

import com.android.volley.Response;
import com.university.allonlinetv.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AppConfigCallback implements Response.Listener<String> {
    public AppConfigCallback(MainActivity callback){

    }
    @Override
    public void onResponse(String response) {
        try {
            JSONObject jObj = new JSONObject(response);
            String responseString = jObj.getString(ApiConfig.messageKey);
            if(responseString.equalsIgnoreCase(ApiConfig.successValue)){
                JSONArray dataArray = jObj.getJSONArray("data");
                // Each element overwrites the same three fields, so with several entries the last
                // one wins, and an empty array leaves the earlier values in place.
                for(int i = 0; i < dataArray.length(); i++){
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    ApiConfig.adAppId = dataObject.getString("id_app");
                    ApiConfig.adZoneId = dataObject.getString("id_zone");
                    ApiConfig.adGameId = dataObject.getString("game_id");
                }

            }
        } catch (JSONException e) {
            // Malformed JSON or a missing key is only logged. Fields set before the failure keep
            // their new values.
            e.printStackTrace();
        }
    }
}
