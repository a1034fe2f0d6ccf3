/*
 * Adds or updates a quick reply. doComplete rejects empty text, then calls the add endpoint when
 * the activity holds no reply id and the update endpoint otherwise. Both paths show a loading
 * dialog that onAfter dismisses. On success, resultFinish returns the list position, the text and
 * the reply id as an OK result and finishes the activity. Input is capped at 50 characters.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.entity.netbody.reply.AddReplyBody;
import com.sq580.doctor.entity.netbody.reply.UpdateReplyBody;
import com.sq580.doctor.entity.sq580.quickreply.QuickReplyAdd;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;

import okhttp3.Call;

public class QuickReplyEditIml extends BaseEditIml implements IEditPresenter {

    /**
     * List position read from the "replyPosition" extra, defaulting to 0, and echoed back
     * unchanged in the result.
     */
    public int mReplyPosition;
    /**
     * Held in a field so the onAfter callbacks can dismiss whichever dialog the current request
     * opened.
     */
    public LoadingDialog mLoadingDialog;

    public QuickReplyEditIml(EditContextActivity editContextActivity) {
        super(editContextActivity);
    }

    @Override
    public void getBundle(Bundle extras) {
        mReplyPosition = extras.getInt("replyPosition", 0);
    }

    @Override
    public void doComplete(String inputStr) {
        EditContextActivity editContextActivity = (EditContextActivity) mWeakReference.get();
        if (editContextActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(inputStr)) {
            editContextActivity.showToast("回复不能为空!");
            return;
        }
        // For example, an empty id from extras means the text is added as a new reply.
        if (TextUtils.isEmpty(editContextActivity.getQuickReplyId())) {
            newReply(inputStr, editContextActivity);
        } else {
            updateReply(inputStr, editContextActivity);
        }
    }

    public void updateReply(String inputStr, EditContextActivity editContextActivity) {
        mLoadingDialog = LoadingDialog.newInstance(editContextActivity, "更新中...", false);
        String jsonStr = GsonUtil.toJson(new UpdateReplyBody(HttpUrl.TOKEN, editContextActivity.getQuickReplyId(), inputStr));
        InquiryController.INSTANCE.quickReplyUpdate(jsonStr, editContextActivity.mUUID, new GenericsCallback<DataErrorMes>(editContextActivity) {

            @Override
            public void onCallResponse(DataErrorMes data) {
                resultFinish(editContextActivity, inputStr);
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                editContextActivity.showToast(httpUrl);
            }

            // Runs after either outcome, so the dialog closes on success and on error alike.
            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    public void newReply(String inputStr, EditContextActivity editContextActivity) {
        mLoadingDialog = LoadingDialog.newInstance(editContextActivity, "添加中...", false);
        String jsonStr = GsonUtil.toJson(new AddReplyBody(HttpUrl.TOKEN, inputStr));
        InquiryController.INSTANCE.quickReplyAdd(jsonStr, editContextActivity.mUUID, new GenericsCallback<QuickReplyAdd>(editContextActivity) {

            @Override
            public void onCallResponse(QuickReplyAdd data) {
                // The stored id is replaced only when the server returns a non-empty one.
                // Otherwise the result carries whatever id the activity already had.
                if (!TextUtils.isEmpty(data.getData().getQuickreplyid())) {
                    editContextActivity.setQuickReplyId(data.getData().getQuickreplyid());
                }
                resultFinish(editContextActivity, inputStr);
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                editContextActivity.showToast(httpUrl);
            }

            @Override
            public void onAfter() {
                if (mLoadingDialog != null) {
                    mLoadingDialog.dismiss();
                }
            }
        });
    }

    /**
     * The result keys are "replyPositionResult", "replyContentResult" and "quickReplyId".
     */
    public final void resultFinish(EditContextActivity editContextActivity, String inputStr) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putInt("replyPositionResult", mReplyPosition);
        bundle.putString("replyContentResult", inputStr);
        // Read here rather than passed in, so after an add it returns the id set on the activity
        // by newReply.
        bundle.putString("quickReplyId", editContextActivity.getQuickReplyId());
        intent.putExtras(bundle);
        editContextActivity.setResult(Activity.RESULT_OK, intent);
        editContextActivity.finish();
    }

    @Override
    public int getMaxInput() {
        return 50;
    }
}
