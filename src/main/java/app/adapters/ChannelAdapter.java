/*
 * Binds Channel items to grid cells inflated from item_channel, setting the name text and loading
 * the poster with Glide from ApiConfig.imageBaseUrl joined to the channel's posterLink. The
 * channel list is the caller's own, shared by reference, and FavoriteAdapter reuses this binding
 * unchanged for saved channels.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.university.allonlinetv.R;

import app.data.ApiConfig;
import app.model.Channel;

import java.util.ArrayList;

/**
 * Grid cell of a channel: its poster and its name. Taps are handled by the recycler's touch
 * listener.
 */
public class ChannelAdapter extends RecyclerView.Adapter<ChannelAdapter.Holder> {

    public final Context context;
    public final ArrayList<Channel> channels;

    public ChannelAdapter(Context context, ArrayList<Channel> channels) {
        this.context = context;
        this.channels = channels;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_channel, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        Channel channel = channels.get(position);
        holder.nameView.setText(channel.channelName);
        // The poster URL is plain concatenation, so imageBaseUrl must end exactly where posterLink
        // begins, for example a base ending in a slash followed by 4.png; the logo shows until the
        // image arrives, and into() on a recycled holder replaces that view's earlier request.
        Glide.with(context)
                .load(ApiConfig.imageBaseUrl + channel.posterLink)
                .centerCrop()
                .placeholder(R.drawable.logo)
                .into(holder.posterView);
    }

    @Override
    public int getItemCount() {
        return channels.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final ImageView posterView;
        public final TextView nameView;

        public Holder(View itemView) {
            super(itemView);
            // Both ids must exist in item_channel; findViewById would otherwise return null, and
            // binding would throw.
            posterView = itemView.findViewById(R.id.image_channel);
            nameView = itemView.findViewById(R.id.tv_nama_channel);
        }
    }
}
