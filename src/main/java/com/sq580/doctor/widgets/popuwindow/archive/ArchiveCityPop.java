/*
 * Runs a two-step region picker inside a popup: the user first picks a city, then an area within
 * it, and both steps share one list and one adapter. Each showPopupWindow reloads cities from the
 * shared TempBean holder, wraps them as type-2 entries, and resets the header and the current
 * picks. Tapping a type-2 entry stores mCity and swaps in that city's areas. Tapping any other
 * entry stores mArea, hands city and area to the listener and closes the popup. Tapping the city
 * header while a city is chosen returns to the city list.
 */
package com.sq580.doctor.widgets.popuwindow.archive;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.healtharchive.ArchiveArea;
import com.sq580.doctor.entity.healtharchive.ArchiveAreaData;
import com.sq580.doctor.entity.healtharchive.ArchiveCityBean;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.listener.IArchiveAreaListener;
import com.sq580.doctor.widgets.popuwindow.archive.adapter.ArchiveCityAdapter;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class ArchiveCityPop extends BasePopupWindow implements View.OnClickListener, ItemClickListener {

    public int height;
    public View popupView;

    public TextView tvCity;
    public TextView tvArea;

    public ArchiveAreaData areaData;

    public ArchiveCityAdapter mAdapter;
    public RecyclerView mRecyclerView;

    public IArchiveAreaListener iArchiveAreaListener;

    public List mCityList;

    public View viewCity;
    public View viewArea;

    public ArchiveArea mCity;
    public ArchiveArea mArea;

    /**
     * bindEvent reads popupView, so the layout must already be inflated through getPopupView by
     * the time it runs.
     */
    public ArchiveCityPop(Activity activity, IArchiveAreaListener iArchiveAreaListener) {
        super(activity);
        this.iArchiveAreaListener = iArchiveAreaListener;

        bindEvent();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(activity));
        mAdapter = new ArchiveCityAdapter(this);
        mRecyclerView.setAdapter(mAdapter);

        mPopupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onItemClick(View view, int position) {
        ArchiveArea archiveArea = mAdapter.getItem(position);
        doWithArea(archiveArea, position);
    }

    /**
     * Rebuilds mCityList from scratch on each call, copying the name and code of every city and
     * tagging it type 2 so doWithArea treats it as a city. If the holder, its data or its city
     * list fails validation, the popup is dismissed and the list stays empty.
     */
    public final void initData() {

        areaData = TempBean.INSTANCE.getArchiveArea();
        mCityList = new ArrayList<>();

        if (ValidateUtil.isValidate(areaData) && ValidateUtil.isValidate(areaData.getData()) && ValidateUtil.isValidate(areaData.getData().getCities())) {
            List<ArchiveCityBean> cities = areaData.getData().getCities();
            for (ArchiveCityBean cityBean : cities) {
                ArchiveArea area = new ArchiveArea();

                area.setName(cityBean.getName());
                area.setCode(cityBean.getCode());

                area.setType(2);

                mCityList.add(area);
            }
        } else {
            dismiss();
        }
    }

    private void bindEvent() {
        mRecyclerView = popupView.findViewById(R.id.list);
        tvCity = popupView.findViewById(R.id.tv_city);
        tvArea = popupView.findViewById(R.id.tv_area);

        viewCity = popupView.findViewById(R.id.view_city);
        viewArea = popupView.findViewById(R.id.view_area);

        popupView.findViewById(R.id.cancel).setOnClickListener(this);
        tvCity.setOnClickListener(this);
        tvArea.setOnClickListener(this);
    }

    /**
     * Both underline views are hidden first so that only the one for the given step shows. Type 2
     * resets the header to the city prompt and clears the area text, type 3 marks the area tab as
     * current, and any other value leaves both underlines hidden.
     */
    public final void initType(int type) {
        viewCity.setVisibility(View.INVISIBLE);
        viewArea.setVisibility(View.INVISIBLE);
        switch (type) {
            case 2:
                viewCity.setVisibility(View.VISIBLE);

                tvCity.setTextColor(Color.parseColor("#0CCDDE"));
                tvCity.setText("请选择");
                tvArea.setText("");

                break;
            case 3:
                viewArea.setVisibility(View.VISIBLE);

                tvArea.setTextColor(Color.parseColor("#0CCDDE"));
                tvArea.setText("请选择");

                break;
        }
    }


    public final void doWithArea(ArchiveArea archiveArea, int position) {
        if (archiveArea.getType() == 2) {
            mCity = archiveArea;
            tvCity.setTextColor(Color.parseColor("#333333"));
            tvCity.setText(mCity.getName());

            initType(3);
            mAdapter.setSelectStr(mCity.getName());

            // position indexes the source city list directly, which works because initData adds
            // cities to mCityList in the same order.
            ArchiveCityBean archiveCityBean = areaData.getData().getCities().get(position);

            List<ArchiveArea> list = archiveCityBean.getAreas();

            mAdapter.update(list);
            mRecyclerView.scrollToPosition(0);
        } else {
            mArea = archiveArea;
            iArchiveAreaListener.onArchiveArea(null , mCity , mArea);
            dismiss();
        }
    }

    /**
     * initData runs after the base show, then the adapter is reset to the city list with no
     * highlight and both picks are cleared, so every opening starts at the city step.
     */
    @Override
    public void showPopupWindow() {
        super.showPopupWindow();
        initData();
        mAdapter.setSelectStr("");
        mAdapter.update(mCityList);
        mRecyclerView.scrollToPosition(0);
        initType(2);
        mCity = null;
        mArea = null;
    }

    @Override
    public Animation getShowAnimation() {
        // Slides the content up from its own measured height to its resting place over 500 ms;
        // height is still 0 until getAnimaView has measured the view.
        return getTranslateAnimation(height, 0, 500);
    }

    /**
     * 返回点击dismiss的View
     */
    @Override
    public View getClickToDismissView() {
        return popupView.findViewById(R.id.click_to_dismiss);
    }

    @Override
    public View getPopupView() {
        popupView = LayoutInflater.from(mContext).inflate(R.layout.pop_archive_city, null);
        return popupView;
    }

    @Override
    public View getAnimaView() {
        View view = popupView.findViewById(R.id.item_select);
        // Passing 0 for both specs means UNSPECIFIED with no size limit, so the view reports its
        // natural height for the show animation.
        view.measure(0, 0);
        height = view.getMeasuredHeight();
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel:
                dismiss();
                break;
            case R.id.tv_city:
                // Already on the city step, so there is nothing to go back to.
                if (mCity == null) {
                    return;
                }
                mAdapter.update(mCityList);
                mRecyclerView.scrollToPosition(0);
                initType(2);
                mCity = null;
                break;
            default:
                break;
        }
    }

}
