/*
 * Shows one family member's details and lets the doctor start an assisted signing for them. It
 * takes the member from the FamilyData passed in the Bundle, binds the member's name and fields at
 * once, then fetches the full detail by the member's id card. Each service package in that detail
 * becomes a row of an outer list, and each row builds its own inner list of the package's items.
 * The empty-view tap reloads the data, and the sign button opens AssistSignActivity. An
 * AssistSignEvent on the main thread updates the local member in place and fetches the detail
 * again.
 */
package com.sq580.doctor.ui.activity.family;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActFamilyMemberDetailBinding;
import com.sq580.doctor.databinding.ItemDbFamilyMemberServicePackageBinding;
import com.sq580.doctor.entity.netbody.assistsign.AssistSignBody;
import com.sq580.doctor.entity.netbody.sq580.family.ResidentIdCardBody;
import com.sq580.doctor.entity.sq580.family.FamilyData;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.entity.sq580.family.FamilyMemberDetail;
import com.sq580.doctor.entity.sq580.family.JumpAssistSignData;
import com.sq580.doctor.entity.sq580.servicepackage.SignServicePackage;
import com.sq580.doctor.eventbus.sign.AssistSignEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.assistsign.AssistSignActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 家庭成员详情
 */
public class FamilyMemberDetailActivity extends BaseActivity<ActFamilyMemberDetailBinding> implements View.OnClickListener {

    /**
     * Read from the "familyData" extra that newInstance writes; initViews takes the displayed
     * member from it.
     */
    public FamilyData mFamilyData;
    /**
     * Member whose id card keys every detail request and whose real name is the title;
     * signSuccessEvent changes it in place, so the binding is reset afterwards.
     */
    public FamilyMember mFamilyMember;
    /**
     * Outer list holding one row per service package of the fetched detail.
     */
    public BaseDBAdapter mAdapter;

    /**
     * Sends the FamilyData as a Serializable under "familyData", the same key getBundleExtras
     * reads back.
     */
    public static void newInstance(BaseCompatActivity compatActivity, FamilyData familyData) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("familyData", familyData);
        compatActivity.readyGo(FamilyMemberDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mFamilyData = (FamilyData)extras.getSerializable("familyData");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setClick(this);
        mFamilyMember = mFamilyData.getFamilyMember();
        mBinding.customHead.setTitleStr(mFamilyMember.getRealname());
        mBinding.setFamilyMember(mFamilyMember);
        mBinding.setHaveFamilyMember(mFamilyData.isHaveFamilyMember());
        mBinding.statusView.setEmptyClick(this);

        mAdapter = new BaseDBAdapter(R.layout.item_db_family_member_service_package);
        mBinding.servicePackageRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.servicePackageRv.setAdapter(mAdapter);
        mBinding.servicePackageRv.setNestedScrollingEnabled(false);
        // Runs on each bind of an outer row and gives that row its own inner list of the package's
        // service items.
        mAdapter.setDecorator((holder, position, type) -> {
            if (holder.getBinding() instanceof ItemDbFamilyMemberServicePackageBinding) {
                ItemDbFamilyMemberServicePackageBinding binding = (ItemDbFamilyMemberServicePackageBinding)holder.getBinding();
                BaseDBAdapter adapter = new BaseDBAdapter(R.layout.item_db_sign_service_item);
                // A recycled holder keeps its binding, so isFirstLoading stays non-null after the
                // first bind; this stops the divider from being added again on every rebind.
                if (binding.getIsFirstLoading() == null) {
                    binding.setIsFirstLoading(true);
                    binding.serviceItemRv.setLayoutManager(new LinearLayoutManager(getAppContext()));
                    binding.serviceItemRv.addItemDecoration(DividerUtil.getDefaultDivider(getAppContext(), true));
                    binding.serviceItemRv.setNestedScrollingEnabled(false);
                }
                // A new inner adapter is made on every bind, so a recycled row never shows another
                // package's items.
                binding.serviceItemRv.setAdapter(adapter);
                // The position indexes the servicePkgs of the bound detail; this works because
                // onResponse sets the detail before it updates mAdapter.
                adapter.update(((SignServicePackage) mBinding.getFamilyMemberDetail().getServicePkgs().get(position)).getItems());
            }
        });

        getFamilyDetailData();
    }

    /**
     * Shows loading and requests the detail by the member's id card. A success binds it and shows
     * content; a failure shows the empty view, whose tap calls this method again.
     */
    public final void getFamilyDetailData() {
        mBinding.statusView.showLoading();
        NetManager.INSTANCE.getSq580Service().getResidentMemberDetail(new ResidentIdCardBody(mFamilyMember.getIdCard())).compose(transformerOnMain()).subscribe(new Sq580Observer<FamilyMemberDetail>(this) {
            @Override
            public void onResponse(FamilyMemberDetail familyMemberDetail) {
                mBinding.setFamilyMemberDetail(familyMemberDetail);
                // If the package list fails validation, the rows are cleared so rows from an
                // earlier load do not remain.
                if (ValidateUtil.isValidate(familyMemberDetail.getServicePkgs())) {
                    mAdapter.update(familyMemberDetail.getServicePkgs());
                } else {
                    mAdapter.clear();
                }
                // The line count is only known after layout, so gravity is chosen just before
                // drawing: text that wraps to several lines is left-aligned, and a single line is
                // right-aligned.
                mBinding.tagTv.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                    @Override
                    public boolean onPreDraw() {
                        if (mBinding.tagTv.getLineCount() > 1) {
                            mBinding.tagTv.setGravity(Gravity.LEFT);
                        } else {
                            mBinding.tagTv.setGravity(Gravity.RIGHT);
                        }
                        // The listener removes itself, so it runs once per response, even though
                        // each reload adds a new one.
                        mBinding.tagTv.getViewTreeObserver().removeOnPreDrawListener(this);
                        // Returning false cancels this frame, so the next frame draws with the new
                        // gravity.
                        return false;
                    }
                });
                mBinding.statusView.showContent();
            }

            @Override
            public void onError(int code, String msg) {
                mBinding.statusView.showEmpty(Integer.MAX_VALUE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                getFamilyDetailData();
                break;
            case R.id.sign_tv:
                goFamilyDoctor();
                break;
            default:
                break;
        }
    }

    /**
     * Passes only the member's id card and real name on to the assisted-signing screen.
     */
    public final void goFamilyDoctor() {
        AssistSignActivity.newInstance(this, new JumpAssistSignData(mFamilyMember.getIdCard(), mFamilyMember.getRealname()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(AssistSignEvent assistSignEvent) {
        AssistSignBody assistSignBody = assistSignEvent.getAssistSignBody();
        // Updates the cached member from the event's body instead of refetching the member, then
        // rebinds it so the header and the bound fields show the new name and status at once.
        mFamilyMember.setSignStatus(2);
        mFamilyMember.setRealname(assistSignBody.getRealname());
        mBinding.setFamilyMember(mFamilyMember);
        mBinding.customHead.setTitleStr(mFamilyMember.getRealname());
        // Refetches the detail so the packages created by the signing appear.
        getFamilyDetailData();
    }

}
