/*
 * Checks the main screen against the local ApiServer, which each test re-selects before it starts:
 * the category sheet, the home and category channel grids, favourites read from the database,
 * sharing, the back and exit path, and the cache wipe. Each test builds MainActivity through
 * AppDriver.startMain, which waits until categories and home channels have loaded, then acts on
 * views and fields of the activity and its fragments. Failure cases swap in a server answering
 * HTML or a data file with an incomplete item, then switch back.
 */
package com.university.allonlinetv;

import static com.university.allonlinetv.AppDriver.startMain;
import static com.university.allonlinetv.AppDriver.tap;
import static com.university.allonlinetv.AppDriver.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sun.net.httpserver.HttpServer;

import api.ApiServer;
import app.data.ApiConfig;
import app.data.SmartTvDbHelper;
import app.listeners.FavoriteFragment;
import app.model.Channel;
import app.fragments.ExitFragment;
import app.listeners.CategoriesCallback;
import app.listeners.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Before
    public void useApi() {
        AppDriver.useApi();
    }

    /**
     * idleFor advances the paused main looper's clock and runs everything that falls due, letting
     * sheet animations and posted fragment work finish.
     */
    static void idle(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Puts a new HomeFragment carrying cat_id into frmMain with commitNow and no back stack entry,
     * so the fragment is attached before this returns and the caller can wait on its fields.
     */
    static HomeFragment showCategory(MainActivity main, String catId) {
        HomeFragment home = new HomeFragment();
        Bundle arguments = new Bundle();
        arguments.putString("cat_id", catId);
        home.setArguments(arguments);
        main.getSupportFragmentManager().beginTransaction().replace(R.id.frmMain, home).commitNow();
        return home;
    }

    @Test
    public void categoriesFillTheSheetAndTheArrowExpandsAndCollapsesIt() {
        MainActivity main = startMain();
        // The test expects three categories from the data, the second named Berita, in a
        // three-column grid.
        assertEquals(3, main.categoryRecycler.getAdapter().getItemCount());
        assertEquals("Berita", main.categoryItems.get(1).name);
        assertEquals(3, ((GridLayoutManager) main.categoryRecycler.getLayoutManager()).getSpanCount());

        // One second of idle time lets the sheet settle; the arrow is expected at 180 degrees when
        // expanded and back at 0 when collapsed.
        main.expandButton.performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, main.bottomSheetBehavior.getState());
        assertEquals(180f, main.expandButton.getRotation(), 0f);
        main.expandButton.performClick();
        idle(1000);
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.getState());
        assertEquals(0f, main.expandButton.getRotation(), 0f);
    }

    @Test
    public void adIdsAreFetchedIntoApiConfig() {
        // Clearing the three static ids first makes the wait below depend on this run's fetch, not
        // on values left by an earlier test in the same process.
        ApiConfig.adAppId = ApiConfig.adZoneId = ApiConfig.adGameId = "";
        startMain();
        // Only the game id is waited on; the assertions then expect the other two ids to have come
        // with the same answer.
        waitUntil(() -> !ApiConfig.adGameId.isEmpty());
        assertEquals("app0001", ApiConfig.adAppId);
        assertEquals("vz0001", ApiConfig.adZoneId);
        assertEquals("1234567", ApiConfig.adGameId);
    }

    @Test
    public void homeGridListsEveryChannelReloadsOnPullAndComesBackWithHome() {
        MainActivity main = startMain();
        HomeFragment home = main.homeFragment;
        assertEquals(7, home.recyclerView.getAdapter().getItemCount());
        assertEquals(3, ((GridLayoutManager) home.recyclerView.getLayoutManager()).getSpanCount());
        assertEquals(View.GONE, home.emptyView.getVisibility());

        // Clearing the list before onRefresh proves the reload refills it: the spinner must show
        // at once, and the count must return to seven once it stops.
        home.channels.clear();
        home.onRefresh();
        assertTrue(home.swipeRefresh.isRefreshing());
        waitUntil(() -> home.channels.size() == 7 && !home.swipeRefresh.isRefreshing());

        // Replacing the home with a category grid and then pressing home must bring back the same
        // HomeFragment instance, not a new one.
        showCategory(main, "2");
        main.homeButton.performClick();
        idle(100);
        assertEquals(home, main.getSupportFragmentManager().findFragmentById(R.id.frmMain));
    }

    @Test
    public void tappingACategoryShowsItsChannelsOnTheBackStackAndCollapsesTheSheet() {
        MainActivity main = startMain();
        // The sheet is expanded first so the category grid has room and the tapped cell is laid
        // out; position 1 carries id 2, as the cat_id assertion shows.
        main.expandButton.performClick();
        idle(1000);
        tap(main.categoryRecycler, 1);
        idle(1000);

        Fragment shown = main.getSupportFragmentManager().findFragmentById(R.id.frmMain);
        assertEquals("2", shown.getArguments().getString("cat_id"));
        // Unlike showCategory, a tapped category adds one back stack entry and collapses the
        // sheet; its grid is then expected to load two channels.
        assertEquals(1, main.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, main.bottomSheetBehavior.getState());
        HomeFragment category = (HomeFragment) shown;
        waitUntil(() -> category.channels.size() == 2);
        assertEquals("Kabar Satu", category.channels.get(0).channelName);
    }

    @Test
    public void favouritesListSavedRowsInTheirColumnsRefreshAndOpenTheTappedOne() {
        MainActivity main = startMain();
        main.rateButton.performClick();
        idle(100);
        FavoriteFragment favorites = main.rateFragment;
        // Nothing is saved yet, so the favourites list is empty and its empty view shows.
        assertEquals(View.VISIBLE, favorites.emptyView.getVisibility());

        // Rows go straight into the smarttv table under the column names the app reads; the second
        // press of the favourites button must make the fragment read them again.
        SmartTvDbHelper db = new SmartTvDbHelper(main);
        for (String[] row : new String[][]{{"4", "2", "Kabar Satu"}, {"6", "3", "Arena Sport"}}) {
            ContentValues values = new ContentValues();
            values.put("id", row[0]);
            values.put("cat_id", row[1]);
            values.put("nama_channel", row[2]);
            values.put("deskripsi", "desc " + row[0]);
            values.put("link_tv", "https://stream.example/" + row[0] + ".m3u8");
            values.put("poster_url", row[0] + ".png");
            db.database.insert("smarttv", null, values);
        }
        main.rateButton.performClick();
        idle(100);
        assertEquals(View.GONE, favorites.emptyView.getVisibility());
        assertEquals(2, favorites.recyclerView.getAdapter().getItemCount());
        Channel saved = favorites.favorites.get(1);
        // One joined string checks that every column of the second row landed in the matching
        // Channel field.
        assertEquals("6|3|Arena Sport|desc 6|https://stream.example/6.m3u8|6.png", saved.channelId + "|" + saved.categoryId
                + "|" + saved.channelName + "|" + saved.description + "|" + saved.channelLink + "|" + saved.posterLink);

        // selectedIndex is static, so it is set to 0 before the tap to keep an earlier test's
        // value from carrying over.
        ApiConfig.selectedIndex = 0;
        tap(favorites.recyclerView, 1);
        // Robolectric only records the started intent, so the player is built from it by hand.
        Intent started = shadowOf(main).getNextStartedActivity();
        PlayerActivity player = Robolectric.buildActivity(PlayerActivity.class, started).setup().get();
        assertEquals("Arena Sport", player.titleView.getText().toString());
    }

    @Test
    public void shareOpensAChooserWithTheStoreLink() {
        MainActivity main = startMain();
        main.shareButton.performClick();
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share intent sits inside the chooser, so it is read back from EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.university.allonlinetv"));
    }

    @Test
    public void backEmptiesTheCacheAndShowsExitWhichStaysOrLeaves() throws Exception {
        MainActivity main = startMain();
        // A file two folders deep in the cache dir checks that back clears files below the top
        // level too.
        File nested = new File(main.getCacheDir(), "a/b");
        assertTrue(nested.mkdirs() && new File(nested, "c.txt").createNewFile());

        main.onBackPressed();
        idle(500);
        assertFalse(new File(nested, "c.txt").exists());
        // The exit fragment is added over android.R.id.content; btn_batal must remove it without
        // finishing, while btn_keluar on the second back must finish the activity.
        ExitFragment exit = (ExitFragment) main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        exit.rootView.findViewById(R.id.btn_batal).performClick();
        idle(500);
        assertFalse(exit.isAdded());
        assertFalse(main.isFinishing());

        main.onBackPressed();
        idle(500);
        main.getSupportFragmentManager().findFragmentById(android.R.id.content).getView()
                .findViewById(R.id.btn_keluar).performClick();
        assertTrue(main.isFinishing());
    }

    @Test
    public void deleteRecursiveEmptiesNestedFoldersButKeepsThem() throws Exception {
        // A folder named from nanoTime under the temp dir keeps separate runs apart.
        File root = new File(System.getProperty("java.io.tmpdir"), "delete-" + System.nanoTime());
        File inner = new File(root, "x/y");
        assertTrue(inner.mkdirs());
        assertTrue(new File(root, "top.txt").createNewFile() && new File(inner, "deep.txt").createNewFile());

        // deleteRecursive is expected to remove files but keep every directory, and to return true
        // for a null argument as well.
        assertTrue(MainActivity.deleteRecursive(root));
        assertEquals(0, inner.list().length);
        assertFalse(new File(root, "top.txt").exists());
        assertTrue(inner.isDirectory());
        assertTrue(MainActivity.deleteRecursive(null));
    }

    @Test
    public void gagalAndMalformedAnswersEmptyTheGridAndShowTheNotFoundViewUntilARefreshLoads() throws Exception {
        MainActivity main = startMain();
        // Category 99 has no channels in the data, so the not-found view must show and the spinner
        // must stop.
        HomeFragment none = showCategory(main, "99");
        waitUntil(() -> none.emptyView.getVisibility() == View.VISIBLE);
        assertFalse(none.swipeRefresh.isRefreshing());

        // The HTML answer cannot be parsed, so the grid must stay empty and the not-found view
        // must show.
        HttpServer broken = AppDriver.useBrokenApi();
        HomeFragment bad = showCategory(main, "1");
        waitUntil(() -> bad.emptyView.getVisibility() == View.VISIBLE);
        assertTrue(bad.channels.isEmpty());
        broken.stop(0);

        // Switching back and refreshing the same fragment fills three cells and hides the empty
        // view; the failing refresh after that must then remove the cells already shown.
        AppDriver.useApi();
        bad.onRefresh();
        waitUntil(() -> bad.recyclerView.getChildCount() == 3 && !bad.swipeRefresh.isRefreshing());
        assertEquals(View.GONE, bad.emptyView.getVisibility());

        broken = AppDriver.useBrokenApi();
        bad.onRefresh();
        waitUntil(() -> !bad.swipeRefresh.isRefreshing());
        broken.stop(0);
        waitUntil(() -> bad.recyclerView.getChildCount() == 0);

        // A truncated JSON body passed straight to the callback must leave the category list empty
        // rather than throw.
        new CategoriesCallback(main).onResponse("{\"pesan\":");
        assertTrue(main.categoryItems.isEmpty());
    }

    @Test
    public void anItemMissingAFieldStopsTheParseThere() {
        // missing-field.json has an item lacking a field; each list keeps only what was parsed
        // before it, so one channel and one category remain.
        ApiServer partial = ApiServer.start("missing-field.json");
        System.setProperty("api.base", partial.base());
        try {
            MainActivity main = startMain();
            HomeFragment home = main.homeFragment;
            waitUntil(() -> !home.swipeRefresh.isRefreshing());
            assertEquals(1, home.channels.size());
            assertEquals(1, main.categoryItems.size());
        } finally {
            partial.stop();
        }
    }
}
