/*
 * Shows one service package order as a list: a header row with the order's user info, followed by
 * its service items fetched by order id. Tapping a service item opens ServiceRecordActivity for
 * it, and tapping the phone field dials the user's number if it passes validation. The list
 * reloads when its empty view is clicked or when an AddServiceRecordEvent arrives on the main
 * thread.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActServicePackageDetailBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.GetSubOrderListBody;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ServicePackageDetailActivity extends BaseActivity<ActServicePackageDetailBinding> implements OnItemClickListener<ServiceItem>, View.OnClickListener {
    /**
     * Placeholder for the header row. It carries only the order attached in initViews and is put
     * in front of every fetched list.
     */
    public ServiceItem mHeadServiceItem = new ServiceItem();
    public ServicePackageOrder mServicePackageOrder;
    public BaseMixtureDBAdapter mAdapter;

    public static void newInstance(BaseCompatActivity baseCompatActivity, ServicePackageOrder serviceBespeak) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("servicePackOrder", serviceBespeak);
        baseCompatActivity.readyGo(ServicePackageDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mServicePackageOrder = (ServicePackageOrder) extras.getSerializable("servicePackOrder");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getTitleTv().setText(mServicePackageOrder.getPackName());
        // Attached before getData runs, so every inserted header carries the current order.
        mHeadServiceItem.setServicePackageOrder(mServicePackageOrder);
        // Maps view type 0 to the user info layout and view type 1 to the service term layout.
        // getItemViewType below chooses between them.
        SparseIntArray sparseArray = new SparseIntArray();
        sparseArray.put(0, R.layout.item_db_service_package_user_info);
        sparseArray.put(1, R.layout.item_db_service_term);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setEmptyOnClick(this);
        mAdapter = new BaseMixtureDBAdapter(this, sparseArray) {
            @Override
            public int getItemViewType(int position) {
                // Only position 0 uses the header type, which matches the head item inserted at
                // index 0. Every other row is a service term.
                if (position == 0) {
                    return 0;
                }
                return 1;
            }
        };
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        // Sub-orders are requested by getOrderId, while the bespeak screen fetches its detail by
        // getId.
        NetManager.INSTANCE.getSq580Service().getSubOrderList(new GetSubOrderListBody(mServicePackageOrder.getOrderId()))
                .compose(transformerOnMain()).subscribe(new Sq580Observer<List<ServiceItem>>(this) {
            @Override
            public void onResponse(List<ServiceItem> serviceItems) {
                // Inserting the head at index 0 keeps it aligned with the position-0 view type.
                // The response list is modified in place before update.
                serviceItems.add(0, mHeadServiceItem);
                mAdapter.update(serviceItems);
            }

            @Override
            public void onError(int errorCode, String error) {
                // On error the empty view takes the network-error type and the whole list is
                // cleared, header included, so the empty view can show.
                mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onItemClick(View view, int position, ServiceItem serviceItem) {
        switch (view.getId()) {
            case R.id.service_item_view:
                ServiceRecordActivity.newInstance(this, mServicePackageOrder, serviceItem);
                break;
            case R.id.phone_tv:
                // An empty number, or one that ValidateUtil.isValidate rejects with 0, makes the
                // tap do nothing.
                if (TextUtils.isEmpty(mServicePackageOrder.getUserTel()) || !ValidateUtil.isValidate(0, mServicePackageOrder.getUserTel())) {
                    return;
                }
                // ACTION_DIAL opens the dialer with the tel: number filled in; it does not place
                // the call.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + mServicePackageOrder.getUserTel()));
                startActivity(intent);
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // Clicking the empty view shows loading and refetches the header and the items.
        mBinding.optimumRv.showLoadingView();
        getData();
    }

    /**
     * A new service record reloads the list so the items reflect it. EventBus delivers the event
     * on the main thread, where the views are updated.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void addServiceRecordEvent(AddServiceRecordEvent addServiceRecordEvent) {
        mBinding.optimumRv.showLoadingView();
        getData();
    }
}
