/*
 * Shows the members of a team chat room as a four-column grid of avatars and opens a detail page
 * when one is tapped. The room id comes from the launch extras, getData sends it as "roomid" to
 * InquiryController.getDiscussionMembers, and a non-empty member list replaces the adapter's data.
 * Tapping a resident opens ResidentDetailsActivity, tapping a doctor opens a web page, and tapping
 * one's own avatar only shows a toast. The chat-record row opens TeamChatHistoryActivity for the
 * same room. The first load reads mRoomId, so it relies on the extras having been read beforehand.
 */
package com.sq580.doctor.ui.activity.im.teamchatdetail;

import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.entity.sq580.teammember.TeamMember;
import com.sq580.doctor.entity.sq580.teammember.TeamMemberData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.WebUrl;
import com.sq580.doctor.ui.activity.im.teamchatdetail.adapter.TeamChatDetailAdapter;
import com.sq580.doctor.ui.activity.im.teamchathistroy.TeamChatHistoryActivity;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.activity.webview.WebViewActivity;
import com.sq580.doctor.ui.base.BaseHeadActivity;
import com.sq580.doctor.widgets.aboutrv.FullyGridLayoutManager;
import com.sq580.lib.frame.utils.ValidateUtil;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

/**
 * 团队成员列表Activity
 */
public class TeamChatDetailActivity extends BaseHeadActivity implements SwipeRefreshLayout.OnRefreshListener {

    public final String TAG = getClass().getSimpleName();

    public RecyclerView mRecyclerView;

    public TeamChatDetailAdapter mAdapter;

    /**
     * Both ids default to an empty string, so a missing extra is sent to the server as an empty
     * value rather than null.
     */
    public String mTeamId = "";

    public String mRoomId = "";

    public boolean isInRoom = false;

    public RelativeLayout mChatRecordrl;

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // Missing keys fall back to the given default, so mRoomId is never null after this call.
        mRoomId = extras.getString("teamChatRoomid", "");
        mTeamId = extras.getString("teamId", "");
        isInRoom = extras.getBoolean("isInRoom");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mChatRecordrl = findViewById(R.id.team_chat_record);
        mRecyclerView = findViewById(R.id.list);
        findViewById(R.id.team_chat_record).setOnClickListener(v -> clickChatRecord());
        // The adapter reports only a row position, so the member is read back from the adapter's
        // current data and the position must match the list last passed to update.
        mAdapter = new TeamChatDetailAdapter((v, position) -> {
            TeamMember member = mAdapter.getData().get(position);
            if (member != null) {
                String userIdTmp = member.getUid();

                // Comparing the uid with HttpUrl.USER_ID separates the signed-in user, whose own
                // avatar opens nothing.
                if (!userIdTmp.equals(HttpUrl.USER_ID)) {
                    Bundle bundle = new Bundle();
                    // The type key picks the target: "citizen" opens the resident page by uid,
                    // "doctor" and "dutydoctor" load the doctor's web URL in WebViewActivity, and
                    // any other key does nothing.
                    String tag = member.getType().getKey();
                    if (tag.equals("citizen")) {
                        ResidentDetailsActivity.newInstance(TeamChatDetailActivity.this, member.getUid());
                    } else if (tag.equals("doctor") || tag.equals("dutydoctor")) {
                        bundle.putString("indexUrl", WebUrl.getDoctorUrl(member.getUid()));
                        readyGo(WebViewActivity.class, bundle);
                    }
                } else {
                    Logger.t(TAG).i("点击到的是自己的头像");
                    showToast("亲,这是您自己");
                }
            }
        });
        // Four avatars per row.
        mRecyclerView.setLayoutManager(new FullyGridLayoutManager(this, 4));
        mRecyclerView.setAdapter(mAdapter);
        // Nested scrolling is turned off so the grid does not scroll separately from the layout
        // around it.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Loads the members once on open; onRefresh is also the SwipeRefreshLayout callback, so a
        // pull reloads in the same way.
        onRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_teamchat_detail;
    }

    @Override
    public void onRefresh() {
        getData();
    }

    private void getData() {
        Map<String, String> param = new HashMap<>();
        param.put("roomid", mRoomId);
        InquiryController.INSTANCE.getDiscussionMembers(param, mUUID, new GenericsCallback<TeamMemberData>(this) {
            @Override
            public void onCallResponse(TeamMemberData response) {
                // An empty or missing member list leaves the grid as it was; only a valid list
                // replaces the data through update.
                if (ValidateUtil.isValidate(response.getMembers())) {
                    mAdapter.update(response.getMembers());
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t(TAG).i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // On failure the data is left unchanged and the grid is only redrawn.
                mAdapter.notifyDataSetChanged();
            }

        });
    }

    /**
     * 查询聊天记录
     */
    public void clickChatRecord() {
        // "isCanBack" and "teamChatRoomid" are the extras the history page reads, and the room id
        // is passed on under the same key this activity received it.
        Bundle bRecord = new Bundle();
        bRecord.putBoolean("isCanBack", true);
        bRecord.putString("teamChatRoomid", mRoomId);
        readyGo(TeamChatHistoryActivity.class, bRecord);
    }

}
