/*
 * Lists the members of a resident's family, fetched by the resident id card passed in the Bundle.
 * Tapping a member wraps it in FamilyData and opens FamilyMemberDetailActivity. Each successful
 * fetch first sets the isSunAccount flag and then fills the adapter. The row decorator reads that
 * flag to choose the first row's haveFamilyMember value. A tap on the empty view and an
 * AssistSignEvent both show loading and fetch the list again.
 */
package com.sq580.doctor.ui.activity.family;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActFamilyMemberListBinding;
import com.sq580.doctor.databinding.ItemDbFamilyMemberBinding;
import com.sq580.doctor.entity.netbody.sq580.family.ResidentIdCardBody;
import com.sq580.doctor.entity.sq580.family.FamilyData;
import com.sq580.doctor.entity.sq580.family.FamilyMember;
import com.sq580.doctor.eventbus.sign.AssistSignEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * describe: 家庭成员列表
 */
public class FamilyMemberListActivity extends BaseActivity<ActFamilyMemberListBinding> implements OnItemClickListener, View.OnClickListener {

    public BaseDBAdapter mAdapter;
    /**
     * Holds the latest server list, replaced as a whole on each successful fetch.
     */
    public List mFamilyMemberList = new ArrayList<FamilyMember>();
    public String mResidentIdCard;
    /**
     * Matched against each member's personId, together with role 2, to set isSunAccount.
     */
    public long mPersonId;
    //是否是孙子账号
    public boolean isSunAccount = false;

    /**
     * Sends the id card under "residentFamilyKey", the key getBundleExtras reads.
     */
    public static void newInstance(BaseCompatActivity compatActivity, String residentIdCard) {
        Bundle bundle = new Bundle();
        bundle.putString("residentFamilyKey", residentIdCard);
        compatActivity.readyGo(FamilyMemberListActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mResidentIdCard = extras.getString("residentFamilyKey");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new BaseDBAdapter(this, R.layout.item_db_family_member);
        mAdapter.setDecorator((holder, position, type) -> {
            if (holder.getBinding() instanceof ItemDbFamilyMemberBinding) {
                ItemDbFamilyMemberBinding binding = (ItemDbFamilyMemberBinding)holder.getBinding();
                // Only the first row gets the flag. With one member it is false for a normal
                // account (1 > 1) and true when isSunAccount is set (1 > 0).
                if (position == 0) {
                    //更新的时候孙子账号已经初始化
                    binding.setHaveFamilyMember(mAdapter.getItemCount() > (isSunAccount ? 0 : 1));
                }
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);
        getFamilyMemberList();
    }

    /**
     * On success the member list goes through judgeIsSunAccount. On failure the list is cleared
     * and the empty view is shown, and a tap on it calls onClick, which fetches again.
     */
    public final void getFamilyMemberList() {
        mBinding.optimumRv.showLoadingView();
        NetManager.INSTANCE.getSq580Service().getResidentFamilyList(new ResidentIdCardBody(mResidentIdCard)).compose(transformerOnMain()).subscribe(new Sq580Observer<List<FamilyMember>>(this) {
            @Override
            public void onResponse(List<FamilyMember> familyMembers) {
                mBinding.optimumRv.hideLoadingView();
                judgeIsSunAccount(familyMembers);
            }

            @Override
            public void onError(int code, String msg) {
                mBinding.optimumRv.hideLoadingView();
                mBinding.optimumRv.setEmptyType(Integer.MAX_VALUE);
                mAdapter.clear();
            }
        });
    }

    /**
     * Scans the whole list before the adapter update, so the decorator sees the final flag value
     * while the new rows bind. The flag is only ever set to true here.
     */
    public final void judgeIsSunAccount(List filyMemberList) {
        mFamilyMemberList = filyMemberList;
        // The adapter receives its own copy of the list, separate from the list kept in
        // mFamilyMemberList.
        List filyMembers = new ArrayList();
        filyMembers.addAll(filyMemberList);
        for (FamilyMember filyMember : (List<FamilyMember>)mFamilyMemberList) {
            if (mPersonId == filyMember.getPersonId() && filyMember.getRole() == 2) {
                //是孙子子账号
                isSunAccount = true;
                break;
            }
        }
        mAdapter.update(filyMembers);
    }

    @Override
    public void onItemClick(View view, int position, Object value) {
        FamilyMember familyMember = (FamilyMember)value;
        // The detail screen's haveFamilyMember is true only when the list has at least two
        // members, whatever the account type.
        FamilyData familyData = new FamilyData(familyMember, mAdapter.getData().size() > 1);
        FamilyMemberDetailActivity.newInstance(this, familyData);
    }

    @Override
    public void onClick(View v) {
        mBinding.optimumRv.showLoadingView();
        getFamilyMemberList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void signSuccessEvent(AssistSignEvent assistSignEvent) {
        mBinding.optimumRv.showLoadingView();
        getFamilyMemberList();
    }
}
