/*
 * Share button. It builds a text naming the app, followed by a store listing link for this app's
 * own package, and sends it as a text/plain ACTION_SEND through a chooser titled with the app
 * name.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.university.allonlinetv.PlayerActivity;
import com.university.allonlinetv.R;

public class ShareClickListener implements View.OnClickListener {

    public final PlayerActivity activity;

    public ShareClickListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        final String appPackageName = activity.getPackageName();
        final StringBuilder builder = new StringBuilder();
        builder.append("Download Aplikasi ")
                .append(activity.getString(R.string.app_name))
                .append(" From :  http://play.google.com/store/apps/details?id=")
                .append(appPackageName)
        ;

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        shareIntent.putExtra(Intent.EXTRA_TEXT, builder.toString());
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, activity.getString(R.string.app_name));
        // Wrapping in a chooser shows the app picker on every share instead of reusing a default
        // handler.
        activity.startActivity(Intent.createChooser(shareIntent, activity.getResources().getString(R.string.app_name)));
    }
}
