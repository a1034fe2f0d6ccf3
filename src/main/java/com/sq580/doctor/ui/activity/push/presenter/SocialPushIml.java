/*
 * Loads social push messages page by page and opens a tapped one in a web view. queryData posts
 * the page number as JSON through InquiryController. On success, each row's time goes into the
 * adapter's time map before the rows replace or extend the list, and the page counter advances. An
 * empty page or a failure shows an empty view on page 1; on later pages it ends load-more.
 */
package com.sq580.doctor.ui.activity.push.presenter;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.entity.netbody.GetPushMessageBody;
import com.sq580.doctor.entity.sq580.push.SocialPush;
import com.sq580.doctor.entity.sq580.push.SocialPushData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.push.PushActivity;
import com.sq580.doctor.ui.activity.push.adapter.SocialPushAdapter;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

import okhttp3.Call;

public class SocialPushIml extends BasePushIml implements IPushPresenter {

    public SocialPushIml(PushActivity pushActivity) {
        super(pushActivity);
    }

    @Override
    public SocialPushAdapter getAdapter(ItemClickListener itemClickListener) {
        // Each call makes a new adapter and replaces mAdapter, so the activity must show the
        // returned instance for rows to appear.
        mAdapter = new SocialPushAdapter(itemClickListener);
        return (SocialPushAdapter) mAdapter;
    }

    @Override
    public void onItemClick(View view, int position) {
        // Returns quietly once the activity has been collected.
        BaseCompatActivity activity = (PushActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        SocialPush item = ((SocialPushAdapter) mAdapter).getItem(position);
        Bundle bundle = new Bundle();
        // The detail page URL is built from the item id, with "social" as the message kind.
        bundle.putString("indexUrl", WebUrl.getPushDetailsUrl(item.getId(), "social"));
        activity.readyGo(WebViewActivity.class, bundle);
    }

    @Override
    public void queryData(final boolean isRefresh) {
        if (isRefresh) {
            // The reset happens before the activity check, so a refresh leaves mPage at 1 even
            // when this call returns early.
            mPage = 1;
        }
        final PushActivity activity = (PushActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        // The request carries mPage as it is now; the counter moves only in the success path.
        InquiryController.INSTANCE.getSocialMessage(GsonUtil.toJson(new GetPushMessageBody(mPage)), activity.mUUID, new GenericsCallback<SocialPushData>(activity) {
            @Override
            public void onCallResponse(SocialPushData socialPushData) {
                List<SocialPush> data = socialPushData.getRows();
                mTotal = socialPushData.getTotal();
                if (ValidateUtil.isValidate(data)) {
                    for (SocialPush socialPush : data) {
                        // Times are recorded before the rows reach the adapter, so holders bound
                        // afterwards already see this page's entries in the time map.
                        doAnalyzeTime(socialPush);
                    }
                    // A refresh replaces the whole list; load-more appends to it.
                    if (isRefresh) {
                        ((SocialPushAdapter) mAdapter).update(data);
                    } else {
                        ((SocialPushAdapter) mAdapter).addAll(data);
                    }
                    // Compares the items held with the server total. With a total of 25 and pages
                    // of 10, the second argument is true after pages 1 and 2 (10 and 20 held) and
                    // false after page 3 (25 held).
                    if (((SocialPushAdapter) mAdapter).getData().size() < mTotal) {
                        activity.getRecyclerView().loadMoreFinish(false, true);
                    } else {
                        activity.getRecyclerView().loadMoreFinish(false, false);
                    }
                    mPage++;
                } else {
                    // On page 1 nothing is shown yet, so the list is cleared and an empty view
                    // appears; on a later page, load-more just ends.
                    if (mPage == 1) {
                        // empty view for a first page without data
                        activity.getRecyclerView().setEmptyType(2147483646L);
                        ((SocialPushAdapter) mAdapter).clear();
                    } else {
                        activity.getRecyclerView().loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                // A failed first page clears the list and shows the network-error view. A failed
                // later page reports a load-more error and keeps the rows and mPage, so the next
                // attempt asks for the same page.
                if (mPage == 1) {
                    // empty view for a failed first page request
                    activity.getRecyclerView().setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    ((SocialPushAdapter) mAdapter).clear();
                } else {
                    activity.getRecyclerView().loadMoreError(-1, "");
                }
            }
        });
    }
}
