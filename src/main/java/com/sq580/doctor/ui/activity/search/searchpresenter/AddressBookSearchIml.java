/*
 * Searches the signed-in doctor's locally stored address book by username and shows the matches on
 * the search screen. Tapping a row opens the resident's details. Tapping its remind button offers
 * to send a reminder, but only for entries whose install status is 1. The last keyword is kept in
 * mKeyStr, so pass-sign and relieve-sign events rerun the same database search. Each entry point
 * fetches the screen from the weak reference and returns once it has been cleared. getAdapter must
 * run first, because both searching and clicks use mAdapter.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.entity.netbody.RemindMesBody;
import com.sq580.doctor.eventbus.InstallAppMsgEvent;
import com.sq580.doctor.eventbus.sign.PassSignEvent;
import com.sq580.doctor.eventbus.sign.RelieveSignEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.fragment.addressbook.AddressbookAdapter;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.greendao.query.WhereCondition;

public class AddressBookSearchIml extends BaseSearchIml implements ISearchPresenter, IPassSign, IRelieveSign {

    public AddressbookAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    /**
     * Last keyword searched. It starts empty, so an event that arrives before any search takes the
     * blank-keyword branch and only clears the list.
     */
    public String mKeyStr = "";
    /**
     * DAO taken once per instance from the shared session, and reused for every query.
     */
    public AddressbookDao mAddressbookDao = DaoUtil.INSTANCE.getDaoSession()
            .getAddressbookDao();

    public AddressBookSearchIml(SearchActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public void onItemClick(View v, int pos) {
        SearchActivity activity = (SearchActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        Addressbook bean = (Addressbook) mAdapter.getItem(pos);
        switch (v.getId()) {
            case R.id.remind_tv:
                // Only entries that the adapter reports with install status 1 get the reminder
                // dialog. Taps on the remind button of any other entry do nothing.
                if (mAdapter.getInstallStatus(bean) == 1) {
                    activity.showBaseDialog(activity.getString(R.string.sms_reminding), "发送提醒", "取消", (dialog, action) -> {
                        if (action == CustomDialogAction.POSITIVE) {
                            // Only the positive action sends the reminder; the dialog is dismissed
                            // whatever the action.
                            sendRemindMes(activity, bean, pos);
                        }
                        dialog.dismiss();
                    });
                }
                break;
            case R.id.addressbook_ll:
                ResidentDetailsActivity.newInstance(activity, bean.getUserid());
                break;
        }
    }

    public final void sendRemindMes(SearchActivity searchActivity, Addressbook bean, int pos) {
        // The loading dialog is created before the request, and both callbacks dismiss it.
        mLoadingDialog = LoadingDialog.newInstance(searchActivity, "发送中...", false);
        // The request body is the resident's user id serialized to JSON, and it is sent together
        // with the activity's mUUID.
        Sq580Controller.INSTANCE.sendRemindMes(GsonUtil.toJson(new RemindMesBody(bean.getUserid())), searchActivity.mUUID, new GenericsCallback<DataErrorMes>(searchActivity) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                mLoadingDialog.dismiss();
                // On success the entry is marked as reminded in memory and only its row is
                // redrawn. An InstallAppMsgEvent carrying the user id is then posted.
                bean.setIsremind(1);
                mAdapter.notifyItemChanged(pos);

                searchActivity.postEvent(new InstallAppMsgEvent(bean.getUserid()));

                searchActivity.showToast(searchActivity.getString(R.string.sms_reminding_success));
            }

            @Override
            public void onCallError(int errorCode, String errorMsg, Call call, Exception e) {
                mLoadingDialog.dismiss();
                searchActivity.showToast(errorMsg);
            }
        });
    }

    @Override
    public AddressbookAdapter getAdapter(ItemClickListener itemClickListener) {
        mAdapter = new AddressbookAdapter(itemClickListener, true, null);
        return mAdapter;
    }

    @Override
    public void goSearch(String s) {
        SearchActivity activity = (SearchActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        mKeyStr = s;
        // A null or empty keyword clears the results and sets one empty-view type. Otherwise a
        // different type is set before the query, so a search with no match shows that view.
        if (TextUtils.isEmpty(s)) {
            activity.getRecyclerView().setEmptyType(2147483645L);
            mAdapter.clear();
        } else {
            activity.getRecyclerView().setEmptyType(2147483644L);

            // Rows must belong to the current user and must have a username containing the keyword
            // anywhere. The % wildcards on both sides mean that the keyword 'an' matches the
            // username 'Zhang'.
            WhereCondition where1 = AddressbookDao.Properties.Uid.eq(HttpUrl.USER_ID);
            WhereCondition where2 = AddressbookDao.Properties.Username.like("%" + s + "%");
            List<Addressbook> list = mAddressbookDao.queryBuilder().where(where1, where2).list();
            if (ValidateUtil.isValidate(list)) {
                // The keyword is set on the adapter before the rows are updated, so the new rows
                // are bound with it.
                mAdapter.setKeyStr(s);
                mAdapter.update(list);
            } else {
                mAdapter.clear();
            }
        }
    }

    @Override
    public void passSign(PassSignEvent passSignEvent) {
        // Both sign events rerun the last keyword, so the list is read again from the database.
        goSearch(mKeyStr);
    }

    @Override
    public void relieveSign(RelieveSignEvent relieveSignEvent) {
        goSearch(mKeyStr);
    }
}
