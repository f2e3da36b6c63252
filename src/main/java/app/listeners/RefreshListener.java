/*
 * Swipe-to-refresh handler on the player screen. It clears the list's child views and notifies the
 * adapter, then checks for an active, connected network. When online, it asks the activity to
 * reload channels for the category of the currently selected channel. When offline, it shows a
 * toast and stops the refresh indicator.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;

public class RefreshListener implements
        SwipeRefreshLayout.OnRefreshListener {

    public final PlayerActivity activity;

    public RefreshListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh() {
        activity.recyclerView.removeAllViews();
        activity.channelAdapter.notifyDataSetChanged();
        final ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean isConnected = false;
        // This is null when there is no default network, and that counts as offline.
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
        }
        if (isConnected) {
            // This depends on ApiConfig.channelList and selectedIndex as set by
            // ChannelItemClickListener. An empty list or an out-of-range index throws
            // IndexOutOfBoundsException here.
            activity.fetchChannels(ApiConfig.channelList.get(ApiConfig.selectedIndex).categoryId);
        } else {
            Toast.makeText(
                    activity.getApplicationContext(),
                    "No Internet",
                    Toast.LENGTH_SHORT
            )
                    .show();
            // Only the offline path stops the indicator in this class.
            activity.swipeRefresh.setRefreshing(false);
        }
    }
}
