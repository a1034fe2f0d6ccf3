/*
 * Lists the residents who carry one label, fetched by the label name passed in. Each resident gets
 * an uppercase pinyin tag, and the list is sorted by it. The same sorted list then goes to the
 * title decoration, which draws group headers, and to the adapter, which indexes the first row of
 * each letter. The letter sidebar uses that index to scroll. Tapping a row opens that resident's
 * details, and tapping the empty view reloads.
 */
package com.sq580.doctor.ui.activity.label.detail;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.entity.netbody.OneLabelBody;
import com.sq580.doctor.entity.sq580.label.LabelUserData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.residentdetails.ResidentDetailsActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.BaseRvHelperHeadActivity;
import com.sq580.doctor.util.CharacterParser;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.comparator.PinyinComparator;
import com.sq580.doctor.widgets.decoration.TitleItemDecoration;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.letterview.LetterView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;

import java.util.Collections;
import java.util.List;

import okhttp3.Call;

public class LabelDetailActivity extends BaseRvHelperHeadActivity implements LetterView.OnTouchingLetterChangedListener, View.OnClickListener {
    public LetterView mRightLetter;
    public TitleItemDecoration mTitleItemDecoration;
    public LabelDetailAdapter mAdapter;
    public PinyinComparator mPyComparator;
    public TextView mLetterTipTv;
    /**
     * The label name, stored under the "labelType" extra. It is both the screen title and the
     * request key, and defaults to "" when missing.
     */
    public String mTitleStr;

    @Override
    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(this);
    }

    @Override
    public String title() {
        return mTitleStr;
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_label_detail;
    }

    public static void newInstance(BaseCompatActivity context, String title) {
        Bundle bundle = new Bundle();
        bundle.putString("labelType", title);
        context.readyGo(LabelDetailActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mTitleStr = extras.getString("labelType", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mLetterTipTv = findViewById(R.id.letter_tip_tv);
        mRightLetter = findViewById(R.id.right_letter);
        // The sidebar shows the touched letter in this tip view and reports changes to
        // onTouchingLetterChanged.
        mRightLetter.setTextView(mLetterTipTv);
        mRightLetter.setOnTouchingLetterChangedListener(this);
        mPyComparator = new PinyinComparator();
        mAdapter = new LabelDetailAdapter(new BaseActivity.ItemClickIml(this));

        // Empty-view clicks arrive at onClick, which reloads only for the empty status text.
        mOptimumRecyclerView.setEmptyOnClick(this);

        // The decoration starts with the adapter's still-empty data; loadData passes it the loaded
        // list. The "↑" marker must match the one handled in onTouchingLetterChanged.
        mTitleItemDecoration = new TitleItemDecoration<Addressbook>(AppContext.getInstance(), mAdapter.getData(), "↑");
        mOptimumRecyclerView.addItemDecoration(mTitleItemDecoration);
        mOptimumRecyclerView.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), false));
        mOptimumRecyclerView.setAdapter(mAdapter);
        loadData();
    }

    private void loadData() {
        OneLabelBody body = new OneLabelBody(mTitleStr);
        GenericsCallback<LabelUserData> callback = new GenericsCallback<LabelUserData>(this) {
            @Override
            public void onCallResponse(LabelUserData response) {
                List<Addressbook> list = response.getData();
                if (ValidateUtil.isValidate(list)) {
                    for (int i = 0; i < list.size(); i++) {
                        Addressbook addressbook = list.get(i);
                        // Tag choice: the stored pinyin name with all whitespace removed, e.g.
                        // "zhang san" becomes "ZHANGSAN"; otherwise the username converted to
                        // pinyin; otherwise "#".
                        if (TextUtils.isEmpty(addressbook.getPinyinname())) {
                            if (TextUtils.isEmpty(addressbook.getUsername())) {
                                addressbook.setItemDecorationtag("#");
                            } else {
                                addressbook.setItemDecorationtag(CharacterParser.getInstance().getPinyin(addressbook.getUsername()).toUpperCase());
                            }
                        } else {
                            addressbook.setItemDecorationtag(addressbook.getPinyinname().replaceAll("\\s*", "").toUpperCase());
                        }
                    }
                    // Sorting happens before both hand-offs, so the decoration headers and the
                    // adapter's letter positions match the displayed order.
                    Collections.sort(list, mPyComparator);
                    mTitleItemDecoration.setDatas(list);
                    mAdapter.update(list);
                } else {
                    // A null or empty result shows the empty view and drops any rows from an
                    // earlier load.
                    mOptimumRecyclerView.setEmptyType(2147483646L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int code, String msg, Call call, Exception e) {
                // Any request failure shows the network-error empty view with no rows.
                mOptimumRecyclerView.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.clear();
            }
        };
        Sq580Controller.INSTANCE.getOneTagUsers(GsonUtil.toJson(body), mUUID, callback);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.empty_status_tv) {
            mOptimumRecyclerView.showLoadingView();
            loadData();
        }
    }

    @Override
    public void onItemClick(View v, int position) {
        Addressbook data = mAdapter.getItem(position);
        ResidentDetailsActivity.newInstance(this, data.getUserid());
    }

    @Override
    public void onTouchingLetterChanged(String s) {
        // The "↑" marker scrolls to the top. Other letters scroll to their first row, and a letter
        // with no rows is ignored.
        if (s.equals("↑")) {
            mOptimumRecyclerView.move(0);
        } else {
            int position = mAdapter.getFirstPosition(s);
            if (position != -1) {
                mOptimumRecyclerView.move(position);
            }
        }
    }
}
