/*
 * Runs the main screen. onCreate() lays out the view, shows the home fragment in the main frame,
 * and finds the bottom sheet's behavior so that the arrow button can expand or collapse it. The
 * home, rate and share buttons each swap the fragment or start a share chooser. It also sets up a
 * three-column category grid and queues two network requests on the app-wide AppController queue,
 * one for categories and one for app config. Back presses clear the cache directory's contents and
 * then show or close an exit fragment instead of finishing the activity.
 */
package com.university.allonlinetv;

import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import app.adapters.CategoryAdapter;
import app.data.ApiConfig;
import app.data.RecyclerLongPressListener;
import app.fragments.ExitFragment;
import app.listeners.AppConfigCallback;
import app.listeners.CategoryClickListener;
import app.listeners.CategoriesCallback;
import app.listeners.ChannelRequest;
import app.listeners.DataPostRequest;
import app.listeners.ErrorCallback;
import app.listeners.FavoriteFragment;
import app.listeners.HomeFragment;
import app.listeners.MainErrorListener;
import app.model.Category;

import java.io.File;
import java.util.ArrayList;

public class MainActivity extends AppCompatActivity {

    public CategoryAdapter categoryAdapter;

    /**
     * Loaded from anim_atas in onCreate() and played once on the expand button.
     */
    public Animation slideAnimation;

    /**
     * Behavior attached to the bottom_sheet view; only the expand button changes its state.
     */
    public BottomSheetBehavior bottomSheetBehavior;
    public ArrayList<Category> categoryItems;

    public RecyclerView categoryRecycler;

    /**
     * For a directory, only its entries are deleted, recursively; the directory itself stays. The
     * result is true only if every deletion succeeded, and a null argument returns true.
     */
    public static boolean deleteRecursive(File f) {
        boolean flag = true;
        if (f != null) {
            if (f.isDirectory()) {
                String[] names;
                int count = (names = f.list()).length;
                for (int index = 0; index < count; index++) {
                    String name = names[index];
                    // The recursive call comes before flag in the condition, so every entry is
                    // still attempted after one fails; flag only records whether all of them
                    // succeeded.
                    if (deleteRecursive(new File(f, name)) && flag)
                        flag = true;
                    else
                        flag = false;
                }

            } else {
                flag = f.delete();
            }
        }
        return flag;
    }

    /**
     * Holds a three-column GridLayoutManager despite the field's type.
     */
    public LinearLayoutManager gridLayoutManager;

    /**
     * Both fragments are created once and reused on every home and rate click, so switching back
     * brings up the same instances.
     */
    public HomeFragment homeFragment = new HomeFragment();

    public FavoriteFragment rateFragment = new FavoriteFragment();

    public LinearLayout rateButton, shareButton, homeButton;

    public ImageView expandButton;

    /**
     * Every back press first empties the cache directory, then toggles the exit fragment over the
     * whole content area.
     */
    public void onBackPressed() {

        try {
            deleteRecursive(getCacheDir());
        } catch (Exception e) {
            // A failure while deleting only shows a short toast; the exit fragment is still
            // handled below.
            Toast.makeText(this, "Error Deleting : %s" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        FragmentManager fm = getSupportFragmentManager();
        // Back on the exit fragment closes it instead of stacking another one over it.
        if (fm.findFragmentById(android.R.id.content) instanceof ExitFragment) {
            fm.popBackStack();
            return;
        }
        ExitFragment exitFragment = new ExitFragment();
        FragmentTransaction transaction = fm.beginTransaction();
        // Fragment open transition
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        // The fragment is added over android.R.id.content rather than replacing it, so the current
        // screen stays underneath.
        transaction.add(android.R.id.content, exitFragment);
        // super.onBackPressed() is never called, so back only ever shows or closes the exit
        // fragment and does not finish the activity here.
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById() call below.
        setContentView(R.layout.activity_main);
        slideAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_atas);
        shareButton = (LinearLayout) findViewById(R.id.btnshare);
        rateButton = (LinearLayout) findViewById(R.id.btnrate);
        homeButton = (LinearLayout) findViewById(R.id.btnHome);
        expandButton = (ImageView) findViewById(R.id.btnupdown);

        // Both methods are empty, so registering this callback has no effect other than removing
        // any earlier callbacks.
        BottomSheetBehavior.BottomSheetCallback bottomSheetCallback = new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int i) {}

            @Override
            public void onSlide(View view, float f) {}
        };

        // The bottom_sheet view must be a direct child of a CoordinatorLayout that has a
        // BottomSheetBehavior attached; otherwise onCreate() fails with IllegalArgumentException.
        android.view.ViewGroup.LayoutParams layoutParam = ((LinearLayout) findViewById(R.id.bottom_sheet)).getLayoutParams();
        if (!(layoutParam instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParam).getBehavior();
        if (!(behavior instanceof BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with BottomSheetBehavior");
        }
        bottomSheetBehavior = (BottomSheetBehavior) behavior;



        // The home fragment fills frmMain at start-up, with no back stack entry.
        FragmentManager fm = this.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.frmMain, homeFragment);
        transaction.commit();

        // Replace all existing bottom sheet callbacks with ours
        Log.w("BottomSheetBehavior",
                "BottomSheetBehavior now supports multiple callbacks. `setBottomSheetCallback()` removes all existing callbacks, including ones set internally by library authors, which may result in unintended behavior. This may change in the future. Please use `addBottomSheetCallback()` and `removeBottomSheetCallback()` instead to set your own callbacks.");
        bottomSheetBehavior.setBottomSheetCallback(bottomSheetCallback);

        expandButton.startAnimation(slideAnimation);
        expandButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The tag holds the sheet state: "180" means rotated and expanded, and
                        // anything else, including the first null, means collapsed. On the first
                        // tap the tag is null, so the arrow turns from 0 to 180 over 300 ms, the
                        // tag becomes "180" and the sheet expands; the next tap reverses both.
                        if (expandButton.getTag() != null && expandButton.getTag().toString().equals("180")) {
                            ObjectAnimator anim = ObjectAnimator.ofFloat(
                                    view,
                                    "rotation",
                                    180.0f,
                                    0.f);
                            anim.setDuration(300);
                            anim.start();
                            expandButton.setTag("");
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
                        } else {
                            ObjectAnimator anim = ObjectAnimator.ofFloat(
                                    view,
                                    "rotation",
                                    0.f,
                                    180.f);
                            anim.setDuration(300);
                            anim.start();
                            expandButton.setTag("180");
                            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
                        }

                    }
                });


        // Puts the home fragment back in frmMain, with no back stack entry.
        homeButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.frmMain, homeFragment);
                        transaction.commit();
                    }
                });
        rateButton.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        FragmentManager fm = getSupportFragmentManager();
                        FragmentTransaction transaction = fm.beginTransaction();
                        transaction.replace(R.id.frmMain, rateFragment);
                        // Unlike the home button, this replace is added to the back stack.
                        transaction.addToBackStack(null);
                        // commit() only schedules the replace, so the check below still sees the
                        // fragment as it was before this click. It passes only when the rate
                        // fragment is already shown, with a visible view attached to a window, as
                        // on a second tap.
                        transaction.commit();
                        // Refresh the fragment if it is currently visible
                        if (rateFragment != null
                                && rateFragment.isAdded()
                                && (!rateFragment.isHidden() && !(!(rateFragment.getView() != null
                                && rateFragment.getView().getWindowToken() != null
                                && rateFragment.getView().getVisibility() == View.VISIBLE))))
                        {
                            FragmentManager fmd = getSupportFragmentManager();
                            FragmentTransaction trans = fmd.beginTransaction();
                            // The fragment must belong to this activity's fragment manager; if it
                            // is attached to another one, the click throws IllegalStateException.
                            FragmentManager attachedManager = rateFragment.getFragmentManager();
                            if (attachedManager != null && attachedManager != fmd) {
                                throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment "
                                        + rateFragment.toString() + " is already attached to a FragmentManager.");
                            }
                            // Detach, then attach again
                            trans.detach(rateFragment);
                            // Detaching and attaching in one transaction destroys the fragment's
                            // view and creates it again.
                            trans.attach(rateFragment);
                            trans.commit();
                        }
                    }
                });

        // Builds a plain-text share with the app name as the subject and a store link made from
        // this package's name. Any exception is ignored, so a failure does nothing visible.
        this.shareButton.setOnClickListener(
                new View.OnClickListener() {
                    public void onClick(View view) {
                        try {
                            Intent shareIntent = new Intent("android.intent.action.SEND");
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra("android.intent.extra.SUBJECT", getString(R.string.app_name));
                            shareIntent.putExtra("android.intent.extra.TEXT", (("\nHalo Teman." + "Silahkan Kalian Download Aplikasi " + getString(R.string.app_name) + " Channel Tvnya Sangat Lengkap.\n\n") + "https://play.google.com/store/apps/details?id=" + getBaseContext().getPackageName()) + " \n\n");
                            startActivity(Intent.createChooser(shareIntent, "choose one"));
                        } catch (Exception e) {
                        }
                    }
                });
        // Starts empty; nothing in onCreate() adds items to it.
        categoryItems = new ArrayList<Category>();
        gridLayoutManager = new GridLayoutManager(getApplicationContext(), 3);
        categoryRecycler = (RecyclerView) findViewById(R.id.rec_kategori);
        // Tells the RecyclerView that adapter changes do not change its own size, so it can skip
        // re-measuring itself.
        categoryRecycler.setHasFixedSize(true);
        categoryRecycler.setLayoutManager(gridLayoutManager);
        // Touches on the grid go through RecyclerLongPressListener, carrying a
        // CategoryClickListener bound to this activity.
        categoryRecycler.addOnItemTouchListener(new RecyclerLongPressListener(getApplicationContext(), categoryRecycler, new CategoryClickListener(this)));
        CategoriesCallback callback = new CategoriesCallback(this);
        MainErrorListener errorListener = new MainErrorListener(this);
        // Category request to ApiConfig.categoryUrl: CategoriesCallback receives the response and
        // MainErrorListener receives failures, both bound to this activity.
        DataPostRequest stringRequest = new DataPostRequest(MainActivity.this, 0, ApiConfig.categoryUrl, callback, errorListener);
        // The shared queue's cache is cleared before each request is added, dropping any
        // previously cached entries.
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(stringRequest);
        // Second request, to ApiConfig.adUrl, handled by AppConfigCallback on success and
        // ErrorCallback on failure.
        ChannelRequest channelRequest = new ChannelRequest(MainActivity.this, 0, ApiConfig.adUrl, new AppConfigCallback(this), new ErrorCallback(this));
        AppController.getInstance().getRequestQueue().getCache().clear();
        AppController.getInstance().addToRequestQueue(channelRequest);
    }
}
