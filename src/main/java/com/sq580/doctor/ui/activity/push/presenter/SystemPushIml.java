/*
 * Loads system push messages in pages and opens a tapped message's detail page in a web view.
 * queryData sends the current page through InquiryController. On success, each row's time is
 * recorded in the adapter's time map, the rows replace or extend the list and mPage advances. An
 * empty result or an error shows an empty view when on page 1 and otherwise ends or fails
 * load-more.
 */
package com.sq580.doctor.ui.activity.push.presenter;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.entity.netbody.GetPushMessageBody;
import com.sq580.doctor.entity.sq580.push.SystemPush;
import com.sq580.doctor.entity.sq580.push.SystemPushData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.push.PushActivity;
import com.sq580.doctor.ui.activity.push.adapter.SystemPushAdapter;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

import okhttp3.Call;

public class SystemPushIml extends BasePushIml implements IPushPresenter {

    public SystemPushIml(PushActivity pushActivity) {
        super(pushActivity);
    }

    @Override
    public SystemPushAdapter getAdapter(ItemClickListener itemClickListener) {
        // Replaces mAdapter on every call; the presenter fills only the latest adapter, so the
        // activity must show the one returned.
        mAdapter = new SystemPushAdapter(itemClickListener);
        return (SystemPushAdapter) mAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // No-op when the weak reference has already been cleared.
        BaseCompatActivity activity = (PushActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        SystemPush item = ((SystemPushAdapter) mAdapter).getItem(position);
        Bundle bundle = new Bundle();
        // "platform" marks the message kind in the detail URL built from the item id.
        bundle.putString("indexUrl", WebUrl.getPushDetailsUrl(item.getId(), "platform"));
        activity.readyGo(WebViewActivity.class, bundle);
    }

    @Override
    public void queryData(final boolean isRefresh) {
        if (isRefresh) {
            // Done before the activity check, so a refresh always leaves the counter at 1, even
            // without a request.
            mPage = 1;
        }
        final PushActivity activity = (PushActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        // The body holds mPage as it is at call time; the counter advances only after a non-empty
        // response.
        InquiryController.INSTANCE.getSystemMessage(GsonUtil.toJson(new GetPushMessageBody(mPage)), activity.mUUID, new GenericsCallback<SystemPushData>(activity) {
            @Override
            public void onCallResponse(SystemPushData systemPushData) {
                List<SystemPush> data = systemPushData.getRows();
                mTotal = systemPushData.getTotal();
                if (ValidateUtil.isValidate(data)) {
                    for (SystemPush systemPush : data) {
                        // Filling the time map before update or addAll means the rows bound next
                        // can already find their minute's latest time.
                        doAnalyzeTime(systemPush);
                    }
                    // A refresh replaces the old rows; load-more adds after them.
                    if (isRefresh) {
                        ((SystemPushAdapter) mAdapter).update(data);
                    } else {
                        ((SystemPushAdapter) mAdapter).addAll(data);
                    }
                    // systemPushData.getTotal() is the same value just stored in mTotal. With a
                    // total of 12 and 10 rows held after page 1, the second argument is true;
                    // after page 2 brings 12, it is false.
                    if (((SystemPushAdapter) mAdapter).getData().size() < systemPushData.getTotal()) {
                        activity.getRecyclerView().loadMoreFinish(false, true);
                    } else {
                        activity.getRecyclerView().loadMoreFinish(false, false);
                    }
                    mPage++;
                } else {
                    // Page 1 with no rows clears the list and shows an empty view; a later empty
                    // page only ends load-more.
                    if (mPage == 1) {
                        // empty view for a first page without data
                        activity.getRecyclerView().setEmptyType(2147483646L);
                        ((SystemPushAdapter) mAdapter).clear();
                    } else {
                        activity.getRecyclerView().loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // On page 1 the list is cleared and the network-error view shown. On a later page
                // a load-more error is reported while rows and mPage stay unchanged, so a retry
                // requests the same page.
                if (mPage == 1) {
                    // empty view for a failed first page request
                    activity.getRecyclerView().setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    ((SystemPushAdapter) mAdapter).clear();
                } else {
                    activity.getRecyclerView().loadMoreError(-1, "");
                }
            }
        });
    }
}
