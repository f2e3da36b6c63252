// Stand-in for Unity Ads (no ads served): once initialised with a game id, load makes a placement ready;
// show ends it at once as skipped, as no video is watched.
package com.unity3d.ads;

import android.app.Activity;

import java.util.HashSet;
import java.util.Set;

public class UnityAds {
    public enum FinishState { SKIPPED }

    public enum UnityAdsError { }

    public static String gameId;
    public static IUnityAdsListener listener;
    public static final Set<String> ready = new HashSet<>();

    /**
     * testMode is ignored here, while Unity Ads uses it to serve test ads instead of real ones.
     */
    public static void initialize(Activity activity, String id, boolean testMode) {
        if (id != null && !id.isEmpty()) {
            gameId = id;
        }
    }

    public static void setListener(IUnityAdsListener l) {
        listener = l;
    }

    public static void load(String placementId) {
        if (gameId != null && ready.add(placementId) && listener != null) {
            listener.onUnityAdsReady(placementId);
        }
    }

    public static boolean isReady(String placementId) {
        return ready.contains(placementId);
    }

    public static void show(Activity activity, String placementId) {
        if (ready.remove(placementId) && listener != null) {
            listener.onUnityAdsStart(placementId);
            listener.onUnityAdsFinish(placementId, FinishState.SKIPPED);
        }
    }
}
