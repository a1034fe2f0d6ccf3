/*
 * Data-binding adapter for Department items in which each item carries its own view type. A
 * decorator adjusts the shared loading, network-error and empty rows as they are bound. The
 * layouts map and the item click listener are passed straight to the parent.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.graphics.drawable.AnimationDrawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ItemDbDefaultEmptyBinding;
import com.sq580.doctor.databinding.ItemDbDefaultLoadingBinding;
import com.sq580.doctor.databinding.ItemDbDefaultNetErrorBinding;
import com.sq580.doctor.entity.sq580.reservation.Department;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class DepartmentDbAdapter extends BaseMixtureDBAdapter<Department> {

    public DepartmentDbAdapter(View.OnClickListener onClickListener, OnItemClickListener onItemClickListener, SparseIntArray layouts) {
        super(onItemClickListener, layouts);
        // The decorator runs for each bound row: it starts the loading animation, attaches
        // onClickListener to the network-error row, and sets the empty row's image and text.
        setDecorator((holder, position, viewType) -> {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ItemDbDefaultLoadingBinding) {
                ((AnimationDrawable) ((ItemDbDefaultLoadingBinding) binding).loadingIv.getDrawable()).start();
            }

            if (binding instanceof ItemDbDefaultNetErrorBinding) {
                ((ItemDbDefaultNetErrorBinding) binding).setClickListener(onClickListener);
            } else if (binding instanceof ItemDbDefaultEmptyBinding) {
                // The empty row always gets the same no-pending-confirmation image and text,
                // whatever the list holds.
                ItemDbDefaultEmptyBinding binding2 = (ItemDbDefaultEmptyBinding) binding;
                binding2.emptyStatusIv.setImageResource(R.drawable.ic_list_status_no_wait_confirm);
                binding2.emptyStatusTv.setText("今日没有待确认的预约～");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Item view types 0 to 4 are returned unchanged; any other value defers to the parent's
        // type.
        switch (getItem(position).getViewType()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                return super.getItemViewType(position);
        }
    }
}
