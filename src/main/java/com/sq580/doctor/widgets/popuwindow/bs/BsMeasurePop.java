/*
 * Presents measurement-time choices from the measure_time_array resource as a three-column grid in
 * a bottom dialog, with one SelectItem per entry. Callers set the click listener with initClick
 * and the preselected name with initData before the dialog binds its view, because bindView passes
 * the listener to the binding and builds the items from both. A tap makes that item the only
 * selected one, and getSelectType reports its 1-based position as text.
 */
package com.sq580.doctor.widgets.popuwindow.bs;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.LayoutBsMeasurePopBinding;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class BsMeasurePop extends BaseBottomDialog implements OnItemClickListener<SelectItem> {
    public View.OnClickListener mClickListener;
    public LayoutBsMeasurePopBinding mBinding;

    public BaseDBAdapter<SelectItem> mAdapter;
    public String mNowSelectName;
    public String[] measureTimeArray;

    @Override
    public int getLayoutRes() {
        return R.layout.layout_bs_measure_pop;
    }

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);

        mBinding.setClick(mClickListener);

        mBinding.bsMeasureRv.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_health);
        mBinding.bsMeasureRv.setAdapter(mAdapter);

        measureTimeArray = getContext().getResources().getStringArray(R.array.measure_time_array);
        setItemList();
    }

    public void initClick(View.OnClickListener click) {
        mClickListener = click;
    }

    public void initData(String nowSelectName) {
        mNowSelectName = nowSelectName;
    }

    public final void setItemList() {
        List<SelectItem> itemList = new ArrayList<>();
        // selectType is the 1-based index as a string, so the third array entry gets "3". An entry
        // equal to mNowSelectName starts selected, and a null mNowSelectName selects nothing.
        for (int i = 0; i < measureTimeArray.length; ++i) {
            String name = measureTimeArray[i];
            SelectItem selectItem = new SelectItem();
            if (name.equals(mNowSelectName)) {
                selectItem.setSelect(true);
            }
            selectItem.setItemName(name);
            selectItem.setSelectType(i + 1 + "");
            itemList.add(selectItem);
        }
        mAdapter.update(itemList);
    }

    /**
     * Returns the type of the first selected item, or an empty string when nothing is selected.
     */
    public String getSelectType() {
        List<SelectItem> selectItemList = mAdapter.getData();
        for (SelectItem item : selectItemList) {
            if (item.isSelect()) {
                return item.getSelectType();
            }
        }

        return "";
    }

    @Override
    public void onItemClick(View view, int position, SelectItem item) {
        // Clears every flag before setting the tapped one so at most one item is selected, then
        // redraws all rows because setSelect does not notify the binding itself.
        List<SelectItem> accountItemList = mAdapter.getData();
        for (SelectItem accountItem : accountItemList) {
            accountItem.setSelect(false);
        }
        mAdapter.getItem(position).setSelect(true);
        mAdapter.notifyDataSetChanged();
    }
}
