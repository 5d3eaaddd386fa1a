/*
 * Callback that receives a RecyclerView's vertical scroll distance, dy.
 */
package com.misalia.inspector.gmsipandroid.app.screens.inspection.inspection_process.tab_content;

public interface FloatingButtonInterface {
    void onRecyclerViewScrolled(int dy);
}
