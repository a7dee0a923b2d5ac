package com.android.photo.magic.widget;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Grid layout manager for lists whose data is replaced while a layout pass runs: a pass that finds
 * the adapter out of step with the recycler is dropped instead of crashing, and the next pass lays
 * out the new data.
 */
public class HackGridLayoutManager extends GridLayoutManager {

    public HackGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
    }
}
