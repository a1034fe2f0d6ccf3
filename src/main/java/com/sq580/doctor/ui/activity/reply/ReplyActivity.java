/*
 * Manages the doctor's quick-reply list: fetches it through InquiryController, mirrors it into the
 * local QuickReplyDao store, and lets the user add, edit, pin or delete entries. mReplyList is the
 * single in-memory list that the adapter, the EditReplyPop actions and onActivityResult all index
 * by position. After each change the list is written back by insertReply, which deletes this
 * user's rows and re-inserts the whole list. Adding and editing go through EditContextActivity
 * with request code 0, sending replyPosition (-1 for a new entry) and reading back
 * replyPositionResult. Leaving by the toolbar's left action or the back key sets RESULT_OK.
 */
package com.sq580.doctor.ui.activity.reply;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.database.QuickReply;
import com.sq580.doctor.database.QuickReplyDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.netbody.reply.BaseReplyBody;
import com.sq580.doctor.entity.sq580.quickreply.QuickReplyFind;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.widgets.popuwindow.EditReplyPop;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customhead.ToolBarListener;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class ReplyActivity extends BaseRvHelperHeadActivity implements View.OnClickListener, OnRefreshListener {

    public QuickReplyDao mQuickReplyDao;
    /**
     * Display order matches list order, with index 0 as the top entry.
     */
    public List<QuickReply> mReplyList;
    public ReplyAdapter mReplyAdapter;
    /**
     * Reassigned by each pin or delete request and dismissed in that request's onAfter.
     */
    public LoadingDialog mLoadingDialog;
    /**
     * Remembers the position of the tapped row, which every popup action uses to index mReplyList.
     */
    public EditReplyPop mEditReplyPop;

    @Override
    public ToolBarListener setToolBarListener() {
        return new ToolBarListenerIml(this);
    }

    @Override
    public void clickLeft() {
        // RESULT_OK is returned whether or not anything changed.
        setResult(RESULT_OK);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_reply;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            findReply();
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout frame) {
        findReply();
    }

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        findViewById(R.id.tv_add_reply).setOnClickListener(view -> {
            // The limit of 20 counts the entries currently held in mReplyList.
            if (mReplyList.size() >= 20) {
                showToast("最多编辑20条信息");
                return;
            }
            // Request code 0 matches the check in onActivityResult, and a replyPosition of -1
            // tells that method to insert a new entry instead of editing one.
            Bundle bundle = EditContextActivity.newInstance(this, 0, "", "编辑", "请输入编辑内容", getString(R.string.dialog_enter), true);
            bundle.putInt("replyPosition", -1);
            readyGoForResult(EditContextActivity.class, 0, bundle);
        });
        findViewById(R.id.empty_status_tv).setOnClickListener(view -> findReply());
        // The left icon is hidden, so the back key is the visible way out.
        mCustomHead.getLeftIv().setVisibility(View.INVISIBLE);
        mQuickReplyDao = DaoUtil.INSTANCE.getDaoSession().getQuickReplyDao();
        mReplyAdapter = new ReplyAdapter(new ItemClickIml());
        mOptimumRecyclerView.setAdapter(mReplyAdapter);
        mOptimumRecyclerView.setEmptyOnClick(this);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        // With chat mode off, the adapter never shows its settings label on the last row.
        mReplyAdapter.setChat(false);
        // Created before findReply and before any click handler can index it, so the add button's
        // size check never sees null.
        mReplyList = new ArrayList<>();
        setOnRefreshListener(this);
        findReply();
        mEditReplyPop = new EditReplyPop(this, (v, position) -> {
            switch (v.getId()) {
                case R.id.top_reply:
                    // Index 0 is already at the top, so no request is sent, but the popup still
                    // closes.
                    if (mEditReplyPop.getPosition() != 0) {
                        setTopReply(mReplyList.get(mEditReplyPop.getPosition()).getQuickReplyId(), mEditReplyPop.getPosition());
                    }
                    mEditReplyPop.dismiss();
                    break;
                case R.id.edit_reply:
                    Bundle bundle = EditContextActivity.newInstance(this, 0, mReplyList.get(mEditReplyPop.getPosition()).getReplyContent(), "编辑", "请输入编辑内容", getString(R.string.dialog_enter), true);
                    bundle.putInt("replyPosition", mEditReplyPop.getPosition());
                    bundle.putString("quickReplyId", mReplyList.get(mEditReplyPop.getPosition()).getQuickReplyId());
                    readyGoForResult(EditContextActivity.class, 0, bundle);
                    mEditReplyPop.dismiss();
                    break;
                case R.id.delete_reply:
                    // The id and position are taken now; the removal itself waits for the server's
                    // success response.
                    delReply(mReplyList.get(mEditReplyPop.getPosition()).getQuickReplyId(), mEditReplyPop.getPosition());
                    mEditReplyPop.dismiss();
                    break;
                case R.id.cancel_replay:
                    mEditReplyPop.dismiss();
                    break;
            }
        });
    }

    public final void insertReply(List<QuickReply> replyList) {
        // Deleting first and then inserting in one transaction makes the stored rows an exact copy
        // of replyList, so entries removed in memory also disappear from the store.
        mQuickReplyDao.queryBuilder().where(QuickReplyDao.Properties.UserId.eq(HttpUrl.USER_ID)).buildDelete().executeDeleteWithoutDetachingEntities();
        mQuickReplyDao.insertInTx(replyList, true);
    }

    public final void findReply() {
        InquiryController.INSTANCE.quickReplyFind(GsonUtil.toJson(new BaseBody(HttpUrl.TOKEN)), mUUID, new GenericsCallback<QuickReplyFind>(this) {
            @Override
            public void onCallResponse(QuickReplyFind quickReplyFind) {
                // A non-empty response fully replaces mReplyList in the server's order, keeping
                // each entry's order number and id.
                if (ValidateUtil.isValidate(quickReplyFind.getData())) {
                    mReplyList.clear();
                    for (int i = 0; i < quickReplyFind.getData().size(); i++) {
                        String replyContent = quickReplyFind.getData().get(i).getContent();
                        QuickReply quickReply = new QuickReply();
                        quickReply.setReplyContent(replyContent);
                        quickReply.setUserId(HttpUrl.USER_ID);
                        quickReply.setOrderNumber(quickReplyFind.getData().get(i).getOrder());
                        quickReply.setQuickReplyId(quickReplyFind.getData().get(i).getQuickreplyid());
                        mReplyList.add(quickReply);
                    }
                    insertReply(mReplyList);
                    mReplyAdapter.update(mReplyList);
                } else {
                    // empty-data state
                    mOptimumRecyclerView.setEmptyType(2147483643L);
                    mReplyAdapter.clear();
                }
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                // load-error state
                mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mReplyAdapter.clear();
            }
        });
    }

    public final void setTopReply(String quickReplyId, int position) {
        mLoadingDialog = LoadingDialog.newInstance(this, "置顶中...", false);
        InquiryController.INSTANCE.quickReplySetTop(GsonUtil.toJson(new BaseReplyBody(HttpUrl.TOKEN, quickReplyId)), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                // Example: if the current top entry has order 3, the pinned entry gets 2, one less
                // than every entry's order as long as the top one holds the smallest.
                int order = mReplyList.get(0).getOrderNumber() - 1;
                mReplyList.get(position).setOrderNumber(order);
                // remove returns the entry, which is re-inserted at index 0; the entries that were
                // above it each shift down by one.
                mReplyList.add(0, mReplyList.remove(position));
                mReplyAdapter.update(mReplyList);
                insertReply(mReplyList);
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                showToast(error);
            }

            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    public void delReply(String quickReplyId, int position) {
        mLoadingDialog = LoadingDialog.newInstance(this, "删除中...", false);
        InquiryController.INSTANCE.quickReplyDel(GsonUtil.toJson(new BaseReplyBody(HttpUrl.TOKEN, quickReplyId)), mUUID, new GenericsCallback<DataErrorMes>(this) {

            @Override
            public void onCallResponse(DataErrorMes response) {
                // The position was captured when the request was sent, so it indexes the list as
                // it stood at that moment.
                mReplyList.remove(position);
                if (ValidateUtil.isValidate(mReplyList)) {
                    mReplyAdapter.update(mReplyList);
                } else {
                    // empty-data state
                    mOptimumRecyclerView.setEmptyType(2147483643L);
                    mReplyAdapter.clear();
                }
                // Runs even when the list became empty, which removes this user's last stored row.
                insertReply(mReplyList);
            }

            @Override
            public void onCallError(int code, String error, Call call, Exception e) {
                hideDialog();
                showToast(error);
            }

            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == 0) {
            // A result of RESULT_OK with code 0 is expected to carry extras.
            Bundle bundle = data.getExtras();
            // getInt falls back to 0 if the key is absent, which would be read as an edit of the
            // first entry.
            int position = bundle.getInt("replyPositionResult");
            String replyContent = bundle.getString("replyContentResult", "");
            String quickReplyId = bundle.getString("quickReplyId", "");
            // An edit changes only the content; the entry keeps its id, order number and place in
            // the list.
            if (position >= 0) {
                mReplyList.get(position).setReplyContent(replyContent);
            } else {
                QuickReply quickReply = new QuickReply();
                quickReply.setUserId(HttpUrl.USER_ID);
                quickReply.setReplyContent(replyContent);
                // Example: with an empty list the new entry gets order 0; if the top entry has
                // order 5, the new one gets 4 and is placed at index 0.
                int order = 0;
                if (ValidateUtil.isValidate(mReplyList)) {
                    order = mReplyList.get(0).getOrderNumber() - 1;
                }
                quickReply.setQuickReplyId(quickReplyId);
                quickReply.setOrderNumber(order);
                mReplyList.add(0, quickReply);
            }
            insertReply(mReplyList);
            mReplyAdapter.update(mReplyList);
        }
    }

    /**
     * Stores the tapped row's position in the popup before showing it, so the popup's actions know
     * which entry to act on.
     */
    public class ItemClickIml implements ItemClickListener {

        private ItemClickIml() {
        }

        @Override
        public void onItemClick(View v, int position) {
            mEditReplyPop.setPosition(position);
            mEditReplyPop.showPopupWindow();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Requiring a repeat count of 0 makes a held key act only once; the result matches
        // clickLeft.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            setResult(RESULT_OK);
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
