/*
 * Shows favourite channels saved in the local smarttv table as a three-column grid and opens
 * PlayerActivity on a tap. The rows are read once in onCreateView, so favourites added or removed
 * later appear only when the view is created again. A tap hands the player the whole favourites
 * list and the tapped index through the static ApiConfig.channelList and selectedIndex, which the
 * home screen also writes.
 */
package app.listeners;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.FavoriteAdapter;
import app.data.ApiConfig;
import app.data.RecyclerLongPressListener;
import app.data.SmartTvDbHelper;
import app.model.Channel;

import com.university.allonlinetv.PlayerActivity;
import com.university.allonlinetv.R;

import java.util.ArrayList;

public class FavoriteFragment extends Fragment {

    /**
     * Static, so it counts taps across every instance for the life of the process. It is only
     * incremented here.
     */
    public static int clickCount = 0;
    public LinearLayoutManager layoutManager;
    public RecyclerView recyclerView;
    public LinearLayout emptyView;
    public ArrayList<Channel> favorites;
    public FavoriteAdapter adapter;
    public SmartTvDbHelper database;
    public View rootView;

    // inisialisasi
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_favorite, container, false);

        // GridLayoutManager extends LinearLayoutManager, which is why the field type fits. It lays
        // out three cells per row.
        layoutManager = new GridLayoutManager(getContext(), 3);
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rec_channel);
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(layoutManager);
        emptyView = rootView.findViewById(R.id.layout_notfound);
        database = new SmartTvDbHelper(getContext());
        favorites = new ArrayList<>();
        // Rows are gathered separately and added to favorites after the try, so an exception
        // mid-read still keeps the rows read before it.
        ArrayList<Channel> rows = new ArrayList<>();
        // Reads every row of smarttv with no filter or order. Favorites appear in the order the
        // query returns them. The cursor is closed however the reading ends.
        try (Cursor cursor = database.database.query("smarttv", database.columns, null, null, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                // moveToFirst has already confirmed at least one row, and each pass ends with
                // moveToNext, so getCount passes visit every row once.
                for (int i = 0; i < cursor.getCount(); i++) {
                    String id = cursor.getString(cursor.getColumnIndex("id"));
                    String categoryId = cursor.getString(cursor.getColumnIndex("cat_id"));
                    String name = cursor.getString(cursor.getColumnIndex("nama_channel"));
                    String description = cursor.getString(cursor.getColumnIndex("deskripsi"));
                    String link = cursor.getString(cursor.getColumnIndex("link_tv"));
                    String posterUrl = cursor.getString(cursor.getColumnIndex("poster_url"));
                    rows.add(new Channel(id, categoryId, name, description, link, posterUrl));
                    cursor.moveToNext();
                }
            }
        } catch (Exception e) {
            // Any failure is only logged. The grid then shows the rows read so far, possibly none,
            // and the empty view appears if there are none.
            e.printStackTrace();
        }
        favorites.addAll(rows);
        if (favorites.size() > 0) {
            emptyView.setVisibility(View.GONE);
        } else {
            emptyView.setVisibility(View.VISIBLE);
        }
        adapter = new FavoriteAdapter(getContext(), favorites);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerLongPressListener(getContext(), recyclerView, new RecyclerLongPressListener.OnItemActionListener() {
            @Override
            public void onItemClick(View view, final int position) {
                clickCount = clickCount+1;
                Intent i = new Intent(getContext(), PlayerActivity.class);
                // The tapped position travels both as the ID extra and as ApiConfig.selectedIndex.
                i.putExtra("ID", position);

                // Replaced by the favourites, so the player's index refers to this list and not to
                // the last category list.
                ApiConfig.channelList.clear();
                ApiConfig.channelList.addAll(favorites);
                ApiConfig.selectedIndex = position;
                // Starts the activity as a new task, and no transition options are passed.
                i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(i, null);
            }

            @Override
            public void onItemLongClick(View view, int position) {
            }
        }));
        return rootView;
    }
}
