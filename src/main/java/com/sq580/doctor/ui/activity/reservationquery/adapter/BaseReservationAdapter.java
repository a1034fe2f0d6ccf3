package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.RelativeSizeSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * Adapter that maps every ordinary data row to view type 1 and leaves the base type
 * Integer.MAX_VALUE unchanged; subclasses supply the field values through the abstract getters.
 */
public abstract class BaseReservationAdapter<T> extends BaseMixtureAdapter<T> {
    @Override
    public int getItemViewType(int position) {
        // Any type other than Integer.MAX_VALUE from the base class is collapsed to 1, the
        // reservation row type.
        if (super.getItemViewType(position) != Integer.MAX_VALUE) {
            return 1;
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new ViewHolder(getView(R.layout.item_db_department_conent, parent), getItemClickListener());
        }
        // Any type other than 1 gets an item_null placeholder holder, which bindView leaves
        // untouched.
        return new BaseViewHolder(getView(R.layout.item_null, parent));
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            T t = getItem(position);
            ViewHolder viewHolder = (ViewHolder) holder;

            if (!TextUtils.isEmpty(getName(t))) {
                viewHolder.mNameTv.setText(getName(t));
            } else {
                // A missing or empty name falls back to a fixed placeholder label.
                viewHolder.mNameTv.setText("居民");
            }
            int num = getNum(t);
            // A number of 0 is shown as blank text, not as "0号".
            if (num != 0) {
                String numStr = num + "号";
                SpannableString spanString = new SpannableString(num + "号");
                // Shrinks only the final character, the unit suffix, to 70% size; for num 12 the
                // text "12号" has length 3, so the span covers index 2 to 3.
                spanString.setSpan(new RelativeSizeSpan(0.7f), numStr.length() - 1, numStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                viewHolder.mNumTv.setText(spanString);
            } else {
                viewHolder.mNumTv.setText("");
            }

            viewHolder.mBookTimeTv.setText(getTime(t));
            viewHolder.mProjectTv.setText(getProjectVal(t));

            // Sets both confirm views' visibility from the confirmed flag; the confirm name view
            // is then set again below from whether a name is present.
            if (isConfirm(t)) {
                viewHolder.mConfirmNameTv.setVisibility(View.VISIBLE);
                viewHolder.mConfirmTv.setVisibility(View.GONE);
            } else {
                viewHolder.mConfirmNameTv.setVisibility(View.GONE);
                viewHolder.mConfirmTv.setVisibility(View.VISIBLE);
            }

            // This runs after the confirmed check, so an empty approver name hides the name view
            // even for a confirmed item.
            if (!TextUtils.isEmpty(getConfirmName(t))) {
                viewHolder.mConfirmNameTv.setText(getConfirmName(t));
                viewHolder.mConfirmNameTv.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mConfirmNameTv.setVisibility(View.GONE);
            }
        }
    }

    public abstract String getName(T t);

    public abstract int getNum(T t);

    public abstract String getTime(T t);

    public abstract String getProjectVal(T t);

    public abstract boolean isConfirm(T t);

    public abstract String getConfirmName(T t);

    public static class HeadViewHolder extends BaseBindViewHolder {
        public TextView mResevationHistoryTv;

        public HeadViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mResevationHistoryTv = itemView.findViewById(R.id.history_tv);
            mResevationHistoryTv.setOnClickListener(this);
        }
    }

    public static class ViewHolder extends BaseBindViewHolder {
        public TextView mNameTv;
        public TextView mNumTv;
        public TextView mBookTimeTv;
        public TextView mProjectTv;
        public TextView mConfirmNameTv;
        public TextView mConfirmTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mConfirmTv = itemView.findViewById(R.id.confirm_tv);

            mConfirmTv.setOnClickListener(this);
        }
    }
}
