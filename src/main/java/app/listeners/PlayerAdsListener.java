/*
 * Unity Ads listener for the player screen that acts only when an ad finishes. Then it calls
 * activity.player.e(true) for every finish state, whether completed, skipped or errored. The other
 * callbacks do nothing.
 */
package app.listeners;

import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;
import com.university.allonlinetv.PlayerActivity;

public class PlayerAdsListener  implements IUnityAdsListener {

    public final PlayerActivity activity;

    public PlayerAdsListener(PlayerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnityAdsReady(String s) {
        //Empty
    }

    @Override
    public void onUnityAdsStart(String s) {
        //Empty
    }

    @Override
    public void onUnityAdsFinish(String s, UnityAds.FinishState finishState) {
        activity.player.e(true);
    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError error, String message) {
        //Empty
    }
}
