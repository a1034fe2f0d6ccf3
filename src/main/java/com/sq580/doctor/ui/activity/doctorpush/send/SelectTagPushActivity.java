/*
 * Tag picker for a doctor push. newInstance passes the current tag text, which getBundleExtras
 * splits on "、" into the names to preselect. getData loads tags from the server, puts a "全部"
 * (everyone) entry with the total count in front, and marks the tags whose names were passed in.
 * onItemClick keeps "全部" exclusive of the specific tags. The action bar button turns the selection
 * into a SelectTagEvent for DoctorPushActivity and closes the screen.
 */
package com.sq580.doctor.ui.activity.doctorpush.send;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActSelectTagPushBinding;
import com.sq580.doctor.entity.netbody.BaseBody;
import com.sq580.doctor.entity.sq580.tag.TagInfo;
import com.sq580.doctor.entity.sq580.tag.Tags;
import com.sq580.doctor.eventbus.doctorpush.SelectTagEvent;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class SelectTagPushActivity extends BaseActivity<ActSelectTagPushBinding> implements View.OnClickListener, OnItemClickListener<TagInfo> {

    public BaseDBAdapter mAdapter;
    /**
     * Names to preselect; stays null when no tag text was passed.
     */
    public String[] mTagArray;

    public static void newInstance(BaseCompatActivity activity, String tags) {
        Bundle bundle = new Bundle();
        bundle.putString("tags", tags);
        activity.readyGo(SelectTagPushActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        // A missing extra counts as no tags. The split separator matches the one the confirm
        // button uses to join names.
        String tagList = bundle.getString("tags", "");
        if (!TextUtils.isEmpty(tagList)) {
            mTagArray = tagList.split("、");
        }
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.commonActionbar.getRightTv().setOnClickListener(v -> {
            StringBuilder tags = new StringBuilder();
            boolean hasSelectTag = false;
            // 0 means nothing chosen, 1 means "全部" and 2 means specific tags.
            int selectType = 0;
            for (int i = 0; i < mAdapter.getData().size(); i++) {
                TagInfo tagInfo = (TagInfo) mAdapter.getItem(i);

                // The name is added before the type check, so a selected "全部" is added and then
                // the loop breaks. The result is "全部" with type 1; with A and C selected it is
                // "A、C" with type 2.
                if (tagInfo.isSelect() && !TextUtils.isEmpty(tagInfo.getTagName())) {
                    tags.append(tagInfo.getTagName());
                    tags.append("、");
                }
                //0是全部，选择全部即为全部
                if (i == 0 && tagInfo.isSelect()) {
                    hasSelectTag = true;
                    selectType = 1;
                    break;
                } else if (i != 0 && tagInfo.isSelect()) {
                    selectType = 2;
                    hasSelectTag = true;
                }
            }
            // With nothing selected, the screen stays open.
            if (!hasSelectTag) {
                showToast("最少选择一项标签");
                return;
            }
            // Removes the trailing separator. The event is posted only when at least one name was
            // collected; otherwise the screen closes without one.
            if (tags.length() > 0) {
                tags.setLength(tags.length() - 1);
                String[] tagArray = tags.toString().split("、");
                postEvent(new SelectTagEvent(tags.toString(), tagArray, selectType));
            }
            finish();

        });

        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(AppContext.getInstance(), true));
        // A tap on the empty view reaches onClick, which retries the load.
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_select_tag);
        mBinding.optimumRv.setAdapter(mAdapter);
        getData();
    }

    private void getData() {
        NetManager.INSTANCE.getSq580Service().getTags(new BaseBody())
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<Tags>(this) {

                    @Override
                    public void onResponse(Tags tags) {
                        List<TagInfo> values = tags.getTagInfos();
                        // Synthetic entry inserted at index 0, carrying the server's total count.
                        TagInfo tagInfo = new TagInfo();
                        tagInfo.setTagName("全部");
                        tagInfo.setCount(tags.getTotalCount());
                        // When the server returns no tags, the list holds only "全部", and no
                        // preselection is applied, even for a passed "全部".
                        if (!ValidateUtil.isValidate(values)) {
                            values = new ArrayList<>();
                            values.add(tagInfo);
                        } else {
                            values.add(0, tagInfo);
                            // For each passed name, the first tag with an equal name is marked.
                            // The text "全部" matches the synthetic entry.
                            if (mTagArray != null) {
                                for (String s : mTagArray) {
                                    for (TagInfo ti : values) {
                                        if (!TextUtils.isEmpty(ti.getTagName()) && ti.getTagName().equals(s)) {
                                            ti.setSelect(true);
                                            break;
                                        }
                                    }
                                }
                            }
                        }
                        mAdapter.update(values);
                    }

                    @Override
                    public void onError(int errorCode, String errorMes) {
                        // 失败后为空
                        mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                        // On failure the list is emptied and shows the network-error empty view,
                        // which allows a retry.
                        mAdapter.clear();
                    }
                });
    }

    @Override
    public void onClick(View view) {
        // Retries only for the empty view's status text, showing the loading view first.
        if (view.getId() == R.id.empty_status_tv) {
            mBinding.optimumRv.showLoadingView();
            getData();
        }
    }

    @Override
    public void onItemClick(View v, int position, TagInfo o) {
        // Index 0 is "全部". Selecting it clears every other tag, and tapping it again just
        // deselects it.
        if (position == 0) {
            if (o.isSelect()) {
                o.setSelect(false);
            } else {
                o.setSelect(true);
                //如果全部选中给其余标签全部取消选中
                for (int i = 1; i < mAdapter.getData().size(); i++) {
                    TagInfo info = (TagInfo) mAdapter.getItem(i);
                    info.setSelect(false);
                }
            }
        } else {
            // Any specific tag deselects "全部" and toggles only itself.
            TagInfo tagInfo = (TagInfo) mAdapter.getItem(0);
            tagInfo.setSelect(false);
            if (o.isSelect()) {
                o.setSelect(false);
            } else {
                o.setSelect(true);
            }
        }
        // Refreshes the whole list because several rows may have changed.
        mAdapter.notifyDataSetChanged();
    }
}
