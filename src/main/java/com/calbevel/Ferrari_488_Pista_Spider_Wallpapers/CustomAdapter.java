/*
 * Backs the wallpaper RecyclerView. onCreateViewHolder inflates a cell whose ViewHolder finds
 * R.id.image once, and each bind asks Picasso to load that position's URL into it asynchronously.
 * The list is stored by reference, not copied, so getItemCount follows later changes to it, though
 * nothing here notifies the view of them.
 */
package com.calbevel.Ferrari_488_Pista_Spider_Wallpapers;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Shows one cell per item, in list order, and hands each item's URL to Picasso.
 */
public class CustomAdapter extends RecyclerView.Adapter<CustomAdapter.ViewHolder> {

    /**
     * Package-visible; GridTest and Start read the items through it.
     */
    final List<Custom_Items> list;
    private final Context context;

    public CustomAdapter(List<Custom_Items> list, Context context) {
        this.list = list;
        this.context = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.custom_items, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Picasso.with(context).load(list.get(position).getImage()).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Found once per holder, so each bind skips the view lookup.
            imageView = itemView.findViewById(R.id.image);
        }
    }
}
