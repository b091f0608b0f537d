/*
 * Stand-in for TvRecyclerView (com.owen.tvrecyclerview, not served): a RecyclerView that tells its
 * OnItemListener which row gained focus.
 */
package com.owen.tvrecyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class TvRecyclerView extends RecyclerView {
    private OnItemListener onItemListener;

    public TvRecyclerView(Context context) {
        super(context);
    }

    public TvRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnItemListener(OnItemListener listener) {
        onItemListener = listener;
    }

    // focus moved to a row (or a view inside it): the row is the selected item
    @Override
    public void requestChildFocus(View child, View focused) {
        super.requestChildFocus(child, focused);
        if (onItemListener != null) {
            onItemListener.onItemSelected(this, child, getChildAdapterPosition(child));
        }
    }

    /**
     * Hears which row is selected.
     */
    public interface OnItemListener {
        /**
         * Only onItemSelected is declared here; TvRecyclerView's own OnItemListener also has
         * onItemPreSelected and onItemClick.
         */
        void onItemSelected(TvRecyclerView parent, View itemView, int position);
    }
}
