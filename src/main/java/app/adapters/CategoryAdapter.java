/*
 * Adapts a list of Category objects to a RecyclerView grid: each cell is inflated from
 * item_category, and its one text view shows the category's name. The adapter keeps the caller's
 * list by reference, not as a copy, so the owner changes that list and must then notify the
 * adapter for the grid to follow.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.university.allonlinetv.R;

import app.model.Category;

import java.util.ArrayList;

/**
 * Grid cell of a category name. Taps are handled by the recycler's touch listener.
 */
public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.Holder> {

    public final Context context;
    public final ArrayList<Category> categories;

    public CategoryAdapter(Context context, ArrayList<Category> categories) {
        this.context = context;
        this.categories = categories;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the cell itself; the parent is still
        // passed so the cell's layout params are resolved.
        return new Holder(LayoutInflater.from(context).inflate(R.layout.item_category, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // position lies in 0..size-1 only while every change to the shared list has been notified
        // to the adapter.
        holder.nameView.setText(categories.get(position).name);
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public static class Holder extends RecyclerView.ViewHolder {
        public final TextView nameView;

        public Holder(View itemView) {
            super(itemView);
            nameView = itemView.findViewById(R.id.tv_nama_kategori);
        }
    }
}
