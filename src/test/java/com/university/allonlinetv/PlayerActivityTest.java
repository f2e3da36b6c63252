package com.university.allonlinetv;

import static com.university.allonlinetv.AppDriver.startMain;
import static com.university.allonlinetv.AppDriver.tap;
import static com.university.allonlinetv.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void useApi() {
        AppDriver.useApi();
    }

    /** Taps a cell of the home grid and opens the player the tap started. */
    static ActivityController<PlayerActivity> openFromHome(int position) {
        MainActivity main = startMain();
        tap(main.homeFragment.recyclerView, position);
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(PlayerActivity.class, started).setup();
    }

    @Test
    public void aTappedChannelOpensWithItsDetailsStreamAndCategory() {
        PlayerActivity player = openFromHome(1).get();
        assertEquals("Garuda TV", player.titleView.getText().toString());
        assertTrue(player.liveTextView.getText().toString().startsWith("Live : Garuda TV | "));
        assertNotNull(player.posterView.getDrawable());
        assertFalse(player.descriptionView.getText().toString().contains("<"));
        assertEquals("https://stream.example/garuda/index.m3u8", ((HlsMediaSource) player.player.A).uri.toString());
        assertTrue(player.player.playWhenReady);
        assertEquals(View.GONE, player.progressLayout.getVisibility());

        player.reloadStream();
        assertEquals(View.VISIBLE, player.progressLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, player.progressLayout.getVisibility());
        waitUntil(() -> player.channels.size() == 3);
        assertEquals(3, player.recyclerView.getAdapter().getItemCount());
    }
}
