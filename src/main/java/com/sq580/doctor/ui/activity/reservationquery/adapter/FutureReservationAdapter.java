/*
 * Backs an expandable list of upcoming vaccination bookings. Each group is a FutureData with a
 * vaccine title, a user count and a list of Future bookings, which are shown as its children. The
 * group list starts null and is replaced as a whole through update, which triggers a redraw. Group
 * and child views are inflated once and keep their binding in the view tag for reuse, and child
 * clicks go through the item click listener with the child's position inside its group.
 */
package com.sq580.doctor.ui.activity.reservationquery.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ItemDbEpiFutureBinding;
import com.sq580.doctor.databinding.ItemDbEpiFutureHeadBinding;
import com.sq580.doctor.entity.sq580.reservation.Future;
import com.sq580.doctor.entity.sq580.reservation.FutureData;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.List;

public class FutureReservationAdapter extends BaseExpandableListAdapter {
    public final Context mContext;
    /**
     * Raw list whose elements are cast to FutureData; it holds whatever update last received and
     * is null until then.
     */
    public List mGroupDataList;
    public final LayoutInflater mLayoutInflater;
    public OnItemClickListener mItemClickListener;

    public FutureReservationAdapter(Context context, OnItemClickListener onItemClickListener) {
        mContext = context;
        mItemClickListener = onItemClickListener;
        mLayoutInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public int getGroupCount() {
        // A group list that fails isValidate reports zero groups.
        if (ValidateUtil.isValidate(mGroupDataList)) {
            return mGroupDataList.size();
        }
        return 0;
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // A group has zero children when either the group list or that group's bookings fail
        // isValidate.
        if (ValidateUtil.isValidate(mGroupDataList) && ValidateUtil.isValidate(((FutureData) mGroupDataList.get(groupPosition)).getBookingResults())) {
            return ((FutureData) mGroupDataList.get(groupPosition)).getBookingResults().size();
        }
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Unlike the counts, these getters do no validation and rely on positions within the
        // counts above.
        return mGroupDataList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return ((FutureData) mGroupDataList.get(groupPosition)).getBookingResults().get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are plain positions, which is why hasStableIds returns false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        ItemDbEpiFutureHeadBinding itemDbEpiFutureHeadBinding;
        // A recycled view carries its binding in its tag, so only new views are inflated and
        // bound; the tag must hold this binding type.
        if (convertView == null) {
            View view = mLayoutInflater.inflate(R.layout.item_db_epi_future_head, parent, false);
            itemDbEpiFutureHeadBinding = DataBindingUtil.bind(view);
            view.setTag(itemDbEpiFutureHeadBinding);
        } else {
            itemDbEpiFutureHeadBinding = (ItemDbEpiFutureHeadBinding) convertView.getTag();
        }

        // A null or empty vaccine clears the title, so a recycled header never keeps an earlier
        // group's text.
        if (TextUtils.isEmpty(((FutureData) mGroupDataList.get(groupPosition)).getVaccine())) {
            itemDbEpiFutureHeadBinding.titleTv.setText("");
        } else {
            itemDbEpiFutureHeadBinding.titleTv.setText(((FutureData) mGroupDataList.get(groupPosition)).getVaccine());
        }

        itemDbEpiFutureHeadBinding.countTv.setText(String.valueOf(((FutureData) mGroupDataList.get(groupPosition)).getUserCount()));

        // The arrow shows the expansion state: up when the group is expanded, down when it is
        // collapsed.
        if (isExpanded) {
            itemDbEpiFutureHeadBinding.instructionIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_action_up));
        } else {
            itemDbEpiFutureHeadBinding.instructionIv.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.ic_action_down));
        }
        return itemDbEpiFutureHeadBinding.getRoot();
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ItemDbEpiFutureBinding itemDbEpiFutureBinding;
        // The booking is read before the view is prepared; the null check below covers a null
        // entry in the bookings list.
        final Future future = (Future) ((FutureData) mGroupDataList.get(groupPosition)).getBookingResults().get(childPosition);
        if (convertView == null) {
            View view = mLayoutInflater.inflate(R.layout.item_db_epi_future, parent, false);
            itemDbEpiFutureBinding = DataBindingUtil.bind(view);
            view.setTag(itemDbEpiFutureBinding);
        } else {
            itemDbEpiFutureBinding = (ItemDbEpiFutureBinding) convertView.getTag();
        }
        itemDbEpiFutureBinding.setItem(future);

        if (future != null) {
            // The confirm view appears only when the booking has a mobile number.
            if (!TextUtils.isEmpty(future.getMobile())) {
                itemDbEpiFutureBinding.confirmTv.setVisibility(View.VISIBLE);
            } else {
                itemDbEpiFutureBinding.confirmTv.setVisibility(View.GONE);
            }
            itemDbEpiFutureBinding.nameTv.setText(future.getChildren());
            itemDbEpiFutureBinding.numberTv.setText(String.valueOf(future.getOrder()));
            itemDbEpiFutureBinding.dateTv.setText(future.getBookingDate());
            itemDbEpiFutureBinding.vaccineTv.setText(future.getVaccine());
        }

        // The listener and the child's position are bound so the layout can report clicks; the
        // position is counted within its group, so the group index is not passed.
        itemDbEpiFutureBinding.setItemClick(mItemClickListener);
        itemDbEpiFutureBinding.setPosition(childPosition);
        return itemDbEpiFutureBinding.getRoot();
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Returning false turns off the list's own child selection; row clicks go through the
        // bound listener instead.
        return false;
    }

    public void update(List listDate) {
        // The list is stored by reference, so later changes to it show only after another notify.
        mGroupDataList = listDate;
        notifyDataSetChanged();
    }
}
