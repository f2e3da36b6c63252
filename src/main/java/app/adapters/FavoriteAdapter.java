/*
 * Adds nothing of its own: the favourites list goes straight to ChannelAdapter, which inflates and
 * binds it.
 */
package app.adapters;

import android.content.Context;

import app.model.Channel;

import java.util.ArrayList;

/**
 * The saved favourites, shown in the same cells as the channel grid.
 */
public class FavoriteAdapter extends ChannelAdapter {

    public FavoriteAdapter(Context context, ArrayList<Channel> favorites) {
        super(context, favorites);
    }
}
