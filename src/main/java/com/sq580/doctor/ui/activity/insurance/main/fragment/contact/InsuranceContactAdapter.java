/*
 * Adapter for the pinyin-sorted resident contact list. For each first letter of a pinyin name, it
 * also records the position of the first row with that letter, so a letter bar can jump there.
 * update rebuilds this index before handing the list to the base adapter, and getFirstPosition
 * reads it.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment.contact;

import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.InsuranceResident;
import com.sq580.lib.frame.BR;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseBindViewHolder;

import java.util.HashMap;
import java.util.List;

public class InsuranceContactAdapter extends BaseDBAdapter<InsuranceResident> {

    /**
     * Key is the first character of a resident's pinyin name and value is the lowest list index
     * seen with it; it is cleared on every update.
     */
    public HashMap mHashMap = new HashMap<String, Integer>();

    public ForegroundColorSpan mBlueSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.tv_default_color));

    public InsuranceContactAdapter(OnItemClickListener<InsuranceResident> listener, int comLayoutId) {
        super(listener, comLayoutId);
    }

    @Override
    public void update(List<InsuranceResident> newList) {
        mHashMap.clear();
        if (ValidateUtil.isValidate(newList)) {
            for (int i = 0; i < newList.size(); i++) {
                // Takes one character, so an empty pinyin name throws
                // StringIndexOutOfBoundsException here.
                String firstString = newList.get(i).getPinyinName().substring(0, 1);
                if (mHashMap.containsKey(firstString)) {
                    // Keeps the smaller index; for example, names A, A, B map A to 0 and B to 2.
                    if (i < ((Integer) mHashMap.get(firstString))) {
                        mHashMap.put(firstString, i);
                    }
                } else {
                    mHashMap.put(firstString, i);
                }
            }
        }
        super.update(newList);
    }

    /**
     * The row's layout takes its click listener as clickListener; a tap goes to the item listener.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only data-binding holders get the listener; the lambda captures the position at bind
        // time and reports that row's item.
        if (holder instanceof BaseBindViewHolder) {
            ((BaseBindViewHolder) holder).getBinding().setVariable(BR.clickListener,
                    (View.OnClickListener) v -> mItemClickListener.onItemClick(v, position, getItem(position)));
        }
        super.onBindViewHolder(holder, position);
    }

    public int getFirstPosition(String str) {
        if (mHashMap.containsKey(str)) {
            return (Integer) mHashMap.get(str);
        } else {
            // -1 means no row starts with that letter.
            return -1;
        }
    }

}
