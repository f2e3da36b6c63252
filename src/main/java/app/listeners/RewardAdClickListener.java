/*
 * Dialog button that tries to show the Unity Ads "video" placement and then dismisses the dialog.
 * UnityAds.load is asynchronous, so the isReady check in the same click passes only if the
 * placement finished loading earlier. Otherwise nothing is shown.
 */
package app.listeners;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.unity3d.ads.UnityAds;
import com.university.allonlinetv.PlayerActivity;

public class RewardAdClickListener implements View.OnClickListener {

    public final PlayerActivity activity;
    public final AlertDialog dialog;

    public RewardAdClickListener(PlayerActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        UnityAds.load("video");
        if (UnityAds.isReady("video")) {
            UnityAds.show(
                    activity,
                    "video"
            );
        }
        dialog.dismiss();
    }
}
