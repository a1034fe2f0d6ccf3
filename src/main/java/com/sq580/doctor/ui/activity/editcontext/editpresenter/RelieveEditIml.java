/*
 * Ends an existing signing with a reason. The user id comes from the "relieveEditUserId" extra,
 * and non-empty text is sent through rejectSignedData. On success, an analytics event is recorded,
 * SignedFragmentEvent is posted, the user's rows are deleted from the local address book,
 * RelieveSignEvent is posted and the screen closes. Input is capped at 120 characters.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.RejectsignedBody;
import com.sq580.doctor.eventbus.SignedFragmentEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.lib.easynet.utils.GsonUtil;

import okhttp3.Call;

public class RelieveEditIml extends BaseEditIml implements IEditPresenter {

    /**
     * Extra key that callers put the user id under.
     */
    public static String RELIEVE_EDIT_USERID_KEY = "relieveEditUserId";

    public String mUserId;

    public AddressbookDao mAddressbookDao;

    public RelieveEditIml(EditContextActivity editContextActivity) {
        super(editContextActivity);
        // The DAO is fetched from the shared DaoUtil session when the strategy is built, before
        // any request.
        mAddressbookDao = DaoUtil.INSTANCE.getDaoSession().getAddressbookDao();
    }

    @Override
    public void getBundle(Bundle extras) {
        // Defaults to empty. The request and the local delete then both use the empty id.
        mUserId = extras.getString(RELIEVE_EDIT_USERID_KEY, "");
    }

    @Override
    public void doComplete(String relieveReason) {
        EditContextActivity editContextActivity = ((EditContextActivity) mWeakReference.get());
        if (editContextActivity == null) {
            return;
        }
        if (TextUtils.isEmpty(relieveReason)) {
            editContextActivity.showToast("解约理由不能为空!");
            return;
        }
        Sq580Controller.INSTANCE.rejectSignedData(GsonUtil.toJson(new RejectsignedBody(HttpUrl.TOKEN, mUserId, relieveReason)), editContextActivity.mUUID, new GenericsCallback<DataErrorMes>(editContextActivity) {

            @Override
            public void onCallResponse(DataErrorMes data) {
                TalkingDataUtil.onEvent("contract", "解约");
                editContextActivity.showToast("解约成功");
                editContextActivity.postEvent(new SignedFragmentEvent());
                // Deletes every local address book row whose Userid equals mUserId without
                // touching cached entity objects. This runs before RelieveSignEvent is posted.
                mAddressbookDao.queryBuilder().where(AddressbookDao.Properties.Userid.eq(mUserId)).buildDelete().executeDeleteWithoutDetachingEntities();
                editContextActivity.postEvent(new RelieveSignEvent(editContextActivity.mUUID, mUserId));
                editContextActivity.finish();
            }

            @Override
            public void onCallError(int code, String httpUrl, Call call, Exception e) {
                // On failure the local data is left untouched and the screen stays open.
                editContextActivity.showToast(httpUrl);

            }
        });

    }

    @Override
    public int getMaxInput() {
        return 120;
    }
}
