/*
 * Shows one service record as a read-only list. The first row holds the doctor, time, remark and
 * an attachment grid, and each row after it is an evaluation with a star rating. initData builds
 * mEvaluateInfoList from the passed ServiceItemDetail, with the record wrapper at index 0, and the
 * adapter binds rows from that list by position. Tapping a thumbnail opens a full-size image
 * viewer, using a shared element transition when SharedElementUtil allows it. On return from that
 * viewer, onActivityReenter stores the returned extras in bundle, and the exit callback uses them
 * to map the transition back onto the matching thumbnail.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.app.SharedElementCallback;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.core.app.ActivityOptionsCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActServiceRecordDetailBinding;
import com.sq580.doctor.databinding.ItemDbConfirmServiceBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.databinding.ItemDbServiceItemEvaluateBinding;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetailEval;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.ui.base.SharedElementImgActivity;
import com.sq580.doctor.util.SharedElementUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述：服务项记录详情
 */
public class ServiceRecordDetailActivity extends BaseActivity<ActServiceRecordDetailBinding> {

    /**
     * Row 0 uses the record layout and every other row uses the evaluation layout.
     */
    public BaseMixtureDBAdapter mAdapter;
    /**
     * Untyped list whose index 0 holds the ServiceItemDetailEval built from the record, followed
     * by the evaluation entries. Both the record row and the image clicks read index 0.
     */
    public List mEvaluateInfoList;

    /**
     * Extras returned by the image viewer on reenter. It stays non-null only until the next shared
     * element mapping uses it.
     */
    public Bundle bundle;

    public ServiceItemDetail mServiceItemDetail;

    /**
     * The key must match the one read in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity baseActivity, ServiceItemDetail serviceItemDetail) {
        Bundle mBundle = new Bundle();
        mBundle.putSerializable("serviceItemDetail", serviceItemDetail);
        baseActivity.readyGo(ServiceRecordDetailActivity.class, mBundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);

        mServiceItemDetail = (ServiceItemDetail) extras.getSerializable("serviceItemDetail");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.findViewById(R.id.custom_toolbar_rl).setBackgroundColor(getResources().getColor(R.color.default_theme_color));
        mBinding.commonActionbar.getTitleTv().setText(mServiceItemDetail.getItemName());
        mBinding.commonActionbar.getTitleTv().setTextColor(ContextCompat.getColor(this, android.R.color.white));

        mEvaluateInfoList = new ArrayList();
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // View type 0 is the record row. Type 1 is registered only when evaluations exist, which
        // matches the list, since extra rows are only added in that case.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sparseIntArray.put(0, R.layout.item_db_confirm_service);
        if (ValidateUtil.isValidate(mServiceItemDetail.getEvaluateList())) {
            sparseIntArray.put(1, R.layout.item_db_service_item_evaluate);
        }
        mAdapter = new BaseMixtureDBAdapter(sparseIntArray) {
            // Position 0 is the record, and every later position is an evaluation.
            @Override
            public int getItemViewType(int position) {
                if (position == 0) {
                    return 0;
                }
                return 1;
            }
        };
        mAdapter.setDecorator((dataBindingViewHolder, position, viewType) -> {
            if (dataBindingViewHolder.getBinding() instanceof ItemDbConfirmServiceBinding) {
                ItemDbConfirmServiceBinding itemDbPersonBinding = (ItemDbConfirmServiceBinding) dataBindingViewHolder.getBinding();
                // Tells the record layout whether evaluations follow it.
                itemDbPersonBinding.setHaveEvaluate(ValidateUtil.isValidate(mServiceItemDetail.getEvaluateList()));

                itemDbPersonBinding.imgRv.setNestedScrollingEnabled(false);
                itemDbPersonBinding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
                // Thumbnails show small attachments, and a tap opens the full-size attachments at
                // the same index. On the shared element path, the transition name is the full-size
                // URL of the tapped picture.
                BaseDBAdapter<String> adapter = new BaseDBAdapter<>((view, index, item) -> {
                    if (SharedElementUtil.checkSdkCode()) {
                        Intent intent = new Intent(this, SharedElementImgActivity.class);
                        intent.putExtra("index", index);
                        intent.putStringArrayListExtra("imgList", (ArrayList<String>) ((ServiceItemDetailEval) mEvaluateInfoList.get(0)).getAttachments());
                        startActivity(intent, ActivityOptionsCompat.makeSceneTransitionAnimation(this, view, ((ServiceItemDetailEval) mEvaluateInfoList.get(0)).getAttachments().get(index)).toBundle());
                    } else {
                        ImageBrowserActivity.startImageBrowser(this, index, (ArrayList<String>) ((ServiceItemDetailEval) mEvaluateInfoList.get(0)).getAttachments());
                    }
                }, R.layout.item_db_picture);
                adapter.setDecorator((imageHolder, imagePosition, imageViewType) -> {
                    if (imageHolder.getBinding() instanceof ItemDbPictureBinding) {
                        ((ItemDbPictureBinding) imageHolder.getBinding()).setHasDel(false);
                    }
                });
                itemDbPersonBinding.imgRv.setAdapter(adapter);
                // Grid content always comes from the record wrapper at index 0.
                adapter.update(((ServiceItemDetailEval) mEvaluateInfoList.get(0)).getSmallAttachments());
            }
            if (dataBindingViewHolder.getBinding() instanceof ItemDbServiceItemEvaluateBinding) {
                ItemDbServiceItemEvaluateBinding evaluateBinding = (ItemDbServiceItemEvaluateBinding) dataBindingViewHolder.getBinding();
                // Loads the star asset into all five views, then fills as many stars as the
                // evaluation score.
                initAnim(evaluateBinding.animStart1, evaluateBinding.animStart2, evaluateBinding.animStart3, evaluateBinding.animStart4, evaluateBinding.animStart5);
                startAnimIsEvaluate(((ServiceItemDetailEval) mAdapter.getItem(position)).getEvaluateScore(), evaluateBinding.animStart1, evaluateBinding.animStart2, evaluateBinding.animStart3, evaluateBinding.animStart4, evaluateBinding.animStart5);
            }
        });

        mBinding.recyclerView.setAdapter(mAdapter);

        if (SharedElementUtil.checkSdkCode()) {
            setExitSharedElementCallback(new SharedElementCallback() {
                @Override
                public void onMapSharedElements(List<String> names, Map<String, View> sharedElements) {
                    // Only remaps after a reenter. A null bundle leaves the default mapping as it
                    // is.
                    if (bundle != null) {
                        int index = bundle.getInt("index", 0);
                        // Replaces the default mapping with the thumbnail the viewer ended on.
                        sharedElements.clear();
                        names.clear();

                        // Finds the picture through the first row's grid, taking the thumbnail at
                        // the returned index. The name it is mapped under is that picture's small
                        // attachment URL.
                        RecyclerView recyclerView = mBinding.recyclerView.getLayoutManager().findViewByPosition(0).findViewById(R.id.img_rv);
                        ImageView imageView = recyclerView.getLayoutManager().findViewByPosition(index).findViewById(R.id.thumbnail_img);
                        sharedElements.put(((ServiceItemDetailEval) mEvaluateInfoList.get(0)).getSmallAttachments().get(index), imageView);
                        // Clears the reenter data so later mappings fall back to the defaults.
                        bundle = null;
                    }
                }
            });
        }

        initData();
    }

    private void initData() {
        // Wraps the record in the same type as the evaluations, so one list can feed both row
        // layouts.
        ServiceItemDetailEval serviceItemDetailEval = new ServiceItemDetailEval(mServiceItemDetail.getDoctorName(), mServiceItemDetail.getServiceTime(), mServiceItemDetail.getRemark(), mServiceItemDetail.getServiceStatus());
        serviceItemDetailEval.setAttachments(mServiceItemDetail.getAttachments());
        serviceItemDetailEval.setSmallAttachments(mServiceItemDetail.getSmallAttachments());
        serviceItemDetailEval.setShowEnclosure(mServiceItemDetail.isShowEnclosure());
        mEvaluateInfoList.add(serviceItemDetailEval);
        if (ValidateUtil.isValidate(mServiceItemDetail.getEvaluateList())) {
            mEvaluateInfoList.addAll(mServiceItemDetail.getEvaluateList());
        }
        // Rows follow list order, with the record first and then the evaluations.
        mAdapter.update(mEvaluateInfoList);
    }

    /**
     * Every view gets the same animation asset.
     */
    public final void initAnim(LottieAnimationView... lottieAnimationViewList) {
        for (LottieAnimationView lottieAnimationView : lottieAnimationViewList) {
            lottieAnimationView.setAnimation("lottiefiles.com - Favorite Star.json");
        }
    }

    /**
     * isEvaluate acts as the score. Each view is cancelled and reset to empty, and views whose
     * index is below the score are set to full. With a score of 3 and five views, the first three
     * are filled and the last two stay empty; 0 leaves all empty, and any score above five fills
     * all.
     */
    public final void startAnimIsEvaluate(int isEvaluate, LottieAnimationView... lottieAnimationViewList) {
        for (int i = 0; i < lottieAnimationViewList.length; i++) {
            LottieAnimationView lottieAnimationView = lottieAnimationViewList[i];
            lottieAnimationView.cancelAnimation();
            lottieAnimationView.setProgress(0);
            if (i < isEvaluate) {
                lottieAnimationView.setProgress(1);
            }
        }
    }

    /**
     * Called when this page returns from the image viewer through a transition. The returned
     * extras are copied so onMapSharedElements can read the index.
     */
    @Override
    public void onActivityReenter(int resultCode, Intent data) {
        super.onActivityReenter(resultCode, data);
        bundle = new Bundle(data.getExtras());
    }
}
