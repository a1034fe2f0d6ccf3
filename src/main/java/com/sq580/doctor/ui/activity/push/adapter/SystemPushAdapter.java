/*
 * Maps a SystemPush to the row fields: title, content and creation time are read from the entity,
 * and the image string is always empty, so no icon is loaded.
 */
package com.sq580.doctor.ui.activity.push.adapter;

import com.sq580.doctor.entity.sq580.push.SystemPush;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class SystemPushAdapter extends BasePushAdapter<SystemPush> {
    public SystemPushAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public String getMessageImage(SystemPush systemPush) {
        // Empty, so the holder keeps the icon INVISIBLE for every system row.
        return ""; //目前没有这个图片 先置空
    }

    @Override
    public String getMessageTitle(SystemPush systemPush) {
        return systemPush.getTitle();
    }

    @Override
    public String getMessageContent(SystemPush systemPush) {
        return systemPush.getContent();
    }

    @Override
    public String getMessageTime(SystemPush systemPush) {
        // This exact string becomes a value in the time map, so it must match what doAnalyzeTime
        // stored for the row to show its time.
        return systemPush.getCrtime();
    }
}
