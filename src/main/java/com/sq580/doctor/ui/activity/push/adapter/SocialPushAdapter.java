/*
 * Maps a SocialPush to the row fields: title, content and creation time come straight from the
 * entity, and the image is always empty, so the row icon is never loaded.
 */
package com.sq580.doctor.ui.activity.push.adapter;

import com.sq580.doctor.entity.sq580.push.SocialPush;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class SocialPushAdapter extends BasePushAdapter<SocialPush> {
    public SocialPushAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public String getMessageImage(SocialPush socialPush) {
        // An empty string makes PushViewHolder set the icon INVISIBLE instead of loading an image.
        return ""; //目前没有这个图片 先置空
    }

    @Override
    public String getMessageTitle(SocialPush socialPush) {
        return socialPush.getTitle();
    }

    @Override
    public String getMessageContent(SocialPush socialPush) {
        return socialPush.getContent();
    }

    @Override
    public String getMessageTime(SocialPush socialPush) {
        // doAnalyzeTime groups this raw string by minute, and the holder compares it with the time
        // map.
        return socialPush.getCrtime();
    }
}
