package com.sq580.doctor.widgets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.DialogDbMeasureTimeBinding;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

/**
 * Picks the time of a blood sugar measurement: a tap marks a row, confirm hands the row's view,
 * position and time text to the listener.
 */
public class MeasureTimeDialog extends Dialog {

    /**
     * The times in row order (the order of their sequence numbers in BtMeasureConvertUtil).
     */
    public static final String[] TIMES = {"早餐前", "早餐后", "午餐前", "午餐后", "晚餐前", "晚餐后", "空腹血糖", "随机血糖"};

    private final DialogDbMeasureTimeBinding mBinding;
    private OnItemClickListener<String> mOnItemClickListener;
    private View mSelected;

    public MeasureTimeDialog(Context context) {
        super(context, R.style.alert_dialog);
        mBinding = DialogDbMeasureTimeBinding.inflate(LayoutInflater.from(context), null, false);
        mBinding.setDialog(this);
        // The first TIMES.length children of itemLayout are the rows in this order, so a child
        // index is also an index into TIMES.
        for (int i = 0; i < TIMES.length; i++) {
            ((TextView) mBinding.itemLayout.getChildAt(i)).setText(TIMES[i]);
        }
        setContentView(mBinding.getRoot());
    }

    public void setOnItemClickListener(OnItemClickListener<String> onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    /**
     * Marks the row of the given time; nothing is marked if it is none of them.
     */
    public void setDefaultTime(String time) {
        // Clears the old mark first, so an unknown time leaves nothing marked.
        select(null);
        for (int i = 0; i < TIMES.length; i++) {
            if (TIMES[i].equals(time)) {
                select(mBinding.itemLayout.getChildAt(i));
            }
        }
    }

    private void select(View item) {
        if (mSelected != null) {
            // Only one row is marked at a time.
            mSelected.setSelected(false);
        }
        mSelected = item;
        if (item != null) {
            item.setSelected(true);
        }
    }

    /**
     * Any view other than confirm is a row; tapping it marks it and keeps the dialog open.
     */
    public void onClick(View v) {
        if (v != mBinding.confirmTv) {
            select(v);
            return;
        }
        dismiss();
        // Confirm with no row marked only closes the dialog.
        if (mSelected != null && mOnItemClickListener != null) {
            int position = mBinding.itemLayout.indexOfChild(mSelected);
            mOnItemClickListener.onItemClick(mSelected, position, TIMES[position]);
        }
    }
}
