/*
 * Checks that tapping a chat picture opens it full screen: records() seeds an image dialog, then
 * the test opens the chat, waits for three history entries, taps the picture and inspects the
 * screen that starts next.
 */
package com.sq580.doctor.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;

import org.junit.Test;

import java.util.List;

public class ImageBrowserActivityTest extends ChatTest {
    private static final String PICTURE = "https://www.clinic-chat.example/upload/user/u1/image/bp.png";

    @Override
    protected String records() {
        // The dialog is inserted right after the dialogs array opens, and its trailing comma joins
        // it to the dialogs already listed; all three content fields get the one URL.
        return RECORDS.replace("\"dialogs\": [", """
                "dialogs": [
                  {"roomid": "r1", "dialogid": "g5", "sender_uid": "u1", "sender_name": "李华", "sender_usertype": {"key": "citizen"},
                   "tags": {"key": "image", "value": "图片"}, "content": {"text": "%s", "newUrl": "%s", "newIco": "%s"}, "crtime": "2024-04-21T09:20:00.000Z"},"""
                .formatted(PICTURE, PICTURE, PICTURE));
    }

    @Test
    public void opensAChatPictureFullScreen() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        await("the history", () -> chat.mAdapter.getData().size() == 3);
        item(chat.mRecyclerView, 2).findViewById(R.id.iv_picture).performClick();
        ImageBrowserActivity browser = (ImageBrowserActivity) next();
        // One URL gives one photo, so the index label stays hidden and the pager has a single
        // page.
        assertEquals(List.of(PICTURE), browser.mPhotos);
        assertEquals(View.INVISIBLE, browser.mIndexTv.getVisibility());
        assertEquals(1, browser.mViewPager.getAdapter().getCount());
        assertNotNull(browser.mViewPager.getChildAt(0).findViewById(R.id.pinch_iv));
    }
}
