/*
 * Sends a broken-link report for the currently selected channel. After checking for a connected
 * network, it takes the channel name from ApiConfig's shared list and index. It then builds a
 * ChannelReportRequest with MessageResponseListener and PlayerErrorListener, clears the shared
 * Volley cache and queues the request. Offline, it only shows a toast.
 */
package app.listeners;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.Toast;

import com.university.allonlinetv.AppController;
import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;

public class ReportClickListener implements View.OnClickListener {

    public final PlayerActivity activity;

    public ReportClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        boolean isConnected = false;
        final ConnectivityManager manager = (ConnectivityManager) activity.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnected()) {
            isConnected = true;
        }
        if (isConnected) {
            // This throws IndexOutOfBoundsException if selectedIndex is outside channelList, for
            // example -1 or an empty list.
            final String channelName = ApiConfig.channelList.get(ApiConfig.selectedIndex).channelName;
            // Method 1 is Volley's POST, so the form parameters from getParams are sent as the
            // body.
            final ChannelReportRequest request = new ChannelReportRequest(
                    activity,
                    1,
                    ApiConfig.reportUrl,
                    new MessageResponseListener(activity),
                    new PlayerErrorListener(activity),
                    channelName
            );

            // This clears every cached response in the app-wide queue, not just those for this
            // URL.
            AppController.getInstance().getRequestQueue().getCache().clear();
            AppController.getInstance().addToRequestQueue(request);
        } else {
            Toast.makeText(
                    activity.getApplicationContext(),
                    "No Internet",
                    Toast.LENGTH_SHORT
            )
                    .show();
        }
    }
}
