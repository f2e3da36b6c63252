/*
 * Checks the player screen against the local ApiServer: a channel opened from the home grid, its
 * related list, offline handling, favourites, reports, sharing, resize modes, fullscreen, volume,
 * picture in picture, the lifecycle, and ads set up with the fetched ids. Before each test it
 * points the app at the server and sets the statics c.v.g.controller and n0.lastAttempt to null,
 * so no test starts with values an earlier one left. openFromHome is the usual way in: it waits
 * for the home grid and the ad game id, taps a cell and builds the player from the intent the tap
 * recorded.
 */
package com.university.allonlinetv;

import static com.university.allonlinetv.AppDriver.startMain;
import static com.university.allonlinetv.AppDriver.tap;
import static com.university.allonlinetv.AppDriver.waitUntil;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.sun.net.httpserver.HttpServer;

import app.data.ApiConfig;
import app.listeners.MessageResponseListener;
import app.listeners.RefreshListener;

import com.unity3d.ads.UnityAds;

import d.a.a.l;
import d.a.a.n;
import d.a.a.n0;
import d.d.a.a.w0;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PlayerActivityTest {

    @Before
    public void useApiAndFreshAds() {
        AppDriver.useApi();
        c.v.g.controller = null;
        n0.lastAttempt = null;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Idles first so a toast posted to the main looper has been shown before its text is read.
     */
    static String latestToast() {
        idle();
        return ShadowToast.getTextOfLatestToast();
    }

    static void goOffline() {
        Context context = RuntimeEnvironment.getApplication();
        // With no active network info, the shadowed connectivity manager reports no network to the
        // app.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    /** Taps a cell of the home grid and opens the player the tap started. */
    static ActivityController<PlayerActivity> openFromHome(int position) {
        MainActivity main = startMain();
        // Waiting for the game id as well means the player opens with the ad ids already fetched,
        // which the ad assertions depend on.
        waitUntil(() -> !ApiConfig.adGameId.isEmpty());
        tap(main.homeFragment.recyclerView, position);
        Intent started = shadowOf(main).getNextStartedActivity();
        // Checking the component first makes a wrong tap fail here rather than later in the
        // player.
        assertEquals(PlayerActivity.class.getName(), started.getComponent().getClassName());
        // setup runs create, start, post-create and resume; callers either keep the controller for
        // lifecycle steps or take the activity with get.
        return Robolectric.buildActivity(PlayerActivity.class, started).setup();
    }

    @Test
    public void aTappedChannelOpensWithItsDetailsStreamAndCategory() {
        PlayerActivity player = openFromHome(1).get();
        // Position 1 of the home grid is Garuda TV; the test expects an HlsMediaSource with that
        // channel's m3u8 address, playing at once, with the progress layout hidden.
        assertEquals("Garuda TV", player.titleView.getText().toString());
        assertTrue(player.liveTextView.getText().toString().startsWith("Live : Garuda TV | "));
        assertNotNull(player.posterView.getDrawable());
        // The shown description must contain no '<', so markup in the source text never appears
        // literally.
        assertFalse(player.descriptionView.getText().toString().contains("<"));
        assertEquals("https://stream.example/garuda/index.m3u8", ((HlsMediaSource) player.player.A).uri.toString());
        assertTrue(player.player.playWhenReady);
        assertEquals(View.GONE, player.progressLayout.getVisibility());

        // reloadStream shows the progress layout until the main looper runs what it posted; the
        // channel's category list is then expected to fill with three channels.
        player.reloadStream();
        assertEquals(View.VISIBLE, player.progressLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, player.progressLayout.getVisibility());
        waitUntil(() -> player.channels.size() == 3);
        assertEquals(3, player.recyclerView.getAdapter().getItemCount());
    }

    @Test
    public void tappingAListedChannelOpensItAndPullingDownReloadsTheList() throws Exception {
        PlayerActivity player = openFromHome(0).get();
        waitUntil(() -> player.channels.size() == 3);
        // Clearing the list and refreshing through a new RefreshListener shows the listener itself
        // reloads the player's list.
        player.channels.clear();
        new RefreshListener(player).onRefresh();
        waitUntil(() -> player.channels.size() == 3 && !player.swipeRefresh.isRefreshing());

        // Tapping a related channel must finish this player and start a new one for the tapped
        // channel, Pelangi TV at position 2.
        tap(player.recyclerView, 2);
        assertTrue(player.isFinishing());
        Intent started = shadowOf(player).getNextStartedActivity();
        PlayerActivity next = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        assertEquals("Pelangi TV", next.titleView.getText().toString());

        waitUntil(() -> next.recyclerView.getChildCount() == 3);
        // A fetch through the HTML server must then remove the three cells already shown.
        HttpServer broken = AppDriver.useBrokenApi();
        next.fetchChannels("1");
        waitUntil(() -> !next.swipeRefresh.isRefreshing());
        broken.stop(0);
        waitUntil(() -> next.recyclerView.getChildCount() == 0);
    }

    @Test
    public void offlineTheScreenTheListAndTheReportSayNoInternet() {
        MainActivity main = startMain();
        tap(main.homeFragment.recyclerView, 0);
        // Going offline after the tap but before the player is built means the player's own
        // start-up meets the lost network; start-up, refresh and report must each toast No
        // Internet and load nothing.
        goOffline();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        assertEquals("No Internet", latestToast());
        assertTrue(player.channels.isEmpty());

        // ShadowToast.reset clears earlier toasts so each check reads only the toast of its own
        // step.
        ShadowToast.reset();
        new RefreshListener(player).onRefresh();
        assertEquals("No Internet", latestToast());
        assertFalse(player.swipeRefresh.isRefreshing());

        ShadowToast.reset();
        player.reportButton.performClick();
        assertEquals("No Internet", latestToast());
    }

    @Test
    public void theHeartAddsThenRemovesTheFavourite() {
        PlayerActivity player = openFromHome(3).get();
        // The heart icon is checked by the resource its drawable came from: ic_favorite_stroke
        // while channel 4 (position 3) is not saved, ic_favorite_border after the first press adds
        // it, and stroke again once the second press removes it.
        assertEquals(R.drawable.ic_favorite_stroke, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());

        player.favoriteButton.performClick();
        assertEquals("Berhasil Di Tambah", latestToast());
        assertTrue(player.favoriteDb.hasChannel("4"));
        assertEquals(R.drawable.ic_favorite_border, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());

        player.favoriteButton.performClick();
        assertEquals("Berhasil Di Hapus", latestToast());
        assertFalse(player.favoriteDb.hasChannel("4"));
        assertEquals(R.drawable.ic_favorite_stroke, shadowOf(player.favoriteButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void reportConfirmsBothANewAndARepeatedReport() {
        PlayerActivity player = openFromHome(4).get();
        player.reportButton.performClick();
        // The report goes over the network, so the test waits for the toast count rather than
        // idling once; a repeated report must be confirmed with the same text.
        waitUntil(() -> ShadowToast.shownToastCount() == 1);
        assertEquals("Pesan Anda Berhasil Di Sampaikan.", ShadowToast.getTextOfLatestToast());
        player.reportButton.performClick();
        waitUntil(() -> ShadowToast.shownToastCount() == 2);
        assertEquals("Pesan Anda Berhasil Di Sampaikan.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void anUnknownReportStatusShowsNothing() {
        PlayerActivity player = openFromHome(0).get();
        ShadowToast.reset();
        // A status the listener does not recognise must show no toast at all.
        new MessageResponseListener(player).onResponse("{\"pesan\":\"lain\"}");
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void shareOpensAChooserWithTheAppTextAndStoreLink() {
        PlayerActivity player = openFromHome(0).get();
        player.shareButton.performClick();
        Intent chooser = shadowOf(player).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        // The text is compared whole, so the double space after the colon and the http scheme are
        // part of what is expected.
        assertEquals("Download Aplikasi Live TV Online From :  http://play.google.com/store/apps/details?id=com.university.allonlinetv",
                share.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void theRatioButtonCyclesTheFiveResizeModesAndWraps() {
        PlayerActivity player = openFromHome(0).get();
        // Six presses give the modes 1, 2, 3, 0, 4, and then wrap back to 1, so the five resize
        // modes repeat every five presses.
        int[] modes = new int[6];
        for (int i = 0; i < modes.length; i++) {
            player.aspectRatioButton.performClick();
            modes[i] = player.playerView.resizeMode;
        }
        assertArrayEquals(new int[]{1, 2, 3, 0, 4, 1}, modes);
    }

    @Test
    public void fullscreenSwitchesOrientationSizeAndBarsBothWays() {
        PlayerActivity player = openFromHome(0).get();
        // Fullscreen must request landscape, make the player fill its parent, set the fullscreen
        // flag and show the exit icon; leaving must restore portrait, a 270 dp height converted by
        // the display density (810 px at density 3), visible system UI and the enter icon.
        player.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, player.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, player.playerView.getLayoutParams().height);
        assertTrue((player.getWindow().getDecorView().getSystemUiVisibility() & View.SYSTEM_UI_FLAG_FULLSCREEN) != 0);
        assertEquals(R.drawable.exo_controls_fullscreen_exit, shadowOf(player.fullscreenButton.getDrawable()).getCreatedFromResId());

        player.fullscreenButton.performClick();
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, player.getRequestedOrientation());
        assertEquals((int) (270 * player.getResources().getDisplayMetrics().density), player.playerView.getLayoutParams().height);
        assertEquals(View.SYSTEM_UI_FLAG_VISIBLE, player.getWindow().getDecorView().getSystemUiVisibility());
        assertEquals(R.drawable.exo_controls_fullscreen_enter, shadowOf(player.fullscreenButton.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void theVolumePanelSetsTheMusicVolumeAndClosesWithTheControls() {
        PlayerActivity player = openFromHome(0).get();
        player.volumeButton.performClick();
        assertEquals(View.VISIBLE, player.volumeLayout.getVisibility());
        int before = player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        assertEquals(before, player.volumeSeekBar.getProgress());

        // A DPAD_RIGHT key on the seek bar must raise both the music stream volume and the shown
        // number by exactly one.
        player.volumeSeekBar.onKeyDown(KeyEvent.KEYCODE_DPAD_RIGHT, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_RIGHT));
        assertEquals(before + 1, player.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC));
        assertEquals(String.valueOf(before + 1), player.volumeTextView.getText().toString());

        // Tapping the player view must close the volume panel together with the controls.
        player.playerView.performClick();
        assertEquals(View.GONE, player.volumeLayout.getVisibility());
    }

    @Test
    public void pictureInPictureHidesAndShowsTheControls() {
        PlayerActivity player = openFromHome(0).get();
        // A plain Configuration is passed; the test expects the mode flag alone to decide whether
        // the controls hide.
        player.onPictureInPictureModeChanged(true, new Configuration());
        assertEquals(View.GONE, player.controlLayout.getVisibility());
        player.onPictureInPictureModeChanged(false, new Configuration());
        assertEquals(View.VISIBLE, player.controlLayout.getVisibility());
    }

    @Test
    public void pauseRestartAndANewIntentPauseResumeAndReloadTheStream() {
        ActivityController<PlayerActivity> controller = openFromHome(0);
        PlayerActivity player = controller.get();
        // Pause and stop must stop playback; restart through resume must start it again on the
        // same player.
        controller.pause().stop();
        assertFalse(player.player.playWhenReady);
        controller.restart().start().resume();
        assertTrue(player.player.playWhenReady);

        w0 old = player.player;
        // A new intent without channel extras must still replace the player with a fresh instance
        // and load the nusantara stream; after destroy, the test expects the nested flag checked
        // below to be true.
        controller.newIntent(new Intent(player, PlayerActivity.class));
        assertNotSame(old, player.player);
        assertEquals("https://stream.example/nusantara/index.m3u8", ((HlsMediaSource) player.player.A).uri.toString());

        controller.pause().stop().destroy();
        assertTrue(player.player.c.f.x_2);
    }

    @Test
    public void backAsksAndContinuePlaysTheRewardedVideoThenResumes() {
        PlayerActivity player = openFromHome(0).get();
        // Back must pause playback and show a dialog; btn_lanjut must close it and resume without
        // finishing the player.
        player.onBackPressed();
        assertFalse(player.player.playWhenReady);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        dialog.findViewById(R.id.btn_lanjut).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(player.player.playWhenReady);
        assertFalse(player.isFinishing());
    }

    @Test
    public void backsOtherButtonShowsTheInterstitialAndClosesThePlayer() {
        // This player is reached through a related channel of a first player; its back dialog's
        // btn_logout must leave ad.k true and finish the player.
        PlayerActivity first = openFromHome(0).get();
        waitUntil(() -> first.channels.size() == 3);
        tap(first.recyclerView, 2);
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, shadowOf(first).getNextStartedActivity()).setup().get();
        l ad = player.interstitialAd;
        player.onBackPressed();
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout).performClick();
        assertTrue(ad.k);
        assertTrue(player.isFinishing());
    }

    @Test
    public void aZoneWithInterval3ShowsOneClickInThree() {
        PlayerActivity player = openFromHome(0).get();
        // With n(3) stored for the zone, and d.a.a.a.e called with the zone, listener and options
        // after every press, the test expects true on the first and fourth of six presses and
        // false on the rest.
        c.v.g.d().s.put(ApiConfig.adZoneId, new n(3));
        player.onBackPressed();
        View leave = ShadowDialog.getLatestDialog().findViewById(R.id.btn_logout);
        boolean[] shown = new boolean[6];
        for (int i = 0; i < shown.length; i++) {
            leave.performClick();
            shown[i] = player.interstitialAd.k;
            d.a.a.a.e(ApiConfig.adZoneId, player.adColonyListener, player.adColonyOptions);
        }
        assertArrayEquals(new boolean[]{true, false, false, true, false, false}, shown);
    }

    @Test
    public void openingThePlayerSetsUpTheAdsWithTheFetchedIds() throws Exception {
        PlayerActivity player = openFromHome(0).get();
        // The fetched app, zone and game ids must all reach the ad setup, and the AppInfo file
        // must hold exactly that zone list and app id.
        assertEquals("app0001", c.v.g.d().o().a_4);
        assertTrue(c.v.g.d().s.containsKey("vz0001"));
        assertEquals("vz0001", player.interstitialAd.h);
        assertEquals("1234567", UnityAds.gameId);
        JSONObject info = new JSONObject(new String(Files.readAllBytes(appInfo().toPath())));
        assertEquals("{\"zoneIds\":[\"vz0001\"],\"appId\":\"app0001\"}", info.toString());
    }

    /**
     * Path of the AppInfo file that the tests read and pre-write, inside the Robolectric
     * application's files dir.
     */
    static File appInfo() {
        Context context = RuntimeEnvironment.getApplication();
        return new File(context.getFilesDir(), "adc3/AppInfo");
    }

    @Test
    public void theAppInfoFileMergesZonesForTheSameAppAndReplacesThemForAnother() throws Exception {
        // mkdirs must succeed, so the adc3 folder must not exist when this test starts.
        assertTrue(appInfo().getParentFile().mkdirs());
        Files.write(appInfo().toPath(), "{\"appId\":\"app0001\",\"zoneIds\":[\"old\"]}".getBytes());
        openFromHome(0);
        // With the same app id, the fetched zone is appended after the old one; with a different
        // app id, the list is replaced by the fetched zone alone.
        assertEquals("[\"old\",\"vz0001\"]", new JSONObject(new String(Files.readAllBytes(appInfo().toPath()))).getJSONArray("zoneIds").toString());

        // Calling the @Before method by hand clears the static ad state again, so the second
        // opening sets the ads up anew and rewrites the file.
        useApiAndFreshAds();
        Files.write(appInfo().toPath(), "{\"appId\":\"other\",\"zoneIds\":[\"old\"]}".getBytes());
        openFromHome(0);
        assertEquals("[\"vz0001\"]", new JSONObject(new String(Files.readAllBytes(appInfo().toPath()))).getJSONArray("zoneIds").toString());
    }
}
