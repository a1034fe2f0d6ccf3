/*
 * Binds sign-order rows of a data-binding list and sets a clickListener variable on each row's
 * binding. A view in the row that uses this variable passes its tap, the row position and the
 * SignOrder to the item click listener. The adapter keeps a single SwipeItemManger, which callers
 * read through getItemManger to bind or close rows by position.
 */
package com.sq580.doctor.ui.activity.insurance.sign;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.entity.insurance.SignOrder;
import com.sq580.doctor.ui.activity.insurance.SwipeItemManger;
import com.sq580.lib.frame.BR;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

/**
 * Rows of sign orders with a swipe menu; a tap on a menu button goes to the item click listener
 * with the row's order.
 */
public class InsuranceSignAuditAdapter extends BaseDBAdapter<SignOrder> {

    private final SwipeItemManger mItemManger = new SwipeItemManger();

    public InsuranceSignAuditAdapter(OnItemClickListener<SignOrder> itemClickListener, int layoutRes) {
        super(itemClickListener, layoutRes);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Holders without a binding skip the variable and get only the base bind. The lambda keeps
        // the position the row had when it was bound.
        if (holder instanceof BaseBindViewHolder) {
            ((BaseBindViewHolder) holder).getBinding().setVariable(BR.clickListener,
                    (View.OnClickListener) v -> mItemClickListener.onItemClick(v, position, getItem(position)));
        }
        super.onBindViewHolder(holder, position);
    }

    public SwipeItemManger getItemManger() {
        return mItemManger;
    }
}
