/*
 * Lists the doctor's push topics in pages of SIZE items, with pull-to-refresh and load-more, and
 * lets each row be opened or praised. loadData keeps mPage as the next page to request and mTotal
 * from the last response. A refresh resets to page 1 and replaces the list, while a load-more
 * appends. Row taps open DoctorPushDetailActivity with the topic and its position, and praise taps
 * toggle the vote locally, send the request and rebind the row. A VoteEvent from the detail screen
 * writes its vote state back into the row at that position, and a SendDocPushEvent triggers a
 * refresh.
 */
package com.sq580.doctor.ui.activity.doctorpush.history;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActDoctorPushHistoryBinding;
import com.sq580.doctor.databinding.ItemDbPushMessageBinding;
import com.sq580.doctor.entity.netbody.TopicDetailsBody;
import com.sq580.doctor.entity.netbody.TopicListBody;
import com.sq580.doctor.entity.sq580.doctorpush.PushMes;
import com.sq580.doctor.entity.sq580.doctorpush.PushMesData;
import com.sq580.doctor.entity.sq580.doctorpush.PushPictures;
import com.sq580.doctor.eventbus.SendDocPushEvent;
import com.sq580.doctor.eventbus.VoteEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.activity.doctorpush.deatail.DoctorPushDetailActivity;
import com.sq580.doctor.ui.activity.doctorpush.send.DoctorPushActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DoctorPushHistoryActivity extends BaseActivity<ActDoctorPushHistoryBinding> implements View.OnClickListener, OnItemClickListener<PushMes> {
    /**
     * Page size sent with each list request.
     */
    public final int SIZE = 15;
    public BaseDBAdapter mAdapter;
    /**
     * Next page to fetch; it starts at 0, but the first loadData(true) sets it to 1 before any
     * request is sent.
     */
    public int mPage = 0;

    /**
     * Total topic count last reported by the server, compared with the loaded size to decide
     * whether more pages remain.
     */
    public int mTotal = 0;

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The action bar's right icon opens the screen for sending a new push.
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> readyGo(DoctorPushActivity.class));

        RecyclerView.ItemAnimator animator = new DefaultItemAnimator();
        // A zero change duration makes notifyItemChanged rebinds, such as after a vote, redraw the
        // row at once instead of cross-fading.
        animator.setChangeDuration(0);
        mBinding.optimumRv.getRecyclerView().setItemAnimator(animator);
        mAdapter = new BaseDBAdapter<PushMes>(this, R.layout.item_db_push_message);
        // Runs on every bind, so the listeners, pictures and praise state are reset for the
        // recycled holder each time.
        mAdapter.setDecorator((holder, position, viewType) -> {
            ItemDbPushMessageBinding binding = (ItemDbPushMessageBinding) holder.getBinding();
            binding.praiseLl.setOnClickListener(view -> binding.praiseImg.performClick());
            // Praise taps are reported as clicks on praiseLl, so the id switch in onItemClick
            // takes the vote branch; tapping praiseLl itself is forwarded here through
            // performClick.
            binding.praiseImg.setOnClickListener(view -> binding.getItemClick().onItemClick(binding.praiseLl, position, mAdapter.getItem(position)));
            if (ValidateUtil.isValidate(mAdapter.getItem(position))) {
                List<PushPictures> pictrues = ((PushMes) mAdapter.getItem(position)).getPictrues();
                if (ValidateUtil.isValidate(pictrues)) {
                    // Null picture entries are dropped from both the thumbnail list and the
                    // full-size list, so position1 indexes newOrig the same way as the grid.
                    List<String> newThumbnail = new ArrayList<>();
                    for (PushPictures pictrue : pictrues) {
                        if (pictrue != null) {
                            newThumbnail.add(pictrue.getNewThumbnail());
                        }
                    }
                    binding.multiImg.setVisibility(View.VISIBLE);
                    binding.multiImg.setList(newThumbnail);
                    binding.multiImg.setOnItemClickListener((view, position1) -> {
                        ArrayList<String> newOrig = new ArrayList<>();
                        for (PushPictures pictrue : pictrues) {
                            if (pictrue != null) {
                                newOrig.add(pictrue.getNewOriginal());
                            }
                        }
                        ImageBrowserActivity.startImageBrowser(this, position1, newOrig);
                    });
                } else {
                    // Hidden when there are no pictures, so a recycled row does not keep showing
                    // the previous topic's images.
                    binding.multiImg.setVisibility(View.GONE);
                }

                // Same mapping as the detail screen: 0 is unchecked, 1 is checked, and other
                // values leave the holder's previous state.
                switch (((PushMes) mAdapter.getItem(position)).getSelfvoted()) {
                    case 0:
                        binding.praiseImg.setChecked(false);
                        binding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_dis_vote));
                        break;
                    case 1:
                        binding.praiseImg.setChecked(true);
                        binding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_vote));
                        break;
                }
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setLoadMoreHandler((loadMoreContainer) -> loadData(false), new Sq580LoadMoreView(this));
        mBinding.optimumRv.setRefreshListener((ptrFrameLayout) -> {
            loadData(true);
        }, new Sq580HeaderView(this));
        loadData(true);
    }

    /**
     * With fresh set, the request restarts at page 1; otherwise it uses mPage, which the last
     * successful response already advanced.
     */
    private void loadData(boolean fresh) {
        if (fresh) {
            mPage = 1;
        }
        TopicListBody body = new TopicListBody(mPage, SIZE);
        Sq580Controller.INSTANCE.getTopicList(GsonUtil.toJson(body), mUUID, new GenericsCallback<PushMesData>(this) {
            @Override
            public void onCallResponse(PushMesData data) {
                mTotal = data.getTotal();
                // A non-empty page is applied; an empty page 1 clears the list to the empty view,
                // while an empty later page only closes load-more.
                if (ValidateUtil.isValidate(data.getData())) {
                    if (fresh) {
                        mAdapter.update(data.getData());
                    } else {
                        mAdapter.addAll(data.getData());
                    }
                    // Advances mPage only while more remain. With SIZE 15 and a total of 40, page
                    // 1 leaves 15 loaded and page 2 gives 30. Page 3 gives 40, which equals the
                    // total, so load-more is closed.
                    if (mAdapter.getData().size() < mTotal) {
                        mBinding.optimumRv.loadMoreFinish(false, true);
                        mPage++;
                    } else {
                        mBinding.optimumRv.loadMoreFinish(false, false);
                    }
                } else {
                    // 空数据
                    if (mPage == 1) {
                        mBinding.optimumRv.setEmptyType(2147483626L);
                        mAdapter.clear();
                    } else {
                        // 无更多数据
                        mBinding.optimumRv.loadMoreFinish(false, false);
                    }
                }
            }

            @Override
            public void onCallError(int code, String errorMes, Call call, Exception e) {
                // A failure on page 1 replaces the list with the network-error view; on later
                // pages the loaded rows stay and only load-more reports the error.
                if (mPage == 1) {
                    mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                    mAdapter.clear();
                } else {
                    mBinding.optimumRv.loadMoreError(-1, "");
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // The empty view's retry tap shows the loading view and refetches from page 1.
            case R.id.empty_status_tv:
                mBinding.optimumRv.showLoadingView();
                loadData(true);
                break;
        }
    }

    @Override
    public void onItemClick(View view, int i, PushMes data) {
        switch (view.getId()) {
            case R.id.item_push_mes:
                Bundle b = new Bundle();
                b.putSerializable("pushMes", data);
                b.putInt("pushMesPosition", i);
                readyGo(DoctorPushDetailActivity.class, b);
                break;
            case R.id.praise_ll:
                vote(data, i);
                break;
        }
    }

    /**
     * Same toggle as the detail screen: selfvoted 0 becomes 1 with votes+1 and sends a vote, and 1
     * becomes 0 with votes-1 and sends a cancel. The row model changes before the request, and the
     * empty callbacks leave it as set.
     */
    public final void vote(PushMes praiseImgBinding, int position) {
        TopicDetailsBody body = new TopicDetailsBody(praiseImgBinding.getTopicid());
        switch (praiseImgBinding.getSelfvoted()) {
            case 0:
                praiseImgBinding.setSelfvoted(1);
                praiseImgBinding.setVotes(praiseImgBinding.getVotes() + 1);
                Sq580Controller.INSTANCE.topicVote(GsonUtil.toJson(body), mUUID, new GenericsCallback<DataErrorMes>(this) {
                    @Override
                    public void onCallError(int i, String s, Call call, Exception e) {

                    }

                    @Override
                    public void onCallResponse(DataErrorMes response) {

                    }
                });
                break;
            case 1:
                praiseImgBinding.setSelfvoted(0);
                praiseImgBinding.setVotes(praiseImgBinding.getVotes() - 1);
                Sq580Controller.INSTANCE.topicCancelVote(GsonUtil.toJson(body), mUUID, new GenericsCallback<DataErrorMes>(this) {
                    @Override
                    public void onCallError(int i, String s, Call call, Exception e) {

                    }

                    @Override
                    public void onCallResponse(DataErrorMes response) {

                    }
                });
                break;
        }
        // Rebinds the row so the decorator reapplies the checked state and colour from the changed
        // flag.
        mAdapter.notifyItemChanged(position);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void reviceVote(VoteEvent event) {
        PushMes pushMes = (PushMes) mAdapter.getItem(event.getPosition());
        pushMes.setVotes(event.getVotes());
        pushMes.setSelfvoted(event.getSelfVote());
        mAdapter.notifyItemChanged(event.getPosition());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendSuccess(SendDocPushEvent event) {
        loadData(true);
    }
}
