/*
 * Shows one doctor-push topic received through the Bundle as a serialized PushMes, with its
 * thumbnails in a three-column grid and a praise toggle. getBundleExtras must run before
 * initViews, because initViews reads mPushMes and mPosition. Toggling praise changes the flag and
 * vote count on the local PushMes at once and sends a vote or cancel-vote request. It then posts a
 * VoteEvent with the list position so the screen that opened this one can update its row. Tapping
 * a thumbnail opens the image browser on the full-size pictures.
 */
package com.sq580.doctor.ui.activity.doctorpush.deatail;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.common.DocPushConstants;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActDoctorPushDetailsBinding;
import com.sq580.doctor.entity.netbody.GetTopicBody;
import com.sq580.doctor.entity.netbody.TopicDetailsBody;
import com.sq580.doctor.entity.sq580.AddPicture;
import com.sq580.doctor.entity.sq580.doctorpush.PushMes;
import com.sq580.doctor.entity.sq580.doctorpush.PushPictures;
import com.sq580.doctor.eventbus.VoteEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class DoctorPushDetailActivity extends BaseActivity<ActDoctorPushDetailsBinding> implements OnItemClickListener<AddPicture> {
    /**
     * The topic shown here; vote toggles change this object directly, and its state is what the
     * VoteEvent reports.
     */
    public PushMes mPushMes;
    public BaseDBAdapter mAdapter;
    /**
     * Row index of this topic in the opening list, carried back in VoteEvent; getInt yields 0 if
     * the key is absent.
     */
    public int mPosition;

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mPushMes = (PushMes) bundle.getSerializable("pushMes");
        mPosition = bundle.getInt("pushMesPosition");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mBinding.setAct(this);
        mBinding.setPushMes(mPushMes);

        mAdapter = new BaseDBAdapter(this, R.layout.item_db_doctor_push);
        mBinding.list.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.list.setAdapter(mAdapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with the
        // enclosing layout instead.
        mBinding.list.setNestedScrollingEnabled(false);

        // Sets the initial checked state and count colour from selfvoted: 0 is unchecked, 1 is
        // checked, and any other value matches no case and leaves the views as the layout set
        // them.
        switch (mPushMes.getSelfvoted()) {
            case 0:
                mBinding.praiseImg.setChecked(false);
                mBinding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_dis_vote));
                break;
            case 1:
                mBinding.praiseImg.setChecked(true);
                mBinding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_vote));
                break;
        }
        List<AddPicture> imageList = new ArrayList<>();
        // Null entries are skipped, so the grid can hold fewer items than getPictrues();
        // onItemClick filters the same way so the indexes stay aligned.
        if (ValidateUtil.isValidate(mPushMes.getPictrues())) {
            for (PushPictures pictrues : mPushMes.getPictrues()) {
                if (pictrues != null) {
                    imageList.add(new AddPicture(pictrues.getNewThumbnail()));
                }
            }
        }
        mAdapter.addAll(imageList);

        mBinding.praiseImg.init(this);
        // Toggles the vote: selfvoted 0 becomes 1 with votes+1, and 1 becomes 0 with votes-1, so
        // votes 4 with selfvoted 0 gives 5 and 1. The model, text and colour change before the
        // request runs, and the empty callbacks leave them as set whatever the server replies.
        mBinding.praiseImg.setOnClickListener(v -> {
            TopicDetailsBody body = new TopicDetailsBody(mPushMes.getTopicid());
            switch (mPushMes.getSelfvoted()) {
                case 0:
                    mPushMes.setSelfvoted(1);
                    mPushMes.setVotes(mPushMes.getVotes() + 1);
                    mBinding.praiseCountTv.setText(DocPushConstants.getVotesStr(mPushMes.getVotes()));
                    mBinding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_vote));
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
                    mPushMes.setSelfvoted(0);
                    mPushMes.setVotes(mPushMes.getVotes() - 1);
                    mBinding.praiseCountTv.setText(DocPushConstants.getVotesStr(mPushMes.getVotes()));
                    mBinding.praiseCountTv.setTextColor(getResources().getColor(R.color.doctor_push_dis_vote));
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
            // Posted after either branch, and also when selfvoted matched neither case, in which
            // case it carries the unchanged values.
            postEvent(new VoteEvent(mPosition, mPushMes.getSelfvoted(), mPushMes.getVotes()));
        });
        // Only the unchecked transition recolours the icon; the checked colour is left to the view
        // itself.
        mBinding.praiseImg.setOnCheckStateChangeListener((checkableView, isChecked) -> {
            if (!isChecked) {
                mBinding.praiseImg.setSrcColor(getResources().getColor(R.color.doctor_push_dis_vote));
            }
        });
        // Fetches the topic details by id; both callbacks are empty, so the screen keeps showing
        // the PushMes from the Bundle.
        Sq580Controller.INSTANCE.getTopicDetails(GsonUtil.toJson(new GetTopicBody(mPushMes.getTopicid())), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallError(int i, String s, Call call, Exception e) {

            }

            @Override
            public void onCallResponse(DataErrorMes response) {

            }
        });
    }

    /**
     * Taps on praise_ll are forwarded to praiseImg, so the whole row runs the same toggle
     * listener.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.praise_ll:
                mBinding.praiseImg.performClick();
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position, AddPicture data) {
        ArrayList<String> imageList = new ArrayList<>();
        // Full-size URLs are rebuilt from the same non-null entries as the thumbnails, so position
        // indexes this list the same way as the filtered thumbnail list.
        for (int i = 0; i < mPushMes.getPictrues().size(); i++) {
            if (mPushMes.getPictrues().get(i) != null) {
                imageList.add(mPushMes.getPictrues().get(i).getNewOriginal());
            }
        }
        ImageBrowserActivity.startImageBrowser(this, position, imageList);
    }
}
