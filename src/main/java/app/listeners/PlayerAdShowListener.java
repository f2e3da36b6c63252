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
        d.a.a.a.e(ApiConfig.selectedChannel, this, activity.adColonyOptions);
    }
}
