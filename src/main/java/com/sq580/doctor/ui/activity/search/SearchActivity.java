/*
 * Runs a search screen whose behaviour is picked by an integer search type passed in the launch
 * Bundle. getBundleExtras maps the type to one of four presenters. initViews then takes the list
 * adapter from that presenter, so it needs getBundleExtras to have run first. Each edit either
 * searches at once (local mode) or switches the right-hand button between cancel and search (jump
 * mode), where a click runs the search. Item clicks and sign events from EventBus are passed to
 * the presenter; events go only to presenters implementing the matching interface, and only when
 * the event's UUID differs from this activity's mUUID.
 */
package com.sq580.doctor.ui.activity.search;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.ui.activity.search.searchpresenter.AddressBookSearchIml;
import com.sq580.doctor.ui.activity.search.searchpresenter.IPassSign;
import com.sq580.doctor.ui.activity.search.searchpresenter.IRejectSign;
import com.sq580.doctor.ui.activity.search.searchpresenter.IRelieveSign;
import com.sq580.doctor.ui.activity.search.searchpresenter.ISearchPresenter;
import com.sq580.doctor.ui.activity.search.searchpresenter.InquirySearchIml;
import com.sq580.doctor.ui.activity.search.searchpresenter.SignAuditSearchIml;
import com.sq580.doctor.ui.activity.search.searchpresenter.SignHistorySearchIml;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDataAdapter;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SearchActivity extends BaseRvHelperActivity {
    /**
     * Set from the search type in getBundleExtras; it stays null for any type outside 0 to 3.
     */
    public ISearchPresenter mSearchPresenter;
    public BaseDataAdapter mAdapter;
    public EditText mSearchEt;
    public TextView mSearchTv;
    /**
     * Latest text of the search box, refreshed on every edit and passed to goSearch.
     */
    public String mKeyStr;
    /**
     * Read only in jump mode: true when the box holds text, so the button runs a search instead of
     * finishing.
     */
    public boolean isCanSearch = false;
    /**
     * Stays -1 when the launch bundle has no "searchType" entry.
     */
    public int mSearchType = -1;
    /**
     * When true, every edit searches immediately and the button only ever closes the screen.
     */
    public boolean mIsLoaclSearch = false;


    /**
     * Overload with local search turned off; with notGo false it also starts the activity.
     */
    public static Bundle newInstance(BaseCompatActivity readyGoActivity, int type, boolean notGo) {
        return newInstance(readyGoActivity, type, notGo, false);
    }

    /**
     * notGo为true时只返回bundle，不跳转
     */
    public static Bundle newInstance(BaseCompatActivity readyGoActivity, int type, boolean notGo, boolean isLoaclSearch) {
        // These keys must match the ones read back in getBundleExtras.
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", type);
        bundle.putBoolean("isLoaclSearch", isLoaclSearch);
        if (!notGo) {
            readyGoActivity.readyGo(SearchActivity.class, bundle);
        }
        return bundle;
    }

    /**
     * Same bundle as the activity overload, but the launch goes through the fragment.
     */
    public static Bundle newInstance(BaseCompatFragment readyGoFragment, int type, boolean notGo, boolean isLoaclSearch) {
        Bundle bundle = new Bundle();
        bundle.putInt("searchType", type);
        bundle.putBoolean("isLoaclSearch", isLoaclSearch);
        if (!notGo) {
            readyGoFragment.readyGo(SearchActivity.class, bundle);
        }
        return bundle;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_search;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // For example, type 2 builds a SignHistorySearchIml and type 3 a SignAuditSearchIml.
        mSearchType = extras.getInt("searchType", -1);
        mIsLoaclSearch = extras.getBoolean("isLoaclSearch");
        switch (mSearchType) {
            case 0:
                mSearchPresenter = new InquirySearchIml(this);
                break;
            case 1:
                mSearchPresenter = new AddressBookSearchIml(this);
                break;
            case 2:
                mSearchPresenter = new SignHistorySearchIml(this);
                break;
            case 3:
                mSearchPresenter = new SignAuditSearchIml(this);
                break;
            default:
                break;
        }

    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((EditText) findViewById(R.id.search_et)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                mKeyStr = s.toString();
                // Clearing the box puts the list back into the empty state it had at startup
                // before any mode-specific handling.
                if (TextUtils.isEmpty(mKeyStr)) {
                    mOptimumRecyclerView.setEmptyType(2147483645L);
                    mAdapter.clear();
                }
                if (mIsLoaclSearch) {//当前页搜索
                    // In local mode this also runs with an empty key right after the box is
                    // cleared.
                    mSearchPresenter.goSearch(mKeyStr);
                } else {//跳页搜索
                    if (TextUtils.isEmpty(mKeyStr)) {
                        isCanSearch = false;
                        mSearchTv.setText("取消");
                    } else {
                        isCanSearch = true;
                        mSearchTv.setText("搜索");
                    }
                }

            }
        });
        mSearchEt = findViewById(R.id.search_et);
        mSearchTv = findViewById(R.id.search_tv);

        findViewById(R.id.search_tv).setOnClickListener(this::searchClick);
        // The adapter comes from the presenter, so the rows shown depend on the search type.
        mAdapter = mSearchPresenter.getAdapter(new BaseActivity.ItemClickIml(this));
        mOptimumRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // The list starts empty with the same empty type that an empty query restores.
        mOptimumRecyclerView.setEmptyType(2147483645L);
        mAdapter.clear();
    }

    /**
     * In local mode a click always closes the screen. In jump mode it searches with mKeyStr only
     * when isCanSearch was set by a non-empty edit, and otherwise finishes.
     */
    public void searchClick(View v) {
        if (mIsLoaclSearch) {//本地搜索
            finish();
        } else {
            if (isCanSearch) {
                mSearchPresenter.goSearch(mKeyStr);
            } else {//false，执行的是取消搜索操作
                finish();
            }
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        // Item handling is left entirely to the presenter chosen for this search type.
        mSearchPresenter.onItemClick(v, position);
    }

    /**
     * Public accessor for the list widget held by the base class.
     */
    public OptimumRecyclerView getRecyclerView() {
        return mOptimumRecyclerView;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectSign(RejectSignEvent event) {
        if (!mUUID.equals(event.getUUID())) {
            if (mSearchPresenter instanceof IRejectSign) {
                ((IRejectSign) mSearchPresenter).rejectSign(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passSign(PassSignEvent event) {
        if (!mUUID.equals(event.getUUID())) {
            if (mSearchPresenter instanceof IPassSign) {
                ((IPassSign) mSearchPresenter).passSign(event);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void relieveSign(RelieveSignEvent event) {
        if (!mUUID.equals(event.getUUID())) {
            if (mSearchPresenter instanceof IRelieveSign) {
                ((IRelieveSign) mSearchPresenter).relieveSign(event);
            }
        }
    }


}
