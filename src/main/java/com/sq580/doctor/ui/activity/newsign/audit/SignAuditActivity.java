/*
 * Shows a paged list of pending signing applications with pull-to-refresh and load-more, and lets
 * the doctor accept or reject each one. loadData requests pages from Sq580Controller, using mSkip
 * as the offset and comparing the rows held against mTotal from the response to decide whether
 * more remain. Tapping a row's status opens a dialog: accept runs allowSign, which marks the row
 * allowed and posts a PassSignEvent, while reject opens an editor screen carrying the
 * application's ids. EventBus subscribers react to pass and reject events from other instances by
 * updating the matching row or reloading from the first page.
 */
package com.sq580.doctor.ui.activity.newsign.audit;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.entity.netbody.SignAuditBody;
import com.sq580.doctor.entity.netbody.SignedProcessBody;
import com.sq580.doctor.entity.sq580.newsign.SignAudit;
import com.sq580.doctor.entity.sq580.newsign.SignAuditData;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RejectSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class SignAuditActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener, LoadMoreHandler
{
    public SignAuditAdapter mAdapter;

    /**
     * Offset of the next page to request. It is reset to 0 on refresh and advanced by 20 only
     * after a page that still leaves rows to load, so the callbacks treat 0 as a first-page load.
     */
    public int mSkip = 0;
    /**
     * Total number of applications reported by the last response, used to stop load-more once the
     * adapter holds that many rows.
     */
    public int mTotal = 0;
    /**
     * Created anew by each allowSign call and dismissed by whichever of its callbacks runs.
     */
    public LoadingDialog mLoadingDialog;

    @Override
    public int getLayoutId()
    {
        return R.layout.act_new_sign;
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager()
    {
        return new LinearLayoutManager(this);
    }

    @Override
    public String title()
    {
        return "签约审核";
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        findViewById(R.id.search_ll).setOnClickListener(view -> SearchActivity.newInstance(this, 3, false));
        mAdapter = new SignAuditAdapter(new BaseActivity.ItemClickIml(this), false);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        // Taps on the empty view come to onClick, which only reacts to the empty status text.
        mOptimumRecyclerView.setEmptyOnClick(this);
        setOnRefreshListener(this);
        setLoadmorehandler(this);
        // The first page is loaded as soon as the views are set up, without waiting for a pull.
        loadData(true);
    }

    @Override
    public void onClick(View v)
    {
        if (v.getId() == R.id.empty_status_tv)
        {
            // Starts the pull-to-refresh animation rather than calling loadData directly.
            mOptimumRecyclerView.getPtrLayout().autoRefresh();
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame)
    {
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer)
    {
        loadData(false);
    }

    /**
     * Refresh resets the offset so the response replaces the list; load-more keeps the current
     * offset so the response is appended.
     */
    private void loadData(final boolean isRefresh)
    {
        if (isRefresh)
        {
            mSkip = 0;
        }
        SignAuditBody body = new SignAuditBody("", mSkip);
        Sq580Controller.INSTANCE.getSignAuditList(GsonUtil.toJson(body), mUUID, new GenericsCallback<SignAuditData>(this)
        {
            @Override
            public void onCallResponse(SignAuditData signAuditListData)
            {
                // The total is taken from every response, so a changed server count moves the
                // point where load-more ends.
                mTotal = signAuditListData.getApplynum();
                if (ValidateUtil.isValidate(signAuditListData.getData()))
                {
                    // mSkip still holds the offset that was requested, because it only advances
                    // further down, so 0 here means this response is page one and replaces the
                    // list.
                    if (mSkip == 0)
                    {
                        mAdapter.update(signAuditListData.getData());
                    }
                    else
                    {
                        mAdapter.addAll(signAuditListData.getData());
                    }
                    // With a total of 45: page one gives 20 rows, 20 < 45, so mSkip becomes 20;
                    // page two gives 40 < 45, so mSkip becomes 40; page three gives 45, so
                    // load-more is turned off.
                    if (mAdapter.getData()
                            .size() >= mTotal)
                    {
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                    else
                    {
                        mSkip += 20;
                        mOptimumRecyclerView.loadMoreFinish(false, true);
                    }
                }
                else
                {
                    // An empty page at offset 0 means there are no applications at all, so the
                    // empty state is shown; at a later offset it only means the list has ended.
                    if (mSkip == 0)
                    {
                        //没有审核名单
                        mOptimumRecyclerView.setEmptyType(2147483627L);
                        mAdapter.clear();
                    }
                    else
                    {
                        //外面的显示到底了
                        mOptimumRecyclerView.loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e)
            {
                // An error on the first page shows the error empty state and clears the list; an
                // error during load-more keeps the rows and marks load-more as failed.
                if (mSkip == 0)
                {
                    mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                }
                else
                {
                    mOptimumRecyclerView.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onItemClick(View v, int position)
    {
        // The item is read before the switch so both the row tap and the status tap act on the
        // same application.
        SignAudit signAudit = mAdapter.getItem(position);
        switch (v.getId())
        {
            case R.id.new_sign_ll:
                ResidentDetailsActivity.newInstance(this, signAudit.getUserUid());
                break;
            case R.id.status_ll:
                // Accept sends the approval right away; reject opens a text editor for the reason
                // instead of sending anything from here.
                showBaseDialog(getString(R.string.dia_sign_audit_title), getString(R.string.dia_sign_audit_content), "接受", "拒绝", (dialog1, action) -> {
                    if (action == CustomDialogAction.POSITIVE)
                    {
                        allowSign(signAudit, position);
                    }
                    else if (action == CustomDialogAction.NEGATIVE)
                    {
                        // The application's ssid and user id travel in the bundle under these keys
                        // so the rejection screen can identify which application it rejects.
                        Bundle bundle = EditContextActivity.newInstance(this, 2, "", getString(R.string.title_reject), "请输入拒绝理由", getString(R.string.dialog_enter), true);
                        bundle.putString("rejectEditSsid", signAudit.getSsid());
                        bundle.putString("rejectEditUserId", signAudit.getUserUid());
                        readyGo(EditContextActivity.class, bundle);
                    }
                    // The dialog is closed whatever action was chosen, including ones neither
                    // branch handles.
                    dialog1.dismiss();
                });
                break;
        }
    }

    /**
     * Sends the acceptance for one application and, on success, updates that row in place instead
     * of reloading the list.
     */
    public final void allowSign(final SignAudit signAudit, final int position)
    {
        mLoadingDialog = LoadingDialog.newInstance(this, "通过中...", true);
        SignedProcessBody signedProcessBody = new SignedProcessBody(HttpUrl.TOKEN, signAudit.getSsid(), "1");
        Sq580Controller.INSTANCE.handleSignedData(GsonUtil.toJson(signedProcessBody), mUUID, new GenericsCallback<DataErrorMes>(this)
        {
            @Override
            public void onCallResponse(DataErrorMes dataErrorMes)
            {
                TalkingDataUtil.onEvent("contract", "接受签约");
                mLoadingDialog.dismiss();
                // Setting the flag and notifying only this position makes bindView redraw the row
                // as accepted with its status button disabled.
                signAudit.setAllow(true);
                mAdapter.notifyItemChanged(position);

                // The event carries this activity's mUUID, so this instance's own passSign ignores
                // it while other instances update their rows.
                postEvent(new PassSignEvent(mUUID, signAudit.getUserUid(), signAudit.getSsid()));
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e)
            {
                mLoadingDialog.dismiss();
                showToast(errorMes + "");
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void rejectSign(RejectSignEvent event)
    {
        // Events from other instances cause a full reload from the first page, since the rejected
        // application's position here is not known.
        if (!mUUID.equals(event.getUUID()))
        {
            loadData(true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void passSign(PassSignEvent event)
    {
        // Looks for the accepted application among the loaded rows by ssid and marks only that
        // row, avoiding a reload when it is already on screen.
        if (!mUUID.equals(event.getUUID()))
        {
            List<SignAudit> signAuditList = mAdapter.getData();
            int index = -1;
            SignAudit signAudit = null;
            for (int i = 0; i < signAuditList.size(); i++)
            {
                if (signAuditList.get(i)
                        .getSsid()
                        .equals(event.getSsid()))
                {
                    index = i;
                    signAudit = signAuditList.get(i);
                    break;
                }
            }
            // A miss means the application is not among the rows loaded so far, so the list is
            // reloaded from the first page.
            if (index != -1)
            {
                signAudit.setAllow(true);
                mAdapter.notifyItemChanged(index);
            }
            else
            {
                //走到这里说明可能不在当前页，可能在下一页
                loadData(true);
            }

        }
    }
}
