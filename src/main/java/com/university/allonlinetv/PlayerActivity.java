/*
 * Plays one live HLS channel chosen from the shared ApiConfig.channelList and shows its title,
 * poster, description and favorite state. It also lists other channels of the same category,
 * fetched over the network. onCreate reads the selected entry, starts the channel fetch, builds a
 * player through releasePlayer and gives it the stream through playStream. onNewIntent repeats
 * that same pair through reloadStream, and onDestroy tears the player down. onClick and onStart
 * handle the controller buttons, the volume panel and the fullscreen layout, favorites are written
 * to a local SQLite table, and onCreate also sets up two ad SDKs whose listeners receive this
 * activity.
 */
package com.university.allonlinetv;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.bumptech.glide.Glide;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.unity3d.ads.UnityAds;

import d.a.a.d_2;
import d.a.a.g1;
import d.a.a.l;
import d.a.a.m;
import d.a.a.n0;
import d.a.a.t0;
import d.a.a.t2;
import d.d.a.a.c0;
import d.d.a.a.d0;
import d.d.a.a.d1.f;
import d.d.a.a.e0;
import d.d.a.a.l1.a0;
import d.d.a.a.m1.e_2;
import d.d.a.a.m1.x;
import d.d.a.a.p0;
import d.d.a.a.q0;
import d.d.a.a.w0;
import d.d.a.a.x0;
import d.d.a.a.z;
import app.listeners.ChannelItemClickListener;
import app.listeners.InterstitialAdClickListener;
import app.listeners.PlayerAdShowListener;
import app.listeners.PlayerAdsListener;
import app.listeners.RefreshListener;
import app.listeners.ReportClickListener;
import app.listeners.RewardAdClickListener;
import app.listeners.ShareClickListener;
import app.data.ApiConfig;
import app.data.RecyclerTapListener;
import app.data.RepeatMode;
import app.data.SmartTvDbHelper;
import app.model.Channel;
import app.adapters.ChannelAdapter;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.sufficientlysecure.htmltextview.HtmlTextView;

public class PlayerActivity extends AppCompatActivity implements View.OnClickListener {
    public static final int NO_VALUE = 0;

    /**
     * Backs channelAdapter; fetchChannels clears and refills this same list object, so the adapter
     * sees new contents once notifyDataSetChanged is called.
     */
    public ArrayList<Channel> channels = new ArrayList<>();
    public ChannelAdapter channelAdapter;
    public RecyclerView recyclerView;
    public SwipeRefreshLayout swipeRefresh;
    public TextView liveTextView;
    public SmartTvDbHelper favoriteDb;

    /**
     * Replaced by every releasePlayer call while the activity lives. onPause, onRestart,
     * onBackPressed and the volume seek bar use it without a null check, so they rely on onCreate
     * having built one.
     */
    public w0 player;
    public PlayerView playerView;
    public PlayerEventListener eventListener;
    public RelativeLayout progressLayout, controlLayout;
    /**
     * Passed to player.e each time a new player is built; nothing in this class changes it.
     */
    public boolean playWhenReady = true;
    public boolean restartPending = false;
    public AudioManager audioManager;
    public TextView reportButton;
    public LinearLayout volumeLayout;
    public SeekBar volumeSeekBar;
    public TextView volumeTextView;
    public ImageView shareButton;
    public HtmlTextView descriptionView;
    public ImageView backButton;
    public ImageView volumeButton;
    public ImageView fullscreenButton;
    public ImageView posterView;
    public TextView titleView;
    public ImageView favoriteButton;
    public ImageView aspectRatioButton;
    /**
     * Position in the five-step resize cycle in onClick, from 0 to 4. It is not the resize mode
     * itself: position 3 applies resize mode 0.
     */
    public int aspectRatioMode = 0;
    /**
     * Read by playStream to choose whether the HLS source is wrapped before it is handed to the
     * player.
     */
    public RepeatMode streamType = RepeatMode.Finite;
    /**
     * Starts false, matching the portrait layout; each fullscreen tap applies the other layout and
     * then flips it.
     */
    public boolean isFullscreen = false;
    public l interstitialAd;
    public d_2 adColonyOptions;
    public m adColonyListener;


    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so Back only opens this dialog and any leaving is
        // left to its listeners. player.e(false) runs before the dialog appears.
        player.e(false);
        AlertDialog.Builder builder = new AlertDialog.Builder(PlayerActivity.this);
        LayoutInflater inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
        // Inflated with a null parent because the dialog supplies the container; the annotation
        // silences the lint warning for that.
        @SuppressLint("InflateParams") View dialogLayout = inflater.inflate(R.layout.dialog_exit_player, null);
        builder.setView(dialogLayout);

        TextView konfirmasiBack = dialogLayout.findViewById(R.id.btn_lanjut);
        TextView leaveButton = dialogLayout.findViewById(R.id.btn_logout);

        AlertDialog dialog = builder.create();
        // A transparent window background lets the inflated layout draw its own shape instead of
        // the default dialog frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.show();
        // Because the dialog is cancelable, Back or an outside tap only closes it, and nothing
        // here reverses the earlier player.e(false).
        dialog.setCancelable(true);

        // Each listener is given both this activity and the dialog.
        konfirmasiBack.setOnClickListener(new RewardAdClickListener(this, dialog));
        leaveButton.setOnClickListener(new InterstitialAdClickListener(this, dialog));
    }

    @Override
    public void onClick(View v) {
        // Ids other than the four handled below fall through with no effect.
        int id = v.getId();

        if (id == R.id.volumn_control_iv) {
            volumeLayout.setVisibility(View.VISIBLE);

        } else if (id == R.id.aspect_ratio_iv) {
            // Each tap moves one step and applies the next resize mode. Starting from 0, five taps
            // apply resize modes 1, 2, 3, 0 and 4, and the position returns to 0.
            switch (aspectRatioMode) {
                case 0:
                    playerView.setResizeMode(1);
                    aspectRatioButton.setImageResource(R.drawable.ic_ratio);
                    aspectRatioMode = 1;
                    break;

                case 1:
                    playerView.setResizeMode(2);
                    aspectRatioMode = 2;
                    aspectRatioButton.setImageResource(R.drawable.ic_ratio);
                    break;

                case 2:
                    playerView.setResizeMode(3);
                    aspectRatioMode = 3;
                    aspectRatioButton.setImageResource(R.drawable.ic_ratio);
                    break;

                case 3:
                    playerView.setResizeMode(0);
                    aspectRatioMode = 4;
                    aspectRatioButton.setImageResource(R.drawable.ic_ratio);
                    break;

                case 4:
                    playerView.setResizeMode(4);
                    aspectRatioMode = 0;
                    aspectRatioButton.setImageResource(R.drawable.ic_ratio);
                    break;

                // Positions outside 0 to 4 leave the mode unchanged; only the cases above ever
                // assign it.
                default:
            }

        } else if (id == R.id.btnback_player) {
            onBackPressed();

        } else if (id == R.id.btnfullscreen) {
            // Leaving fullscreen restores the system bars, the action bar and portrait
            // orientation, and gives the player a fixed height.
            if (isFullscreen) {
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(PlayerActivity.this, R.drawable.exo_controls_fullscreen_enter));
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
                // The action bar can be null; it is shown again on leaving fullscreen.
                if (getSupportActionBar() != null) {
                    getSupportActionBar().show();
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // 270 dp converted to pixels and truncated. For example, density 2.0 gives 540 and
                // density 2.625 gives 708, since 708.75 is cut down.
                params.height = (int) (270 * getApplicationContext().getResources().getDisplayMetrics().density);
                playerView.setLayoutParams(params);
                isFullscreen = false;

            } else {
                fullscreenButton.setImageDrawable(ContextCompat.getDrawable(PlayerActivity.this, R.drawable.exo_controls_fullscreen_exit));
                // Immersive sticky hides the status and navigation bars; a swipe shows them
                // briefly and they hide again by themselves.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
                if (getSupportActionBar() != null) {
                    getSupportActionBar().hide();
                }
                setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) playerView.getLayoutParams();
                params1.width = ViewGroup.LayoutParams.MATCH_PARENT;
                // Filling the parent in both directions lets the player cover the rest of the
                // layout in landscape.
                params1.height = ViewGroup.LayoutParams.MATCH_PARENT;
                playerView.setLayoutParams(params1);
                isFullscreen = true;
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {

        // Window features must be requested before setContentView adds content, because requesting
        // them afterwards throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_player);

        // The helper serves both the initial favorite icon and the favorite toggle below.
        favoriteDb = new SmartTvDbHelper(PlayerActivity.this);
        eventListener = new PlayerEventListener();
        // The seek bar in onStart reads the levels of STREAM_MUSIC from this manager.
        // setVolumeControlStream points the hardware volume keys at that same stream while this
        // activity is in front.
        audioManager = (AudioManager)getApplicationContext().getSystemService(AUDIO_SERVICE);
        setVolumeControlStream(AudioManager.STREAM_MUSIC);

        progressLayout = findViewById(R.id.layout_progress_video);
        titleView = findViewById(R.id.tv_judul_play);
        reportButton = findViewById(R.id.btnreport);
        controlLayout = findViewById(R.id.control_movie);
        favoriteButton = findViewById(R.id.btn_favorite);
        playerView = findViewById(R.id.video_view);
        volumeLayout = findViewById(R.id.volumn_layout);
        volumeSeekBar = findViewById(R.id.volumn_seekbar);
        volumeTextView = findViewById(R.id.volumn_tv);
        fullscreenButton = findViewById(R.id.btnfullscreen);
        descriptionView = findViewById(R.id.tv_deskripsi);
        posterView = findViewById(R.id.image_tv);
        shareButton = findViewById(R.id.btn_share);

        // These four views sit inside the player's controller layout, so they are looked up
        // through playerView.
        backButton = playerView.findViewById(R.id.btnback_player);
        volumeButton = playerView.findViewById(R.id.volumn_control_iv);
        aspectRatioButton = playerView.findViewById(R.id.aspect_ratio_iv);
        liveTextView = playerView.findViewById(R.id.live_tv);

        aspectRatioButton.setOnClickListener(this);
        volumeButton.setOnClickListener(this);
        backButton.setOnClickListener(this);
        fullscreenButton.setOnClickListener(this);

        swipeRefresh = findViewById(R.id.swipe_layout);

        // Every detail view reads ApiConfig.channelList at ApiConfig.selectedIndex. That index
        // must lie inside the list before this activity starts, or get throws
        // IndexOutOfBoundsException.
        titleView.setText(ApiConfig.channelList.get(ApiConfig.selectedIndex).channelName);
        liveTextView.setText("Live : " + ApiConfig.channelList.get(ApiConfig.selectedIndex).channelName + " | Laporkan Channel Jika Tidak Dapat Di Putar Admin Akan Segera Memperbaikinya");
        liveTextView.setSelected(true);
        // Loads imageBaseUrl joined with the poster path, center-crops it, and shows the logo
        // until the image arrives.
        Glide.with(getApplicationContext())
                .load(ApiConfig.imageBaseUrl+ApiConfig.channelList.get(ApiConfig.selectedIndex).posterLink)
                .centerCrop()
                .placeholder(R.drawable.logo)
                .into(posterView);

        descriptionView.setHtml(ApiConfig.channelList.get(ApiConfig.selectedIndex).description);

        recyclerView = findViewById(R.id.rec_alltv_detail);
        // A horizontal list; a fixed size lets RecyclerView skip re-measuring itself when the
        // adapter contents change.
        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(true);
        channelAdapter = new ChannelAdapter(getApplicationContext(), channels);
        recyclerView.setAdapter(channelAdapter);

        // Taps are detected by a touch listener on the RecyclerView rather than inside the
        // adapter.
        recyclerView.addOnItemTouchListener(new RecyclerTapListener(getApplicationContext(), new ChannelItemClickListener(PlayerActivity.this)));

        swipeRefresh.setColorSchemeResources(R.color.colorPrimary, android.R.color.holo_green_dark, android.R.color.holo_orange_dark, android.R.color.holo_blue_dark);

        swipeRefresh.setOnRefreshListener(new RefreshListener(PlayerActivity.this));

        reportButton.setOnClickListener(new ReportClickListener(PlayerActivity.this));
        shareButton.setOnClickListener(new ShareClickListener(PlayerActivity.this));

        // getActiveNetworkInfo returns null when no network is active, and the null check treats
        // that as offline, so no fetch is started.
        ConnectivityManager connectivityManager = (ConnectivityManager)getApplicationContext().getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        boolean isConnected = networkInfo != null && networkInfo.isConnected();
        if (isConnected) {
            fetchChannels(ApiConfig.channelList.get(ApiConfig.selectedIndex).categoryId);
        } else {
            Toast.makeText(getApplicationContext(), "No Internet", Toast.LENGTH_SHORT).show();
            swipeRefresh.setRefreshing(false);
        }

        // releasePlayer ends by building a new player while the activity lives. It has to run
        // before playStream, which plays nothing while player is null.
        releasePlayer();
        playStream(ApiConfig.channelList.get(ApiConfig.selectedIndex).channelLink);
        // The icon reflects whether the selected channel id is already in the favorites table.
        setFavoriteIcon(favoriteDb.hasChannel(ApiConfig.channelList.get(ApiConfig.selectedIndex).channelId));

        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Membership is checked again on each tap, so the toggle follows the table rather
                // than the icon currently shown.
                if (favoriteDb.hasChannel(ApiConfig.channelList.get(ApiConfig.selectedIndex).channelId)) {
                    String channelId = ApiConfig.channelList.get(ApiConfig.selectedIndex).channelId;
                    // Removes every row whose id column equals the channel id.
                    favoriteDb.database.delete("smarttv", "id=?", new String[]{channelId});
                    setFavoriteIcon(false);
                    Toast.makeText(PlayerActivity.this, "Berhasil Di Hapus", Toast.LENGTH_SHORT).show();
                } else {
                    Channel channel = ApiConfig.channelList.get(ApiConfig.selectedIndex);
                    ContentValues values = new ContentValues();
                    // The column names match the JSON keys that fetchChannels reads, so a stored
                    // row carries the same six fields as a Channel.
                    values.put("id", channel.channelId);
                    values.put("cat_id", channel.categoryId);
                    values.put("nama_channel", channel.channelName);
                    values.put("deskripsi", channel.description);
                    values.put("link_tv", channel.channelLink);
                    values.put("poster_url", channel.posterLink);
                    favoriteDb.database.insert("smarttv", null, values);
                    setFavoriteIcon(true);
                    Toast.makeText(PlayerActivity.this, "Berhasil Di Tambah", Toast.LENGTH_SHORT).show();
                }
            }
        });

        //Start Ad
        // Signal that our publisher provided a valid GDPR consent String
        d.a.a.h appOptions = new d.a.a.h();
        t2.e(appOptions.d_4, "consent_string", "1");

        t2.i(appOptions.d_4, "keep_screen_on", true);

        // Indicate to AdColony that we are running in a GDPR jurisdiction
        t2.i(appOptions.d_4, "gdpr_required", true);

        // Configure AdColony with the app id and the zone id
        String appId = ApiConfig.adAppId;
        String[] zoneIds = {ApiConfig.adZoneId};
        // Labeled block: each break configure skips the rest of configuration, including the
        // record written to disk, but onCreate still goes on to the ad options and Unity Ads
        // below.
        configure:
        {
            // When n0.a(0, null) returns true, the log call is the only effect and nothing is
            // configured.
            if (n0.a(0, null)) {
                d.b.a.a.a.h(0, 1, d.b.a.a.a.r("Cannot configure AdColony; configuration mechanism requires 5 ",
                        "seconds between attempts."), false);
            } else {
                // Looper.prepare runs only on a thread without a looper. onCreate runs on the main
                // thread, which already has one.
                if (Looper.myLooper() == null) {
                    Looper.prepare();
                }
                // An earlier configuration is checked only when it is not marked reconfigurable. A
                // different app id, or the same set of zone ids, ends the attempt.
                if (c.v.g.j() && !c.v.g.d().o().d_4.optBoolean("reconfigurable")) {
                    t0 controller = c.v.g.d();
                    if (!controller.o().a_4.equals(appId)) {
                        d.b.a.a.a.h(0, 1, d.b.a.a.a.r("Ignoring call to AdColony.configure() as the app id does not ",
                                "match what was used during the initial configuration."), false);
                        break configure;
                    }
                    String[] previousZoneIds = controller.o().b;
                    ExecutorService moduleExecutor = g1.a_4;
                    boolean sameZoneIds;
                    // Both arrays are sorted in place before comparing, so order does not matter:
                    // {"b","a"} equals a stored {"a","b"}. Arrays of different length, or no
                    // stored array, count as different.
                    if (previousZoneIds != null && zoneIds.length == previousZoneIds.length) {
                        Arrays.sort(zoneIds);
                        Arrays.sort(previousZoneIds);
                        sameZoneIds = Arrays.equals(zoneIds, previousZoneIds);
                    } else {
                        sameZoneIds = false;
                    }
                    if (sameZoneIds) {
                        d.b.a.a.a.h(0, 1, d.b.a.a.a.r("Ignoring call to AdColony.configure() as the same zone ids ",
                                "were used during the previous configuration."), false);
                        break configure;
                    }
                }
                SimpleDateFormat format = new SimpleDateFormat("HH:mm:ss:SSS", Locale.US);
                format.format(new Date(System.currentTimeMillis()));
                // noZoneId stays true unless at least one entry is non-null and non-empty; with a
                // single configured id, that entry alone decides.
                boolean noZoneId = true;
                for (String zoneId : zoneIds) {
                    if (zoneId != null && !zoneId.equals("")) {
                        noZoneId = false;
                    }
                }
                // Configuration needs a non-empty app id and at least one usable zone id. appId
                // must also be non-null, since equals is called on it.
                if (!appId.equals("") && !noZoneId) {
                    c.v.g.c = true;
                    appOptions.a(appId);
                    appOptions.b(zoneIds);
                    c.v.g.b(this, appOptions, false);
                    // Remember the configured app id and zone ids on disk
                    String appInfoPath = c.v.g.d().q().b() + "/adc3/AppInfo";
                    JSONObject storedInfo = new JSONObject();
                    // With no file, storedInfo stays an empty object, its missing appId never
                    // matches, and the else branch writes a fresh record.
                    if (new File(appInfoPath).exists()) {
                        storedInfo = t2.k(appInfoPath);
                    }
                    JSONObject appInfo = new JSONObject();
                    // For the same app id the lists are merged: stored ids are kept and new ones
                    // appended without duplicates. For example, stored ["z1"] with zoneIds
                    // ["z1","z2"] gives ["z1","z2"]. A different app id replaces the list with the
                    // current ids only.
                    if (storedInfo.optString("appId").equals(appId)) {
                        JSONArray storedZoneIds = storedInfo.optJSONArray("zoneIds");
                        if (storedZoneIds == null) {
                            storedZoneIds = new JSONArray();
                        }
                        for (String zoneId : zoneIds) {
                            boolean found = false;
                            for (int index = 0; index < storedZoneIds.length(); index++) {
                                if (storedZoneIds.optString(index).equals(zoneId)) {
                                    found = true;
                                    break;
                                }
                            }
                            if (!found) {
                                storedZoneIds.put(zoneId);
                            }
                        }
                        t2.f(appInfo, "zoneIds", storedZoneIds);
                        t2.e(appInfo, "appId", appId);
                    } else {
                        JSONArray newZoneIds = new JSONArray();
                        for (String zoneId : zoneIds) {
                            newZoneIds.put(zoneId);
                        }
                        t2.f(appInfo, "zoneIds", newZoneIds);
                        t2.e(appInfo, "appId", appId);
                    }
                    // The merged or fresh record is handed to t2.m with the same path it was read
                    // from.
                    t2.m(appInfo, appInfoPath);
                } else {
                    d.b.a.a.a.h(0, 0, d.b.a.a.a.o("AdColony.configure() called with an empty app or zone id String."),
                            false);
                }
            }
        }

        // Ad specific options to be sent with request
        adColonyOptions = new d_2();
        // These fields and flags are set before d.a.a.a.e is called below with the zone id and a
        // PlayerAdShowListener that receives this activity.
        adColonyOptions.a = false;
        t2.i(adColonyOptions.c, "confirmation_enabled", true);
        adColonyOptions.b = false;
        t2.i(adColonyOptions.c, "results_enabled", true);

        adColonyListener = new PlayerAdShowListener(this);

        d.a.a.a.e(ApiConfig.adZoneId, adColonyListener, adColonyOptions);

        // Unity Ads is initialised with ApiConfig.adGameId as the game id and test mode off.
        UnityAds.initialize(this, ApiConfig.adGameId, false);
        UnityAds.setListener(new PlayerAdsListener(this));
        //End Ad
    }

    @Override
    public void onDestroy() {
        // Inside onDestroy, isDestroyed() already returns true, so releasePlayer only tears the
        // player down and returns without building a replacement.
        super.onDestroy();
        releasePlayer();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // The new intent itself is not read; the stream comes from ApiConfig.selectedIndex, so
        // whoever relaunches this activity sets that index first. Only the player and stream are
        // renewed here, not the title, poster, description or favorite icon.
        reloadStream();
    }

    @Override
    public void onPause() {
        super.onPause();
        // player is non-null here because onCreate always finishes by building one; this calls
        // e(false) and then v().
        player.e(false);
        player.v();
    }

    @Override
    public void onPictureInPictureModeChanged(boolean isInPictureInPictureMode, Configuration newConfig) {
        // Hides the control layout during picture-in-picture and shows it again when leaving that
        // mode.
        if (isInPictureInPictureMode) {
            controlLayout.setVisibility(View.GONE);
        } else {
            controlLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRestart() {
        super.onRestart();
        // Mirrors onPause but passes true. onRestart runs only after the activity was stopped, so
        // a pause that does not reach onStop is not followed by this call.
        player.e(true);
        player.v();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    //Set untuk volumeSeekBar & volumeButton
    @Override
    public void onStart() {
        super.onStart();
        // The seek bar is set from the current level on every start, so a change made while the
        // activity was away is picked up.
        if (audioManager != null) {
            volumeSeekBar.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
            int current = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            volumeSeekBar.setProgress(current);
        }

        volumeSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (fromUser) {
                    // Only user drags change the volume and the label; the setProgress call above
                    // leaves the label as it was. Flags 0 means no system volume UI is shown.
                    volumeTextView.setText(progress+"");
                    // player is read on each change, so this follows whichever player
                    // releasePlayer built last; the stream type comes from x.p applied to
                    // player.y.c.
                    audioManager.setStreamVolume(x.p(player.y.c), progress, 0);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // Replaces the onClick(this) listener set in onCreate. Both only show the panel, which the
        // controller visibility listener hides again.
        volumeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                volumeLayout.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * true shows ic_favorite_border and false shows ic_favorite_stroke; a null Boolean throws when
     * unboxed.
     */
    public void setFavoriteIcon(Boolean favoriteStatus) {
        if (favoriteStatus) {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_border));
        } else {
            favoriteButton.setImageDrawable(getResources().getDrawable(R.drawable.ic_favorite_stroke));
        }
    }

    //Ambil Data Untuk Recycler TV Lain
    public final void fetchChannels(final String catid) {
        // The spinner stays on until one of the paths below turns it off.
        swipeRefresh.setRefreshing(true);
        // Volley delivers the response and the error on the main thread, so these callbacks can
        // touch views directly.
        StringRequest request = new StringRequest(Request.Method.POST, ApiConfig.channelUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // The list is cleared before parsing and the adapter told so. A response
                        // that fails partway leaves only the entries read before the error.
                        channels.clear();
                        channelAdapter.notifyDataSetChanged();
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when the status key is missing; the
                            // catch then stops the spinner.
                            String responseStatus = jsonObject.getString(ApiConfig.messageKey);

                            // Statuses are compared ignoring case. A status that matches neither
                            // successValue nor failureValue leaves the spinner running and the
                            // list empty.
                            if (responseStatus.equalsIgnoreCase(ApiConfig.successValue)) {
                                JSONArray data_array = jsonObject.getJSONArray("data");

                                for (int i = 0; i < data_array.length(); i++) {
                                    Channel liveChannel = new Channel();
                                    JSONObject json = data_array.getJSONObject(i);

                                    liveChannel.channelId = json.getString("id");
                                    liveChannel.categoryId = json.getString("cat_id");
                                    liveChannel.channelName = json.getString("nama_channel");
                                    liveChannel.description = json.getString("deskripsi");
                                    liveChannel.posterLink = json.getString("poster_url");
                                    liveChannel.channelLink = json.getString("link_tv");
                                    // The category name is read and discarded, but getString still
                                    // throws if the key is missing, which ends parsing at that
                                    // entry.
                                    json.getString("nama_kategori");

                                    channels.add(liveChannel);
                                }

                                // The list is made visible only when at least one entry was
                                // parsed; an empty result leaves its visibility as it was.
                                if (channels.size() > 0) {
                                    // refresh the list
                                    channelAdapter.notifyDataSetChanged();
                                    recyclerView.setVisibility(View.VISIBLE);
                                }
                                swipeRefresh.setRefreshing(false);
                            } else if (responseStatus.equalsIgnoreCase(ApiConfig.failureValue)) {
                                swipeRefresh.setRefreshing(false);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            swipeRefresh.setRefreshing(false);
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        swipeRefresh.setRefreshing(false);
                    }
                }) {
            @Override
            public Map<String, String> getHeaders() {
                // add headers <key,value>
                HashMap<String, String> headers = new HashMap<String, String>();
                headers.put("data_key", "YOUR_DATA_KEY");
                return headers;
            }

            @Override
            public Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // A null category id sends no cat_id parameter at all, rather than an empty one.
                if (catid != null) {
                    params.put("cat_id", catid);
                }
                return params;
            }
        };
        // Clearing the queue's whole cache first, not just this entry, keeps the list from being
        // served from an earlier cached response.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * This releases any existing player and then, unless the activity is destroyed, creates a new
     * one, so player is non-null afterwards.
     */
    public final void releasePlayer() {
        w0 currentPlayer = player;
        if (currentPlayer != null) {
            // After R(), the receiver in currentPlayer.n is unregistered only while its c flag is
            // set, and the flag is cleared afterwards, so a second release never unregisters it
            // twice.
            currentPlayer.R();
            d.d.a.a.q receiverManager = currentPlayer.n;
            if (receiverManager.c) {
                receiverManager.a.unregisterReceiver(receiverManager.b);
                receiverManager.c = false;
            }
            currentPlayer.p.a = false;
            currentPlayer.q.a = false;
            d.d.a.a.r playerAudioHelper = currentPlayer.o;
            playerAudioHelper.c = null;
            playerAudioHelper.a();
            c0 playerImpl = currentPlayer.c;
            String playerHash = Integer.toHexString(System.identityHashCode(playerImpl));
            String deviceInfo = x.e;
            String registeredModules;
            // e0.b is read while holding the e0 class lock.
            synchronized (e0.class) {
                registeredModules = e0.b;
            }
            Log.i("ExoPlayerImpl", "Release " + playerHash + " [" + "ExoPlayerLib/2.11.7" + "] [" + deviceInfo + "] [" + registeredModules + "]");
            d0 internalPlayer = playerImpl.f;
            synchronized (internalPlayer) {
                // Message 7 is posted only when x_2 is still false and the thread i_2 is alive;
                // otherwise the wait is skipped, so release does not block on a dead thread.
                if (!internalPlayer.x_2 && internalPlayer.i_2.isAlive()) {
                    internalPlayer.h_2.c(7);
                    boolean wasInterrupted = false;
                    // wait until the playback thread has been released
                    while (!internalPlayer.x_2) {
                        try {
                            internalPlayer.wait();
                        } catch (InterruptedException e) {
                            // An interrupt does not end the wait. It is remembered, and the
                            // thread's interrupt status is restored once x_2 is set, so callers
                            // still see it.
                            wasInterrupted = true;
                        }
                    }
                    if (wasInterrupted) {
                        Thread.currentThread().interrupt();
                    }
                }
            }
            // Pending handler callbacks and messages are dropped only after the wait has finished.
            playerImpl.e.removeCallbacksAndMessages(null);
            playerImpl.u_2 = playerImpl.b(false, false, false, 1);
            currentPlayer.K();
            Surface surface = currentPlayer.r;
            // The surface is released only when flag s is set; the reference is cleared either
            // way.
            if (surface != null) {
                if (currentPlayer.s) {
                    surface.release();
                }
                currentPlayer.r = null;
            }
            d.d.a.a.h1.u currentSource = currentPlayer.A;
            if (currentSource != null) {
                currentSource.f(currentPlayer.m);
                currentPlayer.A = null;
            }
            if (currentPlayer.F) {
                throw null;
            }
            currentPlayer.l.d(currentPlayer.m);
            currentPlayer.B = Collections.emptyList();
        }
        // From onDestroy this returns here, leaving player pointing at the released instance.
        if (isDestroyed()) {
            return;
        }
        d.d.a.a.j1.a.d_2 bandwidthMeter = new d.d.a.a.j1.a.d_2();
        d.d.a.a.j1.c_2 trackSelector = new d.d.a.a.j1.c_2(bandwidthMeter);
        z renderersFactory = new z(this);
        d.d.a.a.x defaultLoadControl = new d.d.a.a.x();
        Looper looper = Looper.myLooper();
        // Falls back to the main looper when the calling thread has none; from onCreate and
        // onNewIntent the current looper is already the main one.
        Looper playerLooper = looper == null ? Looper.getMainLooper() : looper;
        e_2 clock = e_2.a;
        d.d.a.a.a1.a analyticsCollector = new d.d.a.a.a1.a(clock);
        d.d.a.a.l1.p sharedMeter;
        // The meter in d.d.a.a.l1.p.s is created once under the class lock and shared by every
        // player built afterwards; playStream makes its own separate instance for each data
        // source.
        synchronized (d.d.a.a.l1.p.class) {
            if (d.d.a.a.l1.p.s == null) {
                d.d.a.a.l1.p.a meterBuilder = new d.d.a.a.l1.p.a(this);
                d.d.a.a.l1.p.s = new d.d.a.a.l1.p(meterBuilder.a, meterBuilder.b, meterBuilder.c, meterBuilder.d_4, meterBuilder.e);
            }
            sharedMeter = d.d.a.a.l1.p.s;
        }

        player = new w0(this, renderersFactory, trackSelector, defaultLoadControl, null,
                sharedMeter, analyticsCollector, clock, playerLooper);

        playerView.setPlayer(player);
        playerView.requestFocus();
        playerView.setKeepScreenOn(true);

        // Each new player gets playWhenReady and the same eventListener, so the listener sees the
        // state changes of whichever player is current.
        player.e(playWhenReady);
        player.i(eventListener);

        //Controller
        playerView.setControllerVisibilityListener(new d.d.a.a.k1.g.d_2() {
            @Override
            public void d(int visibility) {
                // The volume panel closes whenever the controller is hidden.
                if (visibility != View.VISIBLE) {
                    volumeLayout.setVisibility(View.GONE);
                }
            }
        });

    }

    //Proses Play Stream
    public final void playStream(String streamURL) {

        // Builds an HLS source for streamURL and passes it to the player with J(source, true,
        // false).
        Uri streamUri = Uri.parse(streamURL);
        d.d.a.a.l1.p bandwidthMeter2 = new d.d.a.a.l1.p(null, new SparseArray<Long>(), 2000, e_2.a, false);

        String userAgent = getString(R.string.app_name);

        String versionName = "?";
        PackageInfo info;
        try {
            info = getPackageManager().getPackageInfo(getPackageName(), 0);
            versionName = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // keep the default version name
        }
        // The user agent joins app name, version name and Android release. For example, name
        // Player, version 1.2 on Android 10 gives "Player/1.2 (Linux;Android 10)
        // ExoPlayerLib/2.11.7", and a failed package lookup leaves the version as "?".
        String androidVersion = Build.VERSION.RELEASE; String fullUserAgent = userAgent + "/" + versionName + " (Linux;Android " + androidVersion + ") " + "ExoPlayerLib/2.11.7";
        d.d.a.a.l1.r dataSourceFactory = new d.d.a.a.l1.r(this, fullUserAgent, bandwidthMeter2);

        // The factory only supplies its default parts; the source is built directly from its
        // fields plus a new playlist tracker made from three of them.
        HlsMediaSource.Factory factory = new HlsMediaSource.Factory(dataSourceFactory);
        d.d.a.a.h1.h0.i hlsDataSourceFactory = factory.a_4;
        d.d.a.a.h1.h0.j extractorFactory = factory.b;
        d.d.a.a.h1.p loaderFactory = factory.e;
        f drmManager = factory.f_3;
        a0 errorPolicy = factory.g;
        d.d.a.a.h1.h0.t.h parserFactory = factory.c;
        d.d.a.a.h1.h0.t.c_2 playlistTracker = new d.d.a.a.h1.h0.t.c_2(hlsDataSourceFactory, errorPolicy, parserFactory);
        int metadataType = factory.h;
        HlsMediaSource mediaSource = new HlsMediaSource(streamUri, hlsDataSourceFactory, extractorFactory, loaderFactory,
                drmManager, errorPolicy, playlistTracker, false, metadataType, false, null, null);

        // With no player the source is built but dropped. Otherwise the progress overlay is shown
        // now, and PlayerEventListener hides it on reaching ready.
        if (player != null) {
            progressLayout.setVisibility(View.VISIBLE);
            // Only INFINITE wraps the source in d.d.a.a.h1.s; Finite, the default, passes it
            // unchanged.
            if (streamType != RepeatMode.INFINITE) {
                player.J(mediaSource, true, false);
            } else {
                player.J(new d.d.a.a.h1.s(mediaSource), true, false);
            }
        }
    }

    /**
     * The same pair as onCreate, in the same order: a fresh player first, then the stream at
     * ApiConfig.selectedIndex.
     */
    public final void reloadStream() {
        releasePlayer();
        playStream(ApiConfig.channelList.get(ApiConfig.selectedIndex).channelLink);
    }

    public class PlayerEventListener implements q0.a {
        public String tag = PlayerEventListener.class.getSimpleName();

        @Override
        public void c() {

        }

        @Override
        public void w(d.d.a.a.n0 error) {

        }

        @Override
        public void i(boolean isLoading) {

        }

        @Override
        public void f(boolean playWhenReady, int playbackState) {
            String stateString;
            // States 1 to 4 are idle, buffering, ready and ended, as the log labels say. Buffering
            // shows the progress overlay and ready hides it, so the overlay follows rebuffering as
            // well as the first load; any other value only logs.
            switch (playbackState) {
                case 1:
                    stateString = "ExoPlayer.STATE_IDLE      -";
                    break;
                case 2:
                    stateString = "ExoPlayer.STATE_BUFFERING -";
                    progressLayout.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    // restartPending is cleared the first time ready is reached after it was set.
                    if (restartPending) {
                        restartPending = false;
                    }
                    progressLayout.setVisibility(View.GONE);
                    stateString = "ExoPlayer.STATE_READY     -";
                    break;
                case 4:
                    stateString = "ExoPlayer.STATE_ENDED     -";
                    break;
                default:
                    stateString = "UNKNOWN_STATE             -";
                    break;
            }
            Log.d(tag, "changed state to " + stateString + " playWhenReady: " + playWhenReady);
        }

        @Override
        public void k(int reason) {

        }

        @Override
        public void z(d.d.a.a.a0 error) {

        }

        @Override
        public void e(int repeatMode) {
            p0.d(this, repeatMode);
        }

        @Override
        public void I(boolean isPlaying) {
            p0.a(this, isPlaying);
        }

        @Override
        public void t(boolean shuffleModeEnabled) {

        }

        @Override
        public void x(int reason) {

        }

        @Override
        public void E(x0 timeline, int reason) {
            p0.j(this, timeline, reason);
        }


        @Override
        public void q(d.d.a.a.h1.d0 trackGroups, d.d.a.a.j1.h trackSelections) {

        }
    }

}
