/*
 * Loads the residents for one contact type, fills in missing pinyin names and sorts them. It shows
 * them with letter section headers and a side letter bar that jumps to the first resident under a
 * letter. Every load goes through getDataByNet: the list work runs off the main thread, then the
 * sorted list goes to both the title decoration and the list view, so headers and rows stay in
 * step. Loads start from initViews, pull-to-refresh, a tap on the empty view (which shows the
 * loading view first) and a sign-list event.
 */
package com.sq580.doctor.ui.activity.insurance.main.fragment.contact;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.FraInsuranceContactTypeBinding;
import com.sq580.doctor.entity.insurance.InsuranceResident;
import com.sq580.doctor.entity.netbody.insurance.InsuranceAddressBody;
import com.sq580.doctor.eventbus.insurance.InsuranceSignListEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.insurance.resident.InsuranceResidentDetailActivity;
import com.sq580.doctor.ui.base.BaseFragment;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.comparator.PinyinComparator;
import com.sq580.doctor.widgets.decoration.TitleItemDecoration;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InsuranceContactTypeFragment extends BaseFragment<FraInsuranceContactTypeBinding> implements OnRefreshListener, View.OnClickListener {

    /**
     * Decides the sort order, which both the section headers and the adapter's first-letter index
     * rely on.
     */
    public PinyinComparator mComparator = new PinyinComparator();
    public InsuranceContactAdapter mAdapter;
    /**
     * Contact type read from the arguments and sent with every request; it is -1 if the argument
     * is absent.
     */
    public int mType;
    public TitleItemDecoration mTitleItemDecoration;

    public static InsuranceContactTypeFragment newInstance(int type) {
        Bundle args = new Bundle();
        args.putInt("contactType", type);

        InsuranceContactTypeFragment fragment = new InsuranceContactTypeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initViews(View rootView) {
        mType = getArguments().getInt("contactType", -1);

        mBinding.setFra(this);
        mBinding.rightLetter.setTextView(mBinding.letterTipTv);
        // Jumps to the first row for the touched letter; getFirstPosition gives -1 when no
        // resident starts with it.
        mBinding.rightLetter.setOnTouchingLetterChangedListener(s -> mBinding.optimumRv.move(mAdapter.getFirstPosition(s)));

        // Starts with an empty list; getDataByNet later gives it the real rows.
        mTitleItemDecoration = new TitleItemDecoration<InsuranceResident>(mContext, new ArrayList<>(), "\u2191");

        //初始化数据
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(mContext));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(mTitleItemDecoration);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(mContext, true));

        mAdapter = new InsuranceContactAdapter((view, position, insuranceResident) -> {
            InsuranceResidentDetailActivity.newInstance(mContext, insuranceResident);
        }, R.layout.item_db_insurance_contact);
        mBinding.optimumRv.setAdapter(mAdapter);

        // The refresh lambda calls getDataByNet directly rather than going through onRefresh.
        mBinding.optimumRv.setRefreshListener(frame -> getDataByNet(), new Sq580HeaderView(mContext));
        mBinding.optimumRv.setEmptyOnClick(this);
        getDataByNet();
    }

    public final void getDataByNet() {
        NetManager.INSTANCE.getSq580Service().insuranceAddressList(new InsuranceAddressBody(mType))
                .compose(RxNetUtil.handleResultOnIO())
                .flatMap((Function<List<InsuranceResident>, ObservableSource<List<InsuranceResident>>>) insuranceResidents -> {
                    if (ValidateUtil.isValidate(insuranceResidents)) {
                        for (InsuranceResident residents : insuranceResidents) {
                            // A missing pinyin name takes the upper-cased phoneticize value, or
                            // '#' if that is empty too, so the adapter's first-character index
                            // never sees an empty name.
                            if (TextUtils.isEmpty(residents.getPinyinName())) {
                                if (!TextUtils.isEmpty(residents.getPhoneticize())) {
                                    residents.setPinyinName(residents.getPhoneticize().toUpperCase());
                                } else {
                                    residents.setPinyinName("#");
                                }
                            }

                        }
                        // Sorting makes each letter's rows contiguous, so the first position
                        // stored for a letter starts that letter's group.
                        Collections.sort(insuranceResidents, mComparator);
                    }
                    // An empty or invalid list passes through unchanged and unsorted.
                    return Observable.just(insuranceResidents);
                })
                .compose(transformerIoToMain())
                .subscribe(new Sq580Observer<List<InsuranceResident>>(this) {
                    @Override
                    public void onResponse(List<InsuranceResident> list) {
                        // The decoration gets the same list instance as the rows, so its headers
                        // match the displayed order.
                        mTitleItemDecoration.setDatas(list);
                        mBinding.optimumRv.loadSuccess(list);

                    }

                    @Override
                    public void onError(int code, String e) {
                        mBinding.optimumRv.loadFail();
                    }
                });
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        getDataByNet();
    }

    @Override
    public void onClick(View v) {
        // Only the empty-view retry shows the loading view; refreshes and events reload without
        // it.
        mBinding.optimumRv.showLoadingView();
        getDataByNet();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshContactList(InsuranceSignListEvent event) {
        getDataByNet();
    }

}
