/*
 * Rebuilds MainActivity's shared categoryItems list from a category response, reading cat_id and
 * nama_kategori from each data element. When the list ends up non-empty, it is shown on
 * categoryRecycler through a new CategoryAdapter.
 */
package app.listeners;

import app.adapters.CategoryAdapter;
import app.data.ApiConfig;
import app.model.Category;

import com.android.volley.Response;
import com.university.allonlinetv.MainActivity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CategoriesCallback implements Response.Listener<String> {
    public final MainActivity activity;

    public CategoriesCallback(MainActivity callback) {
        activity = callback;
    }

    @Override
    public void onResponse(String response) {
        // Cleared before parsing, so a failure or a message other than success leaves the list
        // empty or partly filled, and no new adapter is set.
        activity.categoryItems.clear();
        try {
            JSONObject jsonObject = new JSONObject(response);
            String responseString = jsonObject.getString(ApiConfig.messageKey);
            if (responseString.equalsIgnoreCase(ApiConfig.successValue)) {
                JSONArray dataArray = jsonObject.getJSONArray("data");
                for (int i = 0; i < dataArray.length(); i++) {
                    Category category = new Category();
                    JSONObject dataObject = dataArray.getJSONObject(i);
                    category.id = dataObject.getString("cat_id");
                    category.name = dataObject.getString("nama_kategori");
                    activity.categoryItems.add(category);
                }
                // With zero categories no adapter is set, so whatever the recycler showed before
                // stays.
                if (activity.categoryItems.size() > 0) {
                    activity.categoryAdapter = new CategoryAdapter(activity.getApplicationContext(), activity.categoryItems);
                    activity.categoryRecycler.setAdapter(activity.categoryAdapter);
                }
            }
        } catch (JSONException jsonException) {
            jsonException.printStackTrace();
        }
    }
}
