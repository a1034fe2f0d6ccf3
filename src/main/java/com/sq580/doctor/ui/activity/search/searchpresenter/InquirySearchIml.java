/*
 * Searches the current user's locally stored chat conversations by title and opens the one that is
 * chosen. goSearch queries the message database and fills an InquiryAdapter that has been put in
 * search mode. onItemClick maps the conversation's tags to a message type, launches the
 * single-chat or team-chat screen with the conversation in a Bundle, and then posts a
 * CleanUnReadMesEvent with the conversation and its position. getAdapter must be called before any
 * search or click.
 */
package com.sq580.doctor.ui.activity.search.searchpresenter;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.database.MessageBeanDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.eventbus.CleanUnReadMesEvent;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.im.teamchat.TeamChatActivity;
import com.sq580.doctor.ui.activity.search.SearchActivity;
import com.sq580.doctor.ui.fragment.inquiry.InquiryAdapter;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.util.List;

import org.greenrobot.greendao.query.Query;

public class InquirySearchIml extends BaseSearchIml implements ISearchPresenter {

    public MessageBeanDao mMessageBeanDao = DaoUtil.INSTANCE.getDaoSession()
            .getMessageBeanDao();
    public InquiryAdapter mAdapter;

    public InquirySearchIml(SearchActivity searchActivity) {
        super(searchActivity);
    }

    @Override
    public InquiryAdapter getAdapter(ItemClickListener itemClickListener) {
        mAdapter = new InquiryAdapter(itemClickListener);
        // Search mode is switched on once, when the adapter is created, and is never turned off
        // here.
        mAdapter.setSearch(true);
        return mAdapter;
    }

    @Override
    public void onItemClick(View v, int pos) {
        // The row is read before the screen is checked for null, so the adapter must already hold
        // an item at pos.
        MessageBean bean = (MessageBean) mAdapter.getItem(pos);
        Bundle bundle = new Bundle();
        SearchActivity activity = (SearchActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        // Both 'doctorfriend' and 'alonechat' open the single-chat screen, and only 'doctorfriend'
        // adds aloneChatType. Any other type opens nothing, but the event below is still posted.
        switch (ChatConstants.getMesType(bean.getTags())) {
            case "doctorfriend":
                bundle.putSerializable("recentTalkBeanAloneChat", bean);
                bundle.putBoolean("isCanBack", true);
                bundle.putString("aloneChatType", "doctorfriend");
                activity.readyGo(AloneChatActivity.class, bundle);
                break;
            case "alonechat":
                bundle.putSerializable("recentTalkBeanAloneChat", bean);
                bundle.putBoolean("isCanBack", true);
                activity.readyGo(AloneChatActivity.class, bundle);
                break;
            case "teamchat":
                bundle.putBoolean("isCanBack", true);
                bundle.putSerializable("recentTalkBeanTeamChat", bean);
                activity.readyGo(TeamChatActivity.class, bundle);
                break;
        }

        // The event is posted after the navigation and carries both the conversation and its
        // adapter position.
        activity.postEvent(new CleanUnReadMesEvent(bean, pos));
    }

    @Override
    public void goSearch(String s) {
        SearchActivity activity = (SearchActivity) mWeakReference.get();
        if (activity == null) {
            return;
        }
        OptimumRecyclerView rvOne = activity.getRecyclerView();
        // An empty keyword clears the list under one empty-view type. A non-empty keyword switches
        // to another type before querying, so a search with no result shows that view.
        if (TextUtils.isEmpty(s)) {
            rvOne.setEmptyType(2147483645L);
            mAdapter.clear();
        } else {
            rvOne.setEmptyType(2147483644L);

            // The where calls are combined with AND: the user id must match, the title must
            // contain the keyword, and the tags must contain 'alonechat' or 'teamchat'. For
            // example, the keyword 'clinic' finds a team chat titled 'Morning clinic' but not one
            // titled 'Checkup'.
            Query<MessageBean> query = mMessageBeanDao.queryBuilder()
                    .where(MessageBeanDao.Properties.UserId.eq(HttpUrl.USER_ID))
                    .where(MessageBeanDao.Properties.Title.like("%" + s + "%"))
                    .whereOr(MessageBeanDao.Properties.Tags.like("%alonechat%"), MessageBeanDao.Properties.Tags.like("%teamchat%"))
                    .build();
            List<MessageBean> messageLists = query.list();

            if (ValidateUtil.isValidate(messageLists)) {
                // The search text is given to the adapter before the rows, so the rows are bound
                // with it.
                mAdapter.setSearchContent(s);
                mAdapter.update(messageLists);
            } else {
                mAdapter.clear();
            }
        }
    }
}
