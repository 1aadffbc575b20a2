/*
 * Gates LinearLayoutManager's vertical scrolling behind a flag that starts switched on.
 */
package com.myapp.bookkeeping.view;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * A vertical list whose scrolling can be switched off, for lists inside a scrolling page.
 */
public class MyRecyclerViewLayoutManager extends LinearLayoutManager {
    private boolean isScrollEnabled = true;

    public MyRecyclerViewLayoutManager(Context context) {
        super(context);
    }

    public void setScrollEnabled(boolean flag) {
        this.isScrollEnabled = flag;
    }

    @Override
    public boolean canScrollVertically() {
        // The flag can only take scrolling away; when super reports false, the result stays false
        // whatever the flag is.
        return isScrollEnabled && super.canScrollVertically();
    }
}
