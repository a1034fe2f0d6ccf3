/*
 * Shows one resident's profile to a doctor and lets the doctor act on it. The resident id comes in
 * through the launch bundle, and a delayed network fetch fills the header, contact numbers, tags
 * and record entries. The signing state decides which sections appear. Taps on the page go through
 * onBufferClick to other screens, a dial dialog or a tag picker; the picker's own buttons come
 * back through onClick, which posts the chosen tags and updates the shown group. mResidentDetails
 * is shared by all of these: it stays null until a fetch returns data, and every click path that
 * reads it checks it first. A SignedFragmentEvent with empty tags runs the fetch again.
 */
package com.sq580.doctor.ui.activity.residentdetails;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.entity.netbody.MarkBody;
import com.sq580.doctor.entity.netbody.ResidentDetailsBody;
import com.sq580.doctor.entity.sq580.ArchiveBody;
import com.sq580.doctor.entity.sq580.ResidentDetail;
import com.sq580.doctor.entity.sq580.ResidentDetailData;
import com.sq580.doctor.entity.sq580.TagsData;
import com.sq580.doctor.entity.sq580.v3.MessageData;
import com.sq580.doctor.eventbus.SignedFragmentEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.doctor.ui.activity.editcontext.editpresenter.RelieveEditIml;
import com.sq580.doctor.ui.activity.family.FamilyMemberListActivity;
import com.sq580.doctor.ui.activity.healtharchive.ArchiveActivity;
import com.sq580.doctor.ui.activity.healthrecord.bpressure.BPRecordActivity;
import com.sq580.doctor.ui.activity.healthrecord.bsugar.BSRecordActivity;
import com.sq580.doctor.ui.activity.im.alonechat.AloneChatActivity;
import com.sq580.doctor.ui.activity.servicepackage.ResidentPkgActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.ResidentDetailUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.widgets.popuwindow.TagsPop;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.ui.base.BaseCompatFragment;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialog;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.taggroup.TagGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Also acts as the click listener handed to the tag picker in initData, so onClick only sees the
 * picker's cancel and confirm buttons, while the page's own views use onBufferClick.
 */
public class ResidentDetailsActivity extends BaseActivity implements View.OnClickListener {

    public TextView mTopbarTitleTv;
    public TextView mTopbarRightTv;
    public RoundedImageView mAvatarIv;
    public TextView mNameTv;
    public TextView mAgeTv;
    public TextView mAddressTv;
    public TextView mSignSocialTv;
    public TextView mPhoneNumTv;
    public TextView mIdNoTv;
    public TagGroup mTagGroup;
    public ImageView mTagActionIv;
    public RelativeLayout mTagRl;
    public TextView mNoTagTv;
    public RelativeLayout mBloodpressureRl;
    public RelativeLayout mBloodglucoseRl;
    public RelativeLayout mHealthFileRl;
    public ImageView mBloodpressureIv;
    public ImageView mBloodglucoseIv;
    public ImageView mHealthFileIv;
    public TextView mBpsizeTv;
    public TextView mBgsizeTv;
    public TextView mBloodpressureTv;
    public TextView mBloodglucoseTv;
    public TextView mSendMessageTv;
    public View mDividingView;
    public RelativeLayout mFamilyRl;
    public RelativeLayout mServicePkgRl;
    public TextView mContractMobileTv;

    /**
     * Null until a detail response carries data; each later successful fetch replaces it, and the
     * tag save path edits its tag list in place.
     */
    public ResidentDetail mResidentDetails;
    /**
     * Starts empty and is replaced by the bundle value in getBundleExtras before initViews
     * schedules the fetch.
     */
    public String userId = "";
    /**
     * Number of entries currently selected in the tag picker; getTagByNet recounts it from scratch
     * and the picker's item listener keeps it in step, holding it at 8 or below.
     */
    public int mSelectTagCount;
    public TagsPop mTagsPop;
    /**
     * Every request creates a new dialog and stores it here, so each dismiss call closes whatever
     * dialog the field holds at that moment.
     */
    public LoadingDialog mLoadingDialog;

    /**
     * Logs an analytics event, then stores the given string under "residentDetailUserId", the key
     * getBundleExtras reads back as the user id that the detail request sends.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, String realName) {
        TalkingDataUtil.onEvent("resident", "进入居民详情");
        Bundle bundle = new Bundle();
        bundle.putString("residentDetailUserId", realName);
        baseCompatActivity.readyGo(ResidentDetailsActivity.class, bundle);
    }

    /**
     * Same launch path as the activity overload, for callers that are fragments.
     */
    public static void newInstance(BaseCompatFragment baseCompatFragment, String realName) {
        TalkingDataUtil.onEvent("resident", "进入居民详情");
        Bundle bundle = new Bundle();
        bundle.putString("residentDetailUserId", realName);
        baseCompatFragment.readyGo(ResidentDetailsActivity.class, bundle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.act_resident_details;
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // A missing key yields an empty string, so userId is never null from this point on.
        userId = extras.getString("residentDetailUserId", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mTopbarTitleTv = findViewById(R.id.top_bar_title_tv);
        mTopbarRightTv = findViewById(R.id.top_bar_right_tv);
        mAvatarIv = findViewById(R.id.avatar_iv);
        mNameTv = findViewById(R.id.name_tv);
        mAgeTv = findViewById(R.id.age_tv);
        mAddressTv = findViewById(R.id.address_tv);
        mSignSocialTv = findViewById(R.id.sign_social_tv);
        mPhoneNumTv = findViewById(R.id.phone_num_tv);
        mIdNoTv = findViewById(R.id.id_no_tv);
        mTagGroup = findViewById(R.id.tag_group);
        mTagActionIv = findViewById(R.id.tag_action_iv);
        mTagRl = findViewById(R.id.tag_rl);
        mNoTagTv = findViewById(R.id.no_tag_tv);
        mBloodpressureRl = findViewById(R.id.bloodpressure_rl);
        mBloodglucoseRl = findViewById(R.id.bloodglucose_rl);
        mHealthFileRl = findViewById(R.id.health_file_rl);
        mBloodpressureIv = findViewById(R.id.bloodpressure_iv);
        mBloodglucoseIv = findViewById(R.id.bloodglucose_iv);
        mHealthFileIv = findViewById(R.id.health_file_iv);
        mBpsizeTv = findViewById(R.id.bpsize_tv);
        mBgsizeTv = findViewById(R.id.bgsize_tv);
        mBloodpressureTv = findViewById(R.id.bloodpressure_tv);
        mBloodglucoseTv = findViewById(R.id.bloodglucose_tv);
        mSendMessageTv = findViewById(R.id.send_message_tv);
        mDividingView = findViewById(R.id.dividing_view);
        mFamilyRl = findViewById(R.id.family_rl);
        mServicePkgRl = findViewById(R.id.service_pkg_rl);
        mContractMobileTv = findViewById(R.id.contract_mobile_tv);

        // Every page view below routes to onBufferClick; none use onClick, which is left to the
        // picker buttons.
        findViewById(R.id.top_bar_left_img).setOnClickListener(this::onBufferClick);
        findViewById(R.id.top_bar_right_tv).setOnClickListener(this::onBufferClick);
        findViewById(R.id.health_file_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.bloodpressure_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.bloodglucose_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.send_message_tv).setOnClickListener(this::onBufferClick);
        findViewById(R.id.phone_num_tv).setOnClickListener(this::onBufferClick);
        findViewById(R.id.tag_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.tag_group).setOnClickListener(this::onBufferClick);
        findViewById(R.id.family_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.service_pkg_rl).setOnClickListener(this::onBufferClick);
        findViewById(R.id.contract_mobile_tv).setOnClickListener(this::onBufferClick);
        // The first fetch runs 300 ms after view setup through mHandler, so the loading dialog is
        // created then rather than inside initViews.
        mHandler.postDelayed(this::getResidentDetails, 300);
        mTagsPop = new TagsPop();
        // The picker starts with an empty list; getTagByNet supplies the real tags and preselects
        // them before each showing. The item listener toggles the tapped entry in place.
        mTagsPop.initData(new ArrayList<TagsData.TagsEntity>(), this, (view, position, tagsEntity) -> {
            if (tagsEntity.isSelect()) {
                mSelectTagCount--;
                mTagsPop.getTagList().get(position).setSelect(false);
            } else {
                // Deselecting is always allowed, but selecting is capped: with 8 already selected,
                // a ninth tap shows a toast and leaves that entry unselected and the count at 8.
                if (mSelectTagCount < 8) {
                    mSelectTagCount++;
                    mTagsPop.getTagList().get(position).setSelect(true);
                } else {
                    showToast(getResources().getString(R.string.assist_sign_select_tag));
                }
            }
            // Only the tapped row is redrawn; the list object itself is shared with the picker, so
            // no copy is made.
            mTagsPop.getAdapter().notifyItemChanged(position);
        });
    }


    /**
     * Shows a loading dialog, posts the token and userId as JSON, and on success fills every view
     * from the response. Runs on first load and again from refreshData, so each branch must set or
     * reset the views it touches.
     */
    public final void getResidentDetails() {
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        ResidentDetailsBody body = new ResidentDetailsBody(HttpUrl.TOKEN, userId);
        Sq580Controller.INSTANCE.getResidentDatils(GsonUtil.toJson(body), mUUID, new GenericsCallback<ResidentDetailData>(this) {
            @Override
            public void onCallResponse(ResidentDetailData response) {
                hideDialog();
                mResidentDetails = response.getData();
                // A response without data leaves all views as they were.
                if (mResidentDetails != null) {
                    // An isreject of 1 shows the top-bar entry that starts cancelling the signing,
                    // and 0 hides it; any other value leaves its visibility unchanged.
                    if (mResidentDetails.getIsreject() == 1) {
                        //                    可以解除签约
                        mTopbarRightTv.setVisibility(View.VISIBLE);
                    } else if (mResidentDetails.getIsreject() == 0) {
                        //                    不能解除签约
                        mTopbarRightTv.setVisibility(View.GONE);
                    }


                    // Status 0 or 1 locks tag editing and hides the archive, blood record, family
                    // and package rows; 2 or 3 shows them again. Any other value changes none of
                    // them.
                    if (mResidentDetails.getIssigned() == 0 || mResidentDetails.getIssigned() == 1) {
                        mTagRl.setClickable(false);
                        mTagGroup.setClickable(false);
                        mTagGroup.setOnTagClickListener(null);
                        mTagActionIv.setVisibility(View.GONE);
                        mHealthFileRl.setVisibility(View.GONE);
                        mBloodpressureRl.setVisibility(View.GONE);
                        mBloodglucoseRl.setVisibility(View.GONE);
                        mFamilyRl.setVisibility(View.GONE);
                        mServicePkgRl.setVisibility(View.GONE);
                        // Only status 0 gets the "unsigned" label, and the socialtitle step below
                        // requires a status other than 0, so it cannot overwrite this label.
                        if (mResidentDetails.getIssigned() == 0) {
                            mSignSocialTv.setText("未签约");
                        }
                    } else if (mResidentDetails.getIssigned() == 2 || mResidentDetails.getIssigned() == 3) {
                        mTagRl.setClickable(true);
                        mTagActionIv.setVisibility(View.VISIBLE);
                        mBloodpressureRl.setVisibility(View.VISIBLE);
                        mBloodglucoseRl.setVisibility(View.VISIBLE);
                        mHealthFileRl.setVisibility(View.VISIBLE);
                        mFamilyRl.setVisibility(View.VISIBLE);
                        mServicePkgRl.setVisibility(View.VISIBLE);
                    }

                    // A non-empty URL is loaded with Glide, cropped to a circle, with the default
                    // avatar as both placeholder and error image; an empty URL sets the default
                    // directly.
                    if (!TextUtils.isEmpty(mResidentDetails.getNewHeadDir())) {
                        GlideApp.with(mAvatarIv.getContext()).load(mResidentDetails.getNewHeadDir()).placeholder(R.drawable.ic_default_user_avatar).error(R.drawable.ic_default_user_avatar).circleCrop().into(mAvatarIv);
                    } else {
                        mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
                    }

                    // Only the exact strings "男" or "女" get an icon; any other value leaves the
                    // current drawable. Bounds are set first because setCompoundDrawables draws
                    // with the drawable's own bounds.
                    if (!TextUtils.isEmpty(mResidentDetails.getGender()) && mResidentDetails.getGender().equals("男")) {
                        Drawable sexDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_sex_man);
                        sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable.getMinimumHeight());
                        mNameTv.setCompoundDrawables(null, null, sexDrawable, null);
                    } else if (!TextUtils.isEmpty(mResidentDetails.getGender()) && mResidentDetails.getGender().equals("女")) {
                        Drawable sexDrawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_sex_girl);
                        sexDrawable.setBounds(0, 0, sexDrawable.getMinimumWidth(), sexDrawable.getMinimumHeight());
                        mNameTv.setCompoundDrawables(null, null, sexDrawable, null);
                    }

                    //                    防止 出生日期异常
                    if (!TextUtils.isEmpty(mResidentDetails.getBirthday())) {
                        // The birthday string is parsed by TimeUtil.strToDate and turned into an
                        // age string with "岁" appended; an empty birthday clears the field so a
                        // refresh leaves no stale age.
                        mAgeTv.setText(TimeUtil.getAgeStr(TimeUtil.strToDate(mResidentDetails.getBirthday()).getTime()) + "岁");
                    } else {
                        mAgeTv.setText("");
                    }
                    // A full address wins. Otherwise province, city and area are joined with no
                    // separator, skipping empty parts: province "A", empty city and area "C" give
                    // "AC". If all are empty, "-" is shown.
                    String addressStr = "";
                    if (TextUtils.isEmpty(mResidentDetails.getAddress())) {
                        if (!TextUtils.isEmpty(mResidentDetails.getProvince())) {
                            addressStr += mResidentDetails.getProvince();
                        }
                        if (!TextUtils.isEmpty(mResidentDetails.getCity())) {
                            addressStr += mResidentDetails.getCity();
                        }
                        if (!TextUtils.isEmpty(mResidentDetails.getArea())) {
                            addressStr += mResidentDetails.getArea();
                        }
                        if (!TextUtils.isEmpty(addressStr)) {
                            mAddressTv.setText(addressStr);
                        } else {
                            mAddressTv.setText("-");
                        }
                    } else {
                        mAddressTv.setText(mResidentDetails.getAddress());
                    }

                    if (!TextUtils.isEmpty(mResidentDetails.getSocialtitle()) && mResidentDetails.getIssigned() != 0) {
                        mSignSocialTv.setText(mResidentDetails.getSocialtitle());
                    }

                    // Both numbers go through the same rule, so the tap handlers below can rely on
                    // "-" or an invalid number being non-clickable.
                    setMobileData(mResidentDetails.getMobile(), mPhoneNumTv);
                    setMobileData(mResidentDetails.getContractMobile(), mContractMobileTv);

                    if (!TextUtils.isEmpty(mResidentDetails.getIdcard())) {
                        mIdNoTv.setText(mResidentDetails.getIdcard());
                    } else {
                        mIdNoTv.setText("-");
                    }

                    // Blank and null names are removed, and the filtered list is stored back, so
                    // the name.equals loop in getTagByNet never meets a null entry.
                    if (ValidateUtil.isValidate(mResidentDetails.getTags())) {
                        mTagGroup.setVisibility(View.VISIBLE);
                        List<String> validateList = new ArrayList<>();
                        for (String tags : mResidentDetails.getTags()) {
                            if (!TextUtils.isEmpty(tags)) {
                                validateList.add(tags);
                            }
                        }
                        mResidentDetails.setTags(validateList);
                        mTagGroup.setTags(mResidentDetails.getTags());
                        mNoTagTv.setVisibility(View.GONE);
                    } else {
                        // With no tags, signed residents (2 or 3) still see the empty tag group,
                        // which is a tap target for adding tags; other residents see the no-tag
                        // text instead.
                        if (mResidentDetails.getIssigned() == 2 || mResidentDetails.getIssigned() == 3) {
                            mTagGroup.setVisibility(View.VISIBLE);
                            mNoTagTv.setVisibility(View.GONE);
                        } else {
                            mNoTagTv.setVisibility(View.VISIBLE);
                            mTagGroup.setVisibility(View.GONE);
                        }
                    }

                    // A positive count shows the icon and makes the row clickable; zero or less
                    // shows the count text and disables the row. The blood pressure block below
                    // follows the same rule.
                    if (mResidentDetails.getBgsize() > 0) {
                        mBloodglucoseIv.setVisibility(View.VISIBLE);
                        mBgsizeTv.setVisibility(View.GONE);
                        mBloodglucoseRl.setClickable(true);
                    } else {
                        mBloodglucoseIv.setVisibility(View.GONE);
                        mBgsizeTv.setVisibility(View.VISIBLE);
                        mBloodglucoseRl.setClickable(false);
                    }

                    if (mResidentDetails.getBpsize() > 0) {
                        mBloodpressureIv.setVisibility(View.VISIBLE);
                        mBpsizeTv.setVisibility(View.GONE);
                        mBloodpressureRl.setClickable(true);
                    } else {
                        mBloodpressureIv.setVisibility(View.GONE);
                        mBpsizeTv.setVisibility(View.VISIBLE);
                        mBloodpressureRl.setClickable(false);
                    }

                    // This runs after the signing-status block and overrides it: a name containing
                    // "*" hides both blood record rows even for a signed resident.
                    if (!TextUtils.isEmpty(mResidentDetails.getRealname())) {
                        mNameTv.setText(mResidentDetails.getRealname());
                        if (mNameTv.getText().toString().contains("*")) {
                            mBloodglucoseRl.setVisibility(View.GONE);
                            mBloodpressureRl.setVisibility(View.GONE);
                        }
                    } else {

                        // With no real name, the mobile number, if any, is shown as the name and
                        // both blood record rows are hidden.
                        if (!TextUtils.isEmpty(mResidentDetails.getMobile())) {
                            mNameTv.setText(mResidentDetails.getMobile());
                        }

                        mBloodglucoseRl.setVisibility(View.GONE);
                        mBloodpressureRl.setVisibility(View.GONE);
                    }

                }
            }

            @Override
            public void onCallError(int code, String errMes, Call call, Exception e) {
                hideDialog();
                // On failure only the message is shown; views and mResidentDetails keep their
                // earlier values.
                showToast(errMes);
            }

            @Override
            public void onAfter() {
                mLoadingDialog.dismiss();
            }
        });
    }

    /**
     * An empty number shows "-" and disables taps. A number that fails ValidateUtil.isValidate(0,
     * …) is shown but made non-clickable. A valid number keeps the clickable state that
     * setOnClickListener gave it and takes the theme colour as a tap cue.
     */
    public final void setMobileData(final String mobile, TextView phoneNumTv) {
        if (!TextUtils.isEmpty(mobile)) {
            phoneNumTv.setText(mobile);
            if (!ValidateUtil.isValidate(0, mobile)) {
                phoneNumTv.setClickable(false);
            } else {
                phoneNumTv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
            }
        } else {
            phoneNumTv.setText("-");
            phoneNumTv.setClickable(false);
        }

    }


    /**
     * Handles the tag picker's buttons. Cancel just closes the picker; edits made there stay in
     * the picker's list, but getTagByNet resets every selection before the next showing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.cancel_tv:
                mTagsPop.dismiss();
                break;
            case R.id.tag_tv_determine:
                // Saving needs at least one selected tag; otherwise a toast is shown and the
                // picker stays open.
                if (mSelectTagCount < 1) {
                    showToast(getResources().getString(R.string.resident_detail_no_select_tag));
                    return;
                }
                mTagsPop.dismiss();
                // Selected UUIDs are joined with commas in list order, so selections with UUIDs a,
                // b, c give "a,b,c". The names go into tags in that same order, keeping the two
                // aligned.
                final StringBuilder uuids = new StringBuilder();
                List<TagsData.TagsEntity> selectTags = new ArrayList<>();
                for (TagsData.TagsEntity entity : mTagsPop.getTagList()) {
                    if (entity.isSelect()) {
                        selectTags.add(entity);
                        if (TextUtils.isEmpty(uuids)) {
                            uuids.append(entity.getTagUuid());
                        } else {
                            uuids.append(",").append(entity.getTagUuid());
                        }
                    }
                }
                final String[] tags = new String[selectTags.size()];
                for (int i = 0; i < selectTags.size(); i++) {
                    tags[i] = selectTags.get(i).getName();
                }
                mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
                // The body carries the user id, the name array and the joined UUID string.
                MarkBody markBody = new MarkBody(userId, tags, uuids.toString());
                Sq580Controller.INSTANCE.changeResidentDatils(GsonUtil.toJson(markBody), mUUID, new GenericsCallback<DataErrorMes>(this) {
                    @Override
                    public void onCallResponse(DataErrorMes response) {
                        // On success the shown group and mResidentDetails are updated from the
                        // chosen names without a refetch, so the next picker opening preselects
                        // exactly these.
                        if (tags.length <= 0) {
                            mNoTagTv.setVisibility(View.VISIBLE);
                            mTagGroup.setVisibility(View.GONE);
                            mResidentDetails.setTags(new ArrayList<>());
                        } else {
                            mNoTagTv.setVisibility(View.GONE);
                            mTagGroup.setVisibility(View.VISIBLE);
                            mTagGroup.setTags(tags);
                            mResidentDetails.setTags(Arrays.asList(tags));
                        }
                    }

                    @Override
                    public void onCallError(int code, String errMes, Call call, Exception e) {
                        // On failure the toast appears, and neither the shown tags nor
                        // mResidentDetails change.
                        showToast(errMes);
                    }

                    @Override
                    public void onAfter() {
                        mLoadingDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * A fresh bundle is made for each tap; some branches fill it, one replaces it, and others
     * ignore it.
     */
    public void onBufferClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.top_bar_left_img://返回
                finish();
                break;
            case R.id.phone_num_tv:
                TalkingDataUtil.onEvent("resident", "居民详情的手机号点击数");
                // The number is read back from the TextView, so a shown "-" fails validation and
                // the tap does nothing.
                if (ValidateUtil.isValidate(0, mPhoneNumTv.getText().toString())) {
                    ringUp(mPhoneNumTv.getText().toString());
                }
                break;
            case R.id.contract_mobile_tv:
                if (ValidateUtil.isValidate(0, mContractMobileTv.getText().toString())) {
                    ringUp(mContractMobileTv.getText().toString());
                }
                break;
            case R.id.top_bar_right_tv:
                // Opens the shared text-entry screen set up for the cancellation reason, passing
                // the resident's userId under the relieve key so that screen knows whom to
                // release.
                bundle = EditContextActivity.newInstance(this, 1, "", getString(R.string.title_remove), "请输入解约理由", getString(R.string.dialog_enter), true);
                bundle.putString(RelieveEditIml.RELIEVE_EDIT_USERID_KEY, userId);
                readyGo(EditContextActivity.class, bundle);
                break;
            case R.id.tag_rl:
            case R.id.tag_group:
                // getTagByNet reads mResidentDetails and its tag list without checking them, so
                // this guard must stay in front of it.
                if (mResidentDetails != null && mResidentDetails.getTags() != null) {
                    getTagByNet();
                }
                break;
            case R.id.health_file_rl:
                TalkingDataUtil.onEvent("resident", "居民详情的健康档案点击数");
                // Access is decided by ResidentDetailUtil from the signing status and the health
                // setting; no data or a failed check shows the no-permission toast. The archive
                // screen gets the ID card, mobile and real name.
                if (mResidentDetails == null || !ResidentDetailUtil.checkHealthRecord(mResidentDetails.getIssigned(), mResidentDetails.getHealthset())) {
                    showToast("没有查看权限");
                } else {
                    bundle.putSerializable("healthArchiveKey", new ArchiveBody(mResidentDetails.getIdCardNo(), mResidentDetails.getMobile(), mResidentDetails.getRealname()));
                    readyGo(ArchiveActivity.class, bundle);
                }
                break;
            case R.id.bloodpressure_rl:
                // Same permission rule as the archive, using the blood pressure setting; the
                // record screen is keyed by the resident's userid.
                if (mResidentDetails == null || !ResidentDetailUtil.checkBloodPressure(mResidentDetails.getIssigned(), mResidentDetails.getBpset())) {
                    showToast("没有查看权限");
                } else {
                    bundle.putString("userid", mResidentDetails.getUserid());
                    readyGo(BPRecordActivity.class, bundle);
                }
                break;
            case R.id.bloodglucose_rl:
                // Same rule with the blood sugar setting, opening the blood sugar records for the
                // same userid.
                if (mResidentDetails == null || !ResidentDetailUtil.checkBloodSugar(mResidentDetails.getIssigned(), mResidentDetails.getBgset())) {
                    showToast("没有查看权限");
                } else {
                    bundle.putString("userid", mResidentDetails.getUserid());
                    readyGo(BSRecordActivity.class, bundle);
                }
                break;
            case R.id.send_message_tv:
                // Builds a chat entry with an empty room id and the resident's userid, avatar and
                // name, and opens the one-to-one chat marked as a citizen chat that can go back.
                // Nothing happens before data has loaded.
                MessageBean messageBean = new MessageBean();
                MessageData messageData = new MessageData();
                if (mResidentDetails != null) {
                    messageData.setRoomid("");
                    messageData.setUid(mResidentDetails.getUserid());
                    messageBean.setNewIco(mResidentDetails.getNewHeadDir());
                    messageBean.setTitle(mResidentDetails.getRealname());
                    messageBean.setData(messageData);
                    bundle.putSerializable("recentTalkBeanAloneChat", messageBean);
                    bundle.putBoolean("isCanBack", true);
                    bundle.putString("userTpye", "citizen");
                    readyGo(AloneChatActivity.class, bundle);
                }
                break;
            case R.id.family_rl:
                if (mResidentDetails != null) {
                    // Both the family list and the service packages are keyed by getIdCardNo, and
                    // neither opens before data has loaded.
                    FamilyMemberListActivity.newInstance(this, mResidentDetails.getIdCardNo());
                }
                break;
            case R.id.service_pkg_rl:
                if (mResidentDetails != null) {
                    ResidentPkgActivity.newInstance(this, mResidentDetails.getIdCardNo());
                }
                break;
        }

    }

    /**
     * Hyphens are inserted at indices 3 and 8 for display only: "13800138000" becomes
     * "138-00138000", then "138-0013-8000". The input needs at least 7 characters or the second
     * insert throws StringIndexOutOfBoundsException; callers only reach here after
     * ValidateUtil.isValidate(0, …) passes.
     */
    public final void ringUp(final String phoneNumStr) {
        StringBuilder hyphenPhone = new StringBuilder(phoneNumStr);
        hyphenPhone.insert(3, "-");
        hyphenPhone.insert(8, "-");
        showBaseDialog(hyphenPhone.toString(), "呼叫", "取消", R.color.default_theme_color, R.color.default_content_tint_tv_color, (CustomDialog dialog, CustomDialogAction which) -> {
            // ACTION_DIAL opens the dialer with the plain number, without hyphens, filled in
            // rather than placing the call. The dialog is closed on every button.
            if (which == CustomDialogAction.POSITIVE) {
                //用intent启动拨打电话
                if (ValidateUtil.isValidate(0, phoneNumStr)) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + phoneNumStr);
                    intent.setData(data);
                    startActivity(intent);
                } else {
                    showToast("手机号码不正确");
                }
            }
            dialog.dismiss();
        });
    }

    /**
     * Delivered on the main thread. Only events with empty tags trigger a full refetch; events
     * that carry tags are ignored here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(SignedFragmentEvent event) {
        if (TextUtils.isEmpty(event.getTags())) {
            getResidentDetails();
        }
    }

    /**
     * Fetches the tag list for the picker, sending the resident's ID card only when it is
     * non-empty, then preselects the resident's current tags and shows the picker.
     */
    public void getTagByNet() {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(mResidentDetails.getIdCardNo())) {
            params.put("idCard", mResidentDetails.getIdCardNo());
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "加载中...", false);
        Sq580Controller.INSTANCE.getTags(params, mUUID, new GenericsCallback<TagsData>(true) {
            @Override
            public void onCallResponse(TagsData tagsData) {
                mLoadingDialog.dismiss();
                List<TagsData.TagsEntity> tags = tagsData.getTags();
                if (ValidateUtil.isValidate(tags)) {
                    // The count is rebuilt from scratch: resident tags ["A","C"] against fetched
                    // A, B, C select A and C, giving 2. A name repeated in the fetched list is
                    // selected and counted each time.
                    mSelectTagCount = 0;
                    List<String> signTagNames = mResidentDetails.getTags();
                    for (TagsData.TagsEntity entity : tags) {
                        entity.setSelect(false);
                        for (String name : signTagNames) {
                            if (name.equals(entity.getName())) {
                                entity.setSelect(true);
                                mSelectTagCount++;
                            }
                        }
                    }
                    // The fetched list replaces the picker's list, so the item listener's
                    // getTagList() now indexes these same objects.
                    mTagsPop.initData(tags);
                    mTagsPop.show(getSupportFragmentManager());
                } else {
                    // An empty or invalid list shows a toast and the picker is not opened.
                    showToast("暂无标签分类");
                }
            }

            @Override
            public void onCallError(int code, String errMes, Call call, Exception e) {
                mLoadingDialog.dismiss();
                showToast(errMes);
            }

            @Override
            public TagsData parseNetworkResponse(BaseResponse response) {
                // Parsing goes to Sq580Controller.parseTagsData with this callback's mErrMes
                // instead of the default parser.
                try {
                    return Sq580Controller.INSTANCE.parseTagsData(response, mErrMes);
                } catch (Throwable throwable) {
                    throw sneakyThrow(throwable);
                }
            }

            // Rethrows the parser's checked exception unchanged
            private <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
                // The cast to T is unchecked and erased at runtime, so the original throwable is
                // thrown as is; the RuntimeException return type only lets the caller write
                // "throw".
                throw (T) throwable;
            }
        });
    }
}
