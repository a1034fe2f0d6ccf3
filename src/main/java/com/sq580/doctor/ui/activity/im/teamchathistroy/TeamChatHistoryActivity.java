/*
 * Shows a team chat room's message history in pages of ten, with keyword search. getDiscussionData
 * sends the room id, page, keyword and row count to InquiryController.findDiscussionMessageList;
 * each returned batch has its time and initial status set and is inserted at the top of the list,
 * so later pages appear above earlier ones. The page field is shared by the search box, the
 * refresh callback and the response handler: a search or a cleared box resets it to 1, and each
 * non-empty response advances it, so the next refresh asks for the following page. A first page
 * clears the list and scrolls to the end.
 */
package com.sq580.doctor.ui.activity.im.teamchathistroy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.InquiryController;
import com.sq580.doctor.entity.sq580.teamchathistory.TeamChatHistory;
import com.sq580.doctor.entity.sq580.teamchathistory.TeamChatHistoryData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.im.base.BaseImActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.utils.text.AfterTExtChangeWatcher;
import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

/**
 * 聊天记录Activity
 */

public class TeamChatHistoryActivity extends BaseImActivity<TeamChatHistoryAdapter, TeamChatHistory> {

    public ClearEditText mClearEditText;

    /**
     * Holds the rows of the most recent non-empty response.
     */
    public List mTeamChatHistroyBeans;
    /**
     * Next page to request, starting at 1.
     */
    public int page = 1;
    public int total = 0;
    /**
     * Keyword of the last request; a refresh reads it again from the search box.
     */
    public String keyWorkText = "";
    /**
     * Rows per request, sent as a string parameter.
     */
    public final String ROWS = "10";

    @Override
    public int getLayoutId() {
        // Sets the window to keep the soft keyboard hidden when the screen opens, even though the
        // search box is on it.
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return R.layout.activity_teamchat_history;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // getString without a default returns null when the key is missing.
        mRoomId = extras.getString("teamChatRoomid");
    }

    @Override
    public void initTopView() {
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        ((EditText) findViewById(R.id.et_msg_search)).setOnEditorActionListener((v, actionId, event) -> {
            // Handles the search or send action or the Enter key; the key-down event is consumed and
            // ignored, so one press runs only one search, on key-up.
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_SEND || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                // An IME action may arrive without a key event
                if (event == null || event.getAction() == KeyEvent.ACTION_UP) {
                    // A new search restarts at page 1, so its response clears the list instead of
                    // stacking on the old results.
                    page = 1;
                    keyWorkText = v.getText().toString();
                    getDiscussionData(keyWorkText, page);
                }
                return true;
            }
            return false;
        });
        ((EditText) findViewById(R.id.et_msg_search)).addTextChangedListener(new AfterTExtChangeWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                        // Clearing the box only resets the page; no request is made until the next
                        // search or refresh, which then reloads page 1 with no keyword.
                        if (s.length() == 0) {
                            page = 1;
                    }
                }
        });
        mClearEditText = findViewById(R.id.et_msg_search);
        // mClearEditText is the same et_msg_search view, and its keyboard action is set to search.
        mClearEditText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        // Initial load; mClearEditText must be assigned first because onRefresh reads its text.
        onRefresh(null);
    }

    @Override
    public void initAdapter() {
        // The signed-in user's id lets the adapter tell own messages apart, and mImgUrl is the
        // avatar it shows for them.
        mAdapter = new TeamChatHistoryAdapter(new BaseActivity.ItemClickIml(this), AppContext.getInstance(),
                HttpUrl.USER_ID, mImgUrl);
    }

    /**
     * 消息点击事件
     */
    @Override
    public void onItemClick(View v, int position) {
        TeamChatHistory currMsg = mAdapter.getData().get(position);
        Bundle mbundle = new Bundle();
        switch (v.getId()) {
            case R.id.iv_fail_receive:
                // Tapping the failed-receive icon sets status 3, the same value
                // setReceiveDataStatus gives images and voice, and redraws only that row.
                currMsg.setStatus(3);
                mAdapter.notifyItemChanged(position);
                break;
            case R.id.iv_picture:
                // The image browser gets a single photo and starts at index 0.
                ArrayList<String> photos = new ArrayList<>();
                photos.add(currMsg.getContent().getNewUrl());
                mbundle.putStringArrayList("photos", photos);
                mbundle.putInt("position", 0);
                readyGo(ImageBrowserActivity.class, mbundle);
            default:
                break;
        }
    }

    @Override
    public void onRefresh(PtrFrameLayout mPtrFrame) {
        // Uses the current page: after page 1 loads, page is 2, so a pull requests page 2 and its
        // rows go above the existing ones.
        keyWorkText = mClearEditText.getText().toString();
        getDiscussionData(keyWorkText, page);
    }

    public final void getDiscussionData(String key, int currentPage) {
        Map<String, String> params = new HashMap<>();
        params.put("roomid", mRoomId);
        params.put("page", currentPage + "");
        params.put("keyword", key);
        params.put("rows", ROWS);
        InquiryController.INSTANCE.findDiscussionMessageList(params, mUUID, new GenericsCallback<TeamChatHistoryData>(this) {
            @Override
            public void onCallResponse(TeamChatHistoryData response) {
                Logger.t("TeamChatHistoryActivity").i("findDiscussionMessageList onSuccess");
                if (response != null && ValidateUtil.isValidate(response.getRows())) {
                    // currentPage is the captured argument, so this checks the page of the request
                    // that produced this response, not the field.
                    if (currentPage == 1) {
                        mAdapter.clear();
                    }
                    mTeamChatHistroyBeans = response.getRows();
                    try {
                        for (int i = 0; i < mTeamChatHistroyBeans.size(); i++) {
                            TeamChatHistory teamChatHistory = (TeamChatHistory) mTeamChatHistroyBeans.get(i);
                            doAnalyzeTime(teamChatHistory);
                            setReceiveDataStatus(teamChatHistory);
                        }
                        // The whole batch is inserted at position 0 in one step, keeping the
                        // batch's own order.
                        mAdapter.addStartAll(mTeamChatHistroyBeans);
                        if (currentPage == 1) {
                            // Only the first page scrolls to the end; older pages keep the current
                            // position.
                            moveEnd();
                        }
                        // Advances only after the batch is inserted; if processing throws, the
                        // exception is printed and page stays the same.
                        page++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                } else {
                    Logger.t("TeamChatHistoryActivity").i("findDiscussionMessageList data size is null/size=0");
                    // Clear only when the shown list holds messages that do not match the keyword
                    boolean isKeyWorkSearch = false;
                    // With a non-empty keyword, the list is cleared when any shown message's text
                    // lacks it, so a search with no hits does not leave unrelated messages; for
                    // example keyword "abc" with a shown "hello" clears the list, while an empty
                    // keyword keeps everything.
                    List<TeamChatHistory> data = mAdapter.getData();
                    for (int i = 0; i < data.size(); i++) {
                        if (!data.get(i).getContent().getText().contains(key)){
                            isKeyWorkSearch = true;
                            break;
                        }
                    }
                    if (!TextUtils.isEmpty(key) ? isKeyWorkSearch : false) {
                        mAdapter.clear();
                    }
                    mAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception e) {
                Logger.t("TeamChatHistoryActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                // On failure the list stays as it was and a toast reports the error.
                mAdapter.notifyDataSetChanged();
                showToast("获取历史消息失败");
            }
        });
    }

    /**
     * 设置初始消息状态
     *
     * @param message 消息
     */
    public final void setReceiveDataStatus(TeamChatHistory message) {
        // Initial status by tag key: "image" and "voice" get 3 and every other type gets 4; it
        // runs once per message before insertion.
        String mesType = message.getTags().getKey();
        switch (mesType) {
            case "image":
                message.setStatus(3);
                break;
            case "voice":
                message.setStatus(3);
                break;
            default:
                message.setStatus(4);
                break;
        }
    }
}
