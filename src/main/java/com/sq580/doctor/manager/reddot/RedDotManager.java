package com.sq580.doctor.manager.reddot;

import com.sq580.doctor.common.ChatConstants;
import com.sq580.doctor.database.DaoSession;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.database.MessageBeanDao;
import com.sq580.doctor.database.UnReadMes;
import com.sq580.doctor.database.UnReadMesDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.eventbus.ShowRedEvent;
import com.sq580.doctor.net.HttpUrl;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.greendao.query.QueryBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * Unread counts of the inquiry list, kept per doctor in the UnReadMes table; every change posts
 * a ShowRedEvent with the doctor's total for the red dot on the inquiry tab.
 */
public enum RedDotManager {
    INSTANCE;

    /**
     * Orders a fetched inquiry list for display: the other entries first, then the chats, each in
     * the server's order. For the shown list (isShowList) the server's unread counts replace the
     * stored ones; otherwise the list replaces the doctor's stored entries, which search reads.
     */
    public synchronized List<MessageBean> doAnalyzeMesList(List<MessageBean> list, boolean isShowList) {
        List<MessageBean> result = new ArrayList<>();
        List<MessageBean> chats = new ArrayList<>();
        for (MessageBean bean : list) {
            (ChatConstants.isChatType(bean.getTags()) ? chats : result).add(bean);
        }
        result.addAll(chats);
        DaoSession session = DaoUtil.INSTANCE.getDaoSession();
        if (isShowList) {
            session.runInTx(() -> {
                unReadQuery().buildDelete().executeDeleteWithoutDetachingEntities();
                for (MessageBean bean : list) {
                    session.getUnReadMesDao().insert(new UnReadMes(null, HttpUrl.USER_ID, bean.getMsgid(), bean.getNewsum()));
                }
            });
            postUnReadCount();
        } else {
            session.runInTx(() -> {
                MessageBeanDao dao = session.getMessageBeanDao();
                dao.queryBuilder().where(MessageBeanDao.Properties.UserId.eq(HttpUrl.USER_ID)).buildDelete().executeDeleteWithoutDetachingEntities();
                for (MessageBean bean : list) {
                    bean.setId(null);
                    bean.setUserId(HttpUrl.USER_ID);
                }
                dao.insertInTx(list);
            });
        }
        return result;
    }

    /**
     * Counts a received message; a message of the room open on screen counts as read. Returns the
     * entry's new unread count.
     */
    public synchronized int receiveMes(MessageBean messageBean, boolean isRead) {
        int num = isRead ? 0 : getUnReadMes(messageBean.getMsgid()).getNum() + 1;
        setUnReadNum(messageBean, num);
        return num;
    }

    public synchronized void cleanUnReadMes(MessageBean messageBean) {
        setUnReadNum(messageBean, 0);
    }

    private void setUnReadNum(MessageBean messageBean, int num) {
        messageBean.setNewsum(num);
        UnReadMes unReadMes = getUnReadMes(messageBean.getMsgid());
        unReadMes.setNum(num);
        DaoUtil.INSTANCE.getDaoSession().getUnReadMesDao().insertOrReplace(unReadMes);
        postUnReadCount();
    }

    private UnReadMes getUnReadMes(String msgid) {
        List<UnReadMes> list = unReadQuery().where(UnReadMesDao.Properties.Msgid.eq(msgid)).list();
        return list.isEmpty() ? new UnReadMes(null, HttpUrl.USER_ID, msgid, 0) : list.get(0);
    }

    private QueryBuilder<UnReadMes> unReadQuery() {
        return DaoUtil.INSTANCE.getDaoSession().getUnReadMesDao().queryBuilder().where(UnReadMesDao.Properties.Uid.eq(HttpUrl.USER_ID));
    }

    private void postUnReadCount() {
        int count = 0;
        for (UnReadMes unReadMes : unReadQuery().list()) {
            count += unReadMes.getNum();
        }
        EventBus.getDefault().post(new ShowRedEvent(count));
    }
}
