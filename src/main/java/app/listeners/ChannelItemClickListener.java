/*
 * Handles a tap on a channel row. It copies the activity's channel list into ApiConfig's shared
 * list and records the tapped position. It then starts a fresh PlayerActivity with a scale-up
 * animation from the tapped view and finishes the current one. RefreshListener and
 * ReportClickListener later read the shared list and index.
 */
package app.listeners;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;
import app.data.RecyclerTapListener;

public class ChannelItemClickListener implements RecyclerTapListener.OnItemClickListener {
    public final PlayerActivity activity;

    public ChannelItemClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(
            View view,
            int position
    ) {
        final Context context = activity.getApplicationContext();
        final Intent intent = new Intent(context, PlayerActivity.class);

        // Clearing first means the list is replaced, not appended to, so the stored position
        // indexes the same order as the activity's list.
        ApiConfig.channelList.clear();
        ApiConfig.channelList.addAll(activity.channels);
        // The position may be NO_POSITION (-1) from RecyclerTapListener. It is stored unchanged.
        ApiConfig.selectedIndex = position;

        final Bundle bundle = ActivityOptions.makeScaleUpAnimation(
                view,
                (int) view.getX(),
                (int) view.getY(),
                view.getWidth(),
                view.getHeight()
        )
                .toBundle();

        activity.startActivity(intent, bundle);
        // Finishing keeps a single player screen in the back stack.
        activity.finish();
    }
}
