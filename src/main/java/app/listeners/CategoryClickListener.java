package app.listeners;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import app.data.RecyclerLongPressListener;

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
        // Each tap builds a new HomeFragment, so every category starts its own load.
        Fragment fragment = new HomeFragment();
        Bundle bundle = new Bundle();
        // position must fall within categoryItems. The id becomes HomeFragment's cat_id request
        // filter.
        bundle.putString("cat_id", activity.categoryItems.get(position).id);
        fragment.U(bundle);
        c.l.a.k fm = (c.l.a.k) activity.l();
        c.l.a.a ft = new c.l.a.a(Objects.requireNonNull(fm));
        ft.f(R.id.frmMain, fragment);
        ft.c(null);
        ft.h();
        activity.bottomSheetBehavior.J(4);
    }

    @Override
    public void onItemLongClick(View view, int position) {

    }
}
