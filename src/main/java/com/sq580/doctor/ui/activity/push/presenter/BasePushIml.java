/*
 * Shared state for the push presenters: the current page, the server total, a weak reference to
 * the activity and the adapter that subclasses create in getAdapter. The weak reference means a
 * pending request does not keep the activity alive. doAnalyzeTime records, for each minute, which
 * message time the list should label.
 */
package com.sq580.doctor.ui.activity.push.presenter;

import com.sq580.doctor.ui.activity.push.PushActivity;
import com.sq580.doctor.ui.activity.push.adapter.BasePushAdapter;
import com.sq580.lib.frame.utils.TimeUtil;

import java.lang.ref.WeakReference;
import java.util.Date;
import java.util.HashMap;

public abstract class BasePushIml {
    /**
     * Next page to request; reset to 1 on refresh and advanced after each non-empty response.
     */
    public int mPage = 1;
    public int mTotal = 0;

    public WeakReference mWeakReference;

    /**
     * Null until getAdapter runs, so doAnalyzeTime must not be called before that.
     */
    public BasePushAdapter mAdapter;

    public BasePushIml(PushActivity activity) {
        mWeakReference = new WeakReference(activity);
    }

    /**
     * Formats the message time to the minute as the key and keeps the later of the stored and the
     * new raw time as the value. For example, 10:05:10 and then 10:05:40 both map to the 10:05
     * key. The second converts to a larger long, so it replaces the first. An equal time leaves
     * the stored string in place.
     */
    public void doAnalyzeTime(Object message) {
        //计算消息时间 -- begin
        HashMap timeMap = mAdapter.getTimeMap();
        String messageTime = mAdapter.getMessageTime(message);
        Date strToDate = TimeUtil.strToDate(messageTime);
        String dateStr = TimeUtil.dateToStr(strToDate, "yyyy/MM/dd HH:mm");
        long utcStrToLong = TimeUtil.utcStrToLong(messageTime);

        if (timeMap.containsKey(dateStr)) {
            //同一分钟取更晚的消息
            long timeStr = TimeUtil.utcStrToLong((String) timeMap.get(dateStr));
            if (utcStrToLong > timeStr) {
                timeMap.put(dateStr, messageTime);
            }
        } else {
            timeMap.put(dateStr, messageTime);
        }
        //计算消息时间 -- end
    }
}
