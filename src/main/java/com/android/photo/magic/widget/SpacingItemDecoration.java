package com.android.photo.magic.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Adds bottom spacing, in pixels, to the last item only, so the list ends with a gap.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // NO_POSITION views, such as ones being removed, get no offset. For a list of 5 items,
        // only position 4 gets the spacing.
        int position = parent.getChildAdapterPosition(view);

        // 仅给最后一项添加底部间距
        if (position != RecyclerView.NO_POSITION && position == state.getItemCount() - 1) {
            outRect.bottom = spacing;
        }
    }
}
