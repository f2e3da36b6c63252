package app.listeners;

import com.university.allonlinetv.PlayerActivity;

import app.data.ApiConfig;

public class PlayerAdShowListener extends d.a.a.m {
    public final PlayerActivity activity;

    public PlayerAdShowListener(PlayerActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void a(d.a.a.l ad) {
        // The filled ad is kept for the exit dialog's button, which shows it.
        activity.interstitialAd = ad;
        d.a.a.a.e(ApiConfig.adZoneId, this, activity.adColonyOptions);
    }
}
