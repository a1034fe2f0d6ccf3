package com.sq580.doctor.ui.activity.recommendgood;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.v3.chat.ChatData;
import com.sq580.doctor.ui.activity.im.ChatTest;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.recommendgood.fragment.MySocialFragment;
import com.sq580.doctor.ui.activity.recommendgood.fragment.RecPlatformFragment;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

public class RecGoodActivityTest extends ChatTest {

    @Override
    protected String records() {
        return RECORDS + """
                , "goods": [
                  {"goodId": "gd1", "sqId": "s1", "name": "家用血压计", "price": "199", "storeName": "城东社区药房", "storeAbbreviation": "城东药房"},
                  {"goodId": "gd2", "proprietary": true, "name": "血糖试纸", "price": "58", "storeName": "580自营"}
                ],
                "shopConfs": [{"sqId": "s1", "confName": "switch_doctor_comm_tab", "confValue": "1"}]""";
    }

    @Test
    public void recommendsACommunityGoodInTheChat() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        List<ChatData> rows = chat.mAdapter.getData();
        await("the history", () -> rows.size() == 2);
        chat.findViewById(R.id.tv_recommend_good).performClick();
        RecGoodActivity goods = (RecGoodActivity) next();
        await("the tabs", () -> goods.fragmentList.size() == 2);
        settle();
        assertEquals(View.VISIBLE, goods.mTabLayout.getVisibility());
        assertEquals("平台推荐", goods.mTabLayout.getTabAt(1).getText().toString());
        MySocialFragment social = (MySocialFragment) goods.fragmentList.get(0);
        RecPlatformFragment platform = (RecPlatformFragment) goods.fragmentList.get(1);
        await("the goods", () -> social.mAdapter.getData().size() == 1 && platform.mAdapter.getData().size() == 1);
        assertEquals("血糖试纸", platform.mAdapter.getItem(0).getName());
        View good = item(social.mOptimumRecyclerView.getRecyclerView(), 0);
        assertEquals("¥199", text(good, R.id.good_price_tv));
        good.findViewById(R.id.good_rl).performClick();
        View pop = social.mRecommendGoodPop.popupView;
        assertEquals("家用血压计", text(pop, R.id.content_tv));
        pop.findViewById(R.id.send_tv).performClick();
        assertTrue(goods.isFinishing());
        await("the send", () -> rows.size() == 3 && rows.get(2).getStatus() == 1);
        assertEquals("recommend-shop", rows.get(2).getTags().getKey());
        assertTrue(server.records("dialogs").contains("gd1"));
    }

    @Test
    public void keepsItsPagesWhenTheSystemRecreatesIt() {
        AloneChatActivity chat = this.<AloneChatActivity>openChat("李华").get();
        await("the history", () -> chat.mAdapter.getData().size() == 2);
        chat.findViewById(R.id.tv_recommend_good).performClick();
        ActivityController<RecGoodActivity> controller = startNext();
        await("the tabs", () -> controller.get().fragmentList.size() == 2);
        settle();
        controller.recreate();
        settle();
        RecPlatformFragment platform = (RecPlatformFragment) controller.get().getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RecPlatformFragment).findFirst().orElseThrow();
        // The platform page loads at once only when its arguments came back with it.
        await("the platform's goods", () -> platform.mAdapter.getData().size() == 1);
    }
}
