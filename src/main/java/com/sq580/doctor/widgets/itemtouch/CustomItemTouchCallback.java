/*
 * Lets a RecyclerView's rows be dragged in all four directions, with swipe turned off. Each time a
 * dragged row passes another, both adapter positions go to the callback, which must move its data
 * and notify the adapter.
 */
package com.sq580.doctor.widgets.itemtouch;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Long-press drag in any direction (for grids of pictures), no swipe; each move is reported to
 * the callback, which reorders its data.
 */
public class CustomItemTouchCallback extends ItemTouchHelper.Callback {

    private final CallbackItemTouch mCallbackItemTouch;

    public CustomItemTouchCallback(CallbackItemTouch callbackItemTouch) {
        mCallbackItemTouch = callbackItemTouch;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        // Zero swipe flags mean no row can be swiped, so onSwiped is left empty.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder, @NonNull RecyclerView.ViewHolder target) {
        // Returning true tells ItemTouchHelper the move was accepted, so the callback has to
        // really reorder its data, or the views and the data fall out of step.
        mCallbackItemTouch.itemTouchOnMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }
}
