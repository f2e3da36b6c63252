/*
 * Shows one category's channels as a three-column grid, fed by a POST to ApiConfig.channelUrl,
 * with pull-to-refresh. onCreateView reads the cat_id argument and posts a first load, and each
 * later pull calls loadChannels with the same id. Every load clears channels and rebuilds it from
 * the response. A tap copies channels and the tapped index into the static ApiConfig.channelList
 * and selectedIndex, then starts PlayerActivity, so the player gets the list as it was at the tap.
 */
package app.listeners;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;

import app.adapters.ChannelAdapter;
import app.data.ApiConfig;
import app.data.RecyclerTapListener;
import app.model.Channel;

import com.university.allonlinetv.AppController;
import com.university.allonlinetv.PlayerActivity;
import com.university.allonlinetv.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HomeFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener {

    public RecyclerView recyclerView;
    public ChannelAdapter adapter;
    public SwipeRefreshLayout swipeRefresh;
    public LinearLayout emptyView;
    public LinearLayoutManager layoutManager;
    public ArrayList<Channel> channels;
    /**
     * The initial value is always overwritten in onCreateView before any load, so it is never
     * sent.
     */
    public String categoryId = "cat_id";
    public View rootView;

    // inisialisasi
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_home, container, false);
        channels = new ArrayList<>();
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_channel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(getContext(), new RecyclerTapListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(getContext(), PlayerActivity.class);

                // Copied element by element, so a later refresh that clears channels does not
                // empty the list the player received.
                ApiConfig.channelList.clear();
                ApiConfig.channelList.addAll(channels);
                ApiConfig.selectedIndex = position;

                // The player opens with a scale-up animation built from the tapped cell's position
                // and size.
                Bundle bundle = ActivityOptions.makeScaleUpAnimation(view, (int)view.getX(), (int)view.getY(), view.getWidth(), view.getHeight()).toBundle();
                startActivity(i, bundle);
            }
        }));
        emptyView = rootView.findViewById(R.id.layout_notfound);
        swipeRefresh = (SwipeRefreshLayout) rootView.findViewById(R.id.swipeRefreshLayout);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark,
                android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);
        // Without arguments the category is an empty string. It is still sent as cat_id.
        if(getArguments() != null){
            categoryId = getArguments().getString("cat_id", "");
        } else {
            categoryId = "";
        }
        // Posted so the spinner and the first load start after the layout is attached.
        // loadChannels also sets refreshing itself.
        swipeRefresh.post(new Runnable() {
            @Override
            public void run() {
                swipeRefresh.setRefreshing(true);
                loadChannels(categoryId);
            }
        });
        return rootView;
    }

    // method showing proses loading JSON
    public final void loadChannels(final String category){
        swipeRefresh.setRefreshing(true);
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.channelUrl, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                // Cleared before parsing, and the grid told so. A parse failure leaves it empty or
                // partly filled.
                channels.clear();
                if(adapter != null){
                    adapter.notifyDataSetChanged();
                }
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String responseString = jsonObject.getString(ApiConfig.messageKey);
                    if(responseString.equalsIgnoreCase(ApiConfig.successValue)){
                        JSONArray dataArray = jsonObject.getJSONArray("data");
                        for(int i = 0; i < dataArray.length(); i++){
                            Channel movie = new Channel();
                            JSONObject dataObject = dataArray.getJSONObject(i);
                            // Each data element must carry id, cat_id, nama_channel, deskripsi,
                            // poster_url and link_tv. getString throws on a missing key, which
                            // ends the loop and keeps only the channels already added.
                            movie.channelId = dataObject.getString("id");
                            movie.categoryId = dataObject.getString("cat_id");
                            movie.channelName = dataObject.getString("nama_channel");
                            movie.description = dataObject.getString("deskripsi");
                            movie.posterLink = dataObject.getString("poster_url");
                            movie.channelLink = dataObject.getString("link_tv");
                            // The category name is read and discarded, but a missing nama_kategori
                            // still throws and stops parsing at that element. For example, if
                            // element 2 of 5 lacks it, only elements 0 and 1 reach channels, no
                            // new adapter is set, and the catch below shows the empty view.
                            dataObject.getString("nama_kategori");
                            channels.add(movie);
                        }
                        // With zero channels the previous adapter stays set, and emptyView is left
                        // as it was. Channels hide it.
                        if(channels.size() > 0){
                            adapter = new ChannelAdapter(getContext(), channels);
                            recyclerView.setAdapter(adapter);
                            emptyView.setVisibility(View.GONE);
                        }
                        swipeRefresh.setRefreshing(false);
                    } else if(responseString.equalsIgnoreCase(ApiConfig.failureValue)){
                        swipeRefresh.setRefreshing(false);
                        emptyView.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException jsonException) {
                    // Malformed JSON or a missing key shows the empty view even if some channels
                    // were parsed.
                    jsonException.printStackTrace();
                    emptyView.setVisibility(View.VISIBLE);
                    swipeRefresh.setRefreshing(false);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // A network or HTTP error only stops the spinner. Channels, the adapter and the
                // empty view keep their state from the last response.
                swipeRefresh.setRefreshing(false);
            }
        }) {
            @Override
            public Map<String, String> getParams() {
                Map<String, String> map = new HashMap<>();
                if(category != null){
                    map.put("cat_id", category);
                }
                return map;
            }

            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> map = new HashMap<>();
                // The same fixed data_key header that ChannelRequest sends.
                map.put("data_key", "YOUR_DATA_KEY");
                return map;
            }
        };
        // Empties the whole cache of the shared queue before the request is queued, not only the
        // entries for this URL.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh reloads the category chosen when the view was created.
        loadChannels(categoryId);
    }
}
