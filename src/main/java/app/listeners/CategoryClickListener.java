/*
 * Handles taps in the category list. The tapped position is looked up in MainActivity's
 * categoryItems, and its id goes to a new HomeFragment that replaces the content of frmMain. The
 * bottom sheet is then collapsed. The position must index the same list the recycler shows.
 */
package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.data.RecyclerLongPressListener;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.university.allonlinetv.MainActivity;
import com.university.allonlinetv.R;

import java.util.Objects;

public class CategoryClickListener implements RecyclerLongPressListener.OnItemActionListener {

    public final MainActivity activity;

    public CategoryClickListener(MainActivity callback){
        this.activity = callback;
    }

    @Override
    public void onItemClick(View view, int position) {
        Fragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // HomeFragment reads this key, falling back to an empty string.
        bundle.putString("cat_id", activity.categoryItems.get(position).id);
        fragment.setArguments(bundle);
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = Objects.requireNonNull(fm).beginTransaction();
        ft.replace(R.id.frmMain, fragment);
        // Kept on the back stack, so Back returns to the previous fragment.
        ft.addToBackStack(null);
        ft.commit();
        activity.bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

    /**
     * Long presses are ignored.
     */
    @Override
    public void onItemLongClick(View view, int position) {

    }
}
