/*
 * A bottom dialog that shows selectable tags in a wrapping flex layout. initData stores the tag
 * list and the listeners. bindView, when the view is built, sets the list height to 60% of the
 * screen and gives the tags to a new adapter. Item taps go straight to the caller's
 * OnItemClickListener, and other clicks go to the View.OnClickListener through the binding.
 * getAdapter and getTagList let the caller read or refresh the shown tags afterwards.
 */
package com.sq580.doctor.widgets.popuwindow;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.PopTagBinding;
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.doctor.util.AppUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.List;

import me.shaohui.bottomdialog.BaseBottomDialog;

public class TagsPop extends BaseBottomDialog {

    public PopTagBinding mBinding;
    public BaseDBAdapter mAdapter;
    public View.OnClickListener mClickListener;
    public OnItemClickListener<TagsData.TagsEntity> mItemClickListener;
    public List<TagsData.TagsEntity> mTagList;

    @Override
    public void bindView(View v) {
        mBinding = DataBindingUtil.bind(v);
        mBinding.setClick(mClickListener);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) mBinding.tagRv.getLayoutParams();
        // The list height is fixed at 60% of the screen height, e.g. 1200 px on a 2000 px screen,
        // and longer tag lists scroll inside it.
        layoutParams.height = (int) (AppUtil.getScreenHeight(AppContext.getInstance()) * 0.6);
        mBinding.tagRv.setLayoutParams(layoutParams);
        mAdapter = new BaseDBAdapter<>(mItemClickListener, R.layout.item_db_select_tag);
        FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(getContext());
        // Tags flow left to right and wrap onto new lines, and each item in a line is stretched to
        // the line's height.
        flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);
        flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP);
        flexboxLayoutManager.setAlignItems(AlignItems.STRETCH);
        mBinding.tagRv.setLayoutManager(flexboxLayoutManager);
        mBinding.tagRv.setAdapter(mAdapter);
        // Uses the list stored by initData when the view was built; a list set later is not shown
        // unless the adapter is updated.
        mAdapter.update(mTagList);
    }

    @Override
    public int getLayoutRes() {
        return R.layout.pop_tag;
    }

    public void initData(List<TagsData.TagsEntity> tagList, View.OnClickListener clickListener, OnItemClickListener<TagsData.TagsEntity> onItemClickListener) {
        mTagList = tagList;
        mClickListener = clickListener;
        mItemClickListener = onItemClickListener;
    }

    /**
     * Replaces only the list and keeps the listeners set earlier.
     */
    public void initData(List<TagsData.TagsEntity> tagList) {
        mTagList = tagList;
    }

    /**
     * Null until bindView has created the adapter.
     */
    public BaseDBAdapter getAdapter() {
        return mAdapter;
    }

    public List<TagsData.TagsEntity> getTagList() {
        return mTagList;
    }
}
