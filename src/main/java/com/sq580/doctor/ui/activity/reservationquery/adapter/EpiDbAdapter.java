/*
 * Data-binding adapter for EpiBook items, each naming its own view type through getType. A
 * decorator starts the loading animation, hands onClickListener to the network-error row and fills
 * the empty row with a fixed image and text.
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
import com.sq580.doctor.entity.sq580.reservation.EpiBook;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class EpiDbAdapter extends BaseMixtureDBAdapter<EpiBook> {

    public EpiDbAdapter(View.OnClickListener onClickListener, OnItemClickListener onItemClickListener, SparseIntArray layouts) {
        super(onItemClickListener, layouts);
        // The binding checks run for every bound row. A binding is only one generated class, so at
        // most one branch acts on any row.
        setDecorator((holder, position, viewType) -> {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ItemDbDefaultLoadingBinding) {
                ((AnimationDrawable) ((ItemDbDefaultLoadingBinding) binding).loadingIv.getDrawable()).start();
            }

            if (binding instanceof ItemDbDefaultNetErrorBinding) {
                ((ItemDbDefaultNetErrorBinding) binding).setClickListener(onClickListener);
            } else if (binding instanceof ItemDbDefaultEmptyBinding) {
                // The empty row's image and text are the same ones the Department lists use.
                ItemDbDefaultEmptyBinding binding2 = (ItemDbDefaultEmptyBinding) binding;
                binding2.emptyStatusIv.setImageResource(R.drawable.ic_list_status_no_wait_confirm);
                binding2.emptyStatusTv.setText("今日没有待确认的预约～");
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        // Types 0 to 8 pass through unchanged; any other value, for example 9, falls back to the
        // parent's getItemViewType.
        switch (getItem(position).getType()) {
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
            case 5:
                return 5;
            case 6:
                return 6;
            case 7:
                return 7;
            case 8:
                return 8;
            default:
                return super.getItemViewType(position);
        }
    }
}
