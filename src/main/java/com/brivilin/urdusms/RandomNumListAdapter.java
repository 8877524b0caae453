/*
 * Binds each label of the cat array to one inflated category_row and wires its click; RecyclerView
 * calls onCreateViewHolder for new rows, onBindViewHolder each time a row is shown at a position,
 * and getItemCount to bound those positions.
 */
package com.brivilin.urdusms;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The category rows; a tap on row N opens Enng_poetry with "poetryeng" N, as text, and the
 * row's label as its title.
 */
public class RandomNumListAdapter extends RecyclerView.Adapter<RandomNumListAdapter.CategoryViewHolder> {

    private String checkcat;
    private String[] cat;

    RandomNumListAdapter(String checkcat, String[] cat) {
        this.checkcat = checkcat;
        this.cat = cat;
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.category_row, parent, false);
        return new CategoryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, final int position) {
        holder.categoryText.setText(cat[position]);
        // A new listener is set on every bind and replaces the one from the holder's previous
        // position, so a recycled row opens the category it now shows.
        holder.categoryText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(view.getContext(), Enng_poetry.class);
                // The position goes as its decimal text, so row 2 sends "2", the key the
                // collection screen picks its poem array by.
                intent.putExtra("poetryeng", String.valueOf(position));
                intent.putExtra("title", cat[position]);
                view.getContext().startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return cat.length;
    }

    class CategoryViewHolder extends RecyclerView.ViewHolder {
        TextView categoryText;

        CategoryViewHolder(View itemView) {
            super(itemView);
            categoryText = itemView.findViewById(R.id.categoryText);
        }
    }
}
