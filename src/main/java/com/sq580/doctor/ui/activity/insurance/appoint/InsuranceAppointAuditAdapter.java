/*
 * Binds appointment-order rows of a data-binding list and gives each row's layout a clickListener
 * variable. Any view in the row that uses this variable reports its tap to the item click
 * listener, together with the row's position and order. The adapter also owns one SwipeItemManger,
 * which callers fetch to track the swipe layouts of rows by position and close them.
 */
package com.sq580.doctor.ui.activity.insurance.appoint;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.entity.insurance.AppointOrder;
import com.sq580.doctor.ui.activity.insurance.SwipeItemManger;
import com.sq580.lib.frame.BR;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

/**
 * Rows of appointment orders with a swipe menu; a tap on a menu button goes to the item click listener
 * with the row's order.
 */
public class InsuranceAppointAuditAdapter extends BaseDBAdapter<AppointOrder> {

    private final SwipeItemManger mItemManger = new SwipeItemManger();

    public InsuranceAppointAuditAdapter(OnItemClickListener<AppointOrder> itemClickListener, int layoutRes) {
        super(itemClickListener, layoutRes);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only a BaseBindViewHolder carries a binding to set the variable on. For any other holder
        // only the base bind runs. The position is captured when the row is bound.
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
