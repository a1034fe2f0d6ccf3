/*
 * Shows the service records of one service item in a service package order, and is where records
 * are added or edited. newInstance packs the order and item into a Bundle, getBundleExtras reads
 * them back, and initViews builds the record list and calls getData. getData fetches the records,
 * labels them and pushes them into mAdapter. A click opens AddServiceActivity to add or edit a
 * record, or ServiceRecordDetailActivity to view one. mServiceItem is shared state: clicks write
 * collect fields onto it before opening the edit screen, and the EventBus handlers reload the list
 * when a record is added or updated.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActServiceRecordBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.databinding.ItemDbServiceRecordBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetServiceRecordBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.eventbus.servicepackage.UpdateServiceRecordEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserCountActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：服务包服务项管理页（添加服务入口）
 */
public class ServiceRecordActivity extends BaseActivity<ActServiceRecordBinding> implements View.OnClickListener, OnItemClickListener<ServiceItemDetail> {
    /**
     * Item whose records are listed. Each add or edit click overwrites its collect fields, and its
     * completed count goes up after an add.
     */
    public ServiceItem mServiceItem;

    /**
     * Adapter position of the record last opened for editing, set in onItemClick.
     */
    public int mUpdatePosition;
    public ServicePackageOrder mServicePackageOrder;
    public BaseDBAdapter<ServiceItemDetail> mAdapter;

    /**
     * Keys must match those read in getBundleExtras, and both objects travel as Serializable.
     */
    public static void newInstance(BaseCompatActivity activity, ServicePackageOrder servicePackageOrder, ServiceItem serviceItem) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("servicePackOrder", servicePackageOrder);
        mBundle.putSerializable("serviceItem", serviceItem);
        activity.readyGo(ServiceRecordActivity.class, mBundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("servicePackOrder");
        mServiceItem = (ServiceItem) extras.getSerializable("serviceItem");
        // Copies the order's service status onto the item so the page binding, which only receives
        // the item, can use it. This assumes both extras are present.
        mServiceItem.setServiceStatus(mServicePackageOrder.getServiceStatus());
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mBinding.setServiceItem(mServiceItem);

        mBinding.commonActionbar.findViewById(R.id.custom_toolbar_rl).setBackgroundColor(getResources().getColor(R.color.default_theme_color));
        mBinding.commonActionbar.getTitleTv().setText(mServiceItem.getItemName());
        mBinding.commonActionbar.getTitleTv().setTextColor(ContextCompat.getColor(this, android.R.color.white));
        // The right toolbar icon closes the page.
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> finish());

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setEmptyOnClick(this);

        mAdapter = new BaseDBAdapter<>(this, R.layout.item_db_service_record);
        mBinding.optimumRv.setAdapter(mAdapter);
        // Each record row gets its own nested three-column picture grid, and the grid is rebuilt
        // on every bind.
        mAdapter.setDecorator((dataBindingViewHolder, position, viewType) -> {
            if (dataBindingViewHolder.getBinding() instanceof ItemDbServiceRecordBinding) {
                ItemDbServiceRecordBinding itemDbServiceRecordBinding = (ItemDbServiceRecordBinding) dataBindingViewHolder.getBinding();
                // Keeps the inner grid out of nested scrolling so the outer list does the
                // scrolling.
                itemDbServiceRecordBinding.imgRv.setNestedScrollingEnabled(false);
                itemDbServiceRecordBinding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
                // The grid shows small attachments, but a tap opens the browser on the full-size
                // attachments of the same row. The index must therefore point to the same picture
                // in both lists, and the row is looked up through the bind position captured here.
                BaseDBAdapter<String> adapter = new BaseDBAdapter<>((view, index, item) -> ImageBrowserCountActivity.startImageBrowser(this, index, (ArrayList<String>) mAdapter.getData().get(position).getAttachments(), false), R.layout.item_db_picture);
                // Thumbnails are read-only here, so the delete marker is hidden.
                adapter.setDecorator((imageHolder, imagePosition, imageViewType) -> {
                    if (imageHolder.getBinding() instanceof ItemDbPictureBinding) {
                        ((ItemDbPictureBinding) imageHolder.getBinding()).setHasDel(false);
                    }
                });
                itemDbServiceRecordBinding.imgRv.setAdapter(adapter);
                adapter.update(mAdapter.getData().get(position).getSmallAttachments());
            }
        });
        getData();
    }

    private void getData() {
        NetManager.INSTANCE
                .getSq580Service()
                .getServiceRecord(new GetServiceRecordBody(mServiceItem.getOrderSubId()))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<ServiceItemDetail>, ObservableSource<List<ServiceItemDetail>>>) list -> {
                    if (ValidateUtil.isValidate(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            ServiceItemDetail serviceItemDetail = list.get(i);
                            serviceItemDetail.setItemName(mServiceItem.getItemName() + "【" + (list.size() - i) + "】");
                            // The attachment area is shown only when the record has small
                            // attachments.
                            serviceItemDetail.setShowEnclosure(ValidateUtil.isValidate(serviceItemDetail.getSmallAttachments()));
                        }
                    }
                    // An empty or invalid list passes through unchanged, so onResponse can show
                    // the empty state.
                    return Observable.just(list);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<ServiceItemDetail>>(this) {
                    @Override
                    public void onResponse(List<ServiceItemDetail> data) {
                        if (ValidateUtil.isValidate(data)) {
                            mAdapter.update(data);
                        } else {
                            // An empty response sets a different empty type from the network error
                            // branch below.
                            mBinding.optimumRv.setEmptyType(2147483632L);
                            mAdapter.clear();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        // On failure the list is cleared and the network error empty view is
                        // shown. Tapping retry there comes back to onClick.
                        mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                        mAdapter.clear();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_service_tv://添加服务
                // Clears collect data left on the shared item by an earlier edit click, so the add
                // screen starts blank. The null detail marks this as a new record.
                mServiceItem.setCollectData("");
                AddServiceActivity.newInstance(this, mServiceItem, mServicePackageOrder, null);
                break;
            case R.id.empty_status_tv://空状态重试
                // Retry from the empty view shows the loading view and fetches again.
                mBinding.optimumRv.showLoadingView();
                getData();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, ServiceItemDetail serviceItemDetail) {
        // Only records with status 0 open for editing, carrying their collect code and data on the
        // shared item. Any other status opens the read-only detail page.
        if (serviceItemDetail.getServiceStatus() == 0) {
            mUpdatePosition = position;
            mServiceItem.setCollectCode(serviceItemDetail.getCollectCode());
            mServiceItem.setCollectData(serviceItemDetail.getCollectData());
            AddServiceActivity.newInstance(this, mServiceItem, mServicePackageOrder, serviceItemDetail);
        } else {
            ServiceRecordDetailActivity.newInstance(this, serviceItemDetail);
        }
    }

    /**
     * After an add, the list is fetched again and the completed count is raised by one locally.
     * The item is then rebound so the header shows the new count without fetching the item.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addServiceRecordEvent(AddServiceRecordEvent addServiceEvent) {
        mBinding.optimumRv.showLoadingView();
        getData();
        mServiceItem.setItemComplete(mServiceItem.getItemComplete() + 1);
        mBinding.setServiceItem(mServiceItem);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateServiceRecordEvent(UpdateServiceRecordEvent event) {
        // An update changes no counts, so only the list is reloaded.
        mBinding.optimumRv.showLoadingView();
        getData();
    }
}
