package com.sq580.doctor.ui.activity.healthform.main;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.orhanobut.logger.Logger;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.HealthFormController;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.database.HealthFormDao;
import com.sq580.doctor.database.utils.DaoUtil;
import com.sq580.doctor.databinding.ActUploadHealthFormBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.entity.doc580.PeopleNameData;
import com.sq580.doctor.entity.doc580.RuathData;
import com.sq580.doctor.entity.netbody.GetNameByPhoneBody;
import com.sq580.doctor.entity.sq580.Picture;
import com.sq580.doctor.eventbus.EditDraftEvent;
import com.sq580.doctor.eventbus.RemoveHfDrafEvent;
import com.sq580.doctor.eventbus.SendHfInDrafEvent;
import com.sq580.doctor.eventbus.UploadHfEvent;
import com.sq580.doctor.eventbus.UploadHfStatusEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.healthform.draft.DraftActivity;
import com.sq580.doctor.ui.activity.healthform.history.UpFormHistoryActivity;
import com.sq580.doctor.ui.activity.healthform.sending.HfSendingActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.doctor.util.ImageLoaderUtils;
import com.sq580.doctor.util.PictureUtil;
import com.sq580.doctor.util.ServiceUtil;
import com.sq580.doctor.util.TalkingDataUtil;
import com.sq580.doctor.widgets.itemtouch.CallbackItemTouch;
import com.sq580.doctor.widgets.itemtouch.CustomItemTouchCallback;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.customdialog.CustomDialogAction;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;
import com.sq580.lib.frame.wigets.timepickerview.data.Type;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UploadFormActivity extends BaseActivity<ActUploadHealthFormBinding> implements CallbackItemTouch, OnItemClickListener<String> {
    public TimePickerDialog mTimePickerDialog;
    public BaseMixtureDBAdapter mAdapter;
    public String mAddPushPictures = "";
    public HealthFormDao mHealthFormDao;
    public HealthForm mHealthForm;
    public boolean mHasSaveDraft = false;
    public HealthForm mTempHealthForm;

    public List mImageItems = new ArrayList();

    @Override
    public void initViews(Bundle savedInstanceState) {
        mHealthForm = new HealthForm();
        mHealthForm.setDate(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd"));// 默认时间
        mHealthForm.setFileType(1);// 默认选中为病历
        mBinding.setHealthForm(mHealthForm);
        mBinding.setAct(this);
        mBinding.thumbnailRv.setLayoutManager(new GridLayoutManager(this, 3));
        SparseIntArray layouts = new SparseIntArray();
        layouts.put(0, R.layout.item_db_picture);
        layouts.put(1, R.layout.item_db_add_picture);
        mAdapter = new BaseMixtureDBAdapter(this, layouts) {
            @Override
            public int getItemViewType(int position) {
                // The last position is always the add-button placeholder and gets layout type 1;
                // every earlier position is a picture.
                if (position == mAdapter.getItemCount() - 1) {
                    return 1;
                }
                return 0;
            }
        };
        // Only picture cells get a delete control; the add-button cell uses a different binding
        // and is left as is.
        mAdapter.setDecorator((holder, position, viewType) -> {
            if (holder.getBinding() instanceof ItemDbPictureBinding) {
                ((ItemDbPictureBinding) holder.getBinding()).setHasDel(Boolean.TRUE);
            }
        });
        mBinding.thumbnailRv.setAdapter(mAdapter);
        mBinding.thumbnailRv.setNestedScrollingEnabled(false);
        // The list always ends with one placeholder entry (mAddPushPictures) that renders as the
        // add button, so an empty form still has an item count of 1.
        mAdapter.update(Arrays.asList(mAddPushPictures));
        // 拖拽图片
        CustomItemTouchCallback callback = new CustomItemTouchCallback(this);
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(callback);
        itemTouchHelper.attachToRecyclerView(mBinding.thumbnailRv);

        mBinding.fileTypeRg.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.health_form_rb:// 选中体检表时上传类型设为2
                    mHealthForm.setFileType(2);
                    break;
                case R.id.medical_history_rb:// 选中病例时上传类型设为1
                    mHealthForm.setFileType(1);
                    break;
                default:
                    break;
            }
        });

        mHealthFormDao = DaoUtil.INSTANCE.getDaoSession().getHealthFormDao();

        // The doctor token stored here is sent with the name-by-phone lookup, so that lookup needs
        // this call to have succeeded first.
        HealthFormController.INSTANCE.docRauth(mUUID, new GenericsCallback<RuathData>(this) {
            @Override
            public void onCallResponse(RuathData reply) {
                if (reply.getData() != null) {
                    HttpUrl.DOC_TOKEN = reply.getData().getDoctoken();
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call call, Exception arg3) {
                showToast(errorMes);
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume so the unsent count reflects drafts edited or removed in other
        // screens.
        checkDraftNum();
    }

    @Override
    public void itemTouchOnMove(int oldPosition, int newPosition) {
        // Moves that start or end on the trailing add button are ignored, so the placeholder stays
        // last and the item-type rule keeps holding.
        if (oldPosition == mAdapter.getItemCount() - 1 || newPosition == mAdapter.getItemCount() - 1) {
            return;//末位为添加按钮，不可以交换
        }
        Collections.swap(mAdapter.getData(), oldPosition, newPosition);
        mAdapter.notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onItemClick(View view, int pos, String path) {
        if (view.getId() == R.id.add_iv) {
            checkAndShowRequestPermission("开启存储权限", "开启后，可选择手机相册中的病例、体检报告等信息登记到健康档案记录中，为后续家医服务做准备。社区580在未经许可前，不会访问您的存储空间", list -> addPicNext(), Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        }
        if (view.getId() == R.id.thumbnail_img) {
            ArrayList<String> data = new ArrayList<>();
            // This stops one short of the count so the placeholder path is not passed to the image
            // browser.
            for (int i = 0; i < mAdapter.getItemCount() - 1; i++) {
                data.add((String) mAdapter.getItem(i));
            }
            ImageBrowserActivity.startImageBrowser(this, pos, data);
        }
        if (view.getId() == R.id.del_img) {
            // The adapter entry is removed first. The matching picker result is then dropped too,
            // so the next gallery opening does not pre-select a deleted image.
            mAdapter.remove(pos);
            if (ValidateUtil.isValidate(mImageItems)) {
                int delPos = -1;
                // If several entries share the path, the last match is the one removed.
                for (int i = 0; i < mImageItems.size(); i++) {
                    if (ImageLoaderUtils.getPath((LocalMedia) mImageItems.get(i)).equals(path)) {
                        delPos = i;
                    }
                }
                if (delPos != -1) {
                    mImageItems.remove(delPos);
                }
            }
            mAdapter.notifyDataSetChanged();
        }
    }

    private void addPicNext() {
        // Ten items means nine pictures plus the add placeholder, which is the limit.
        if (mAdapter.getItemCount() == 10) {
            showToast("最多只能上传9张图片");
            return;
        }
        PictureUtil.openGallery(this).setSelectionMode(2).setMaxSelectNum(9)
                .setSelectedData(mImageItems).forResult(new OnResultCallbackListener() {
                        @Override
                        public void onResult(ArrayList result) {
                            // The picker returns the full selection, not just new items, so the
                            // whole list is rebuilt and the placeholder is appended again at the
                            // end.
                            mImageItems = result;
                            List<String> images = new ArrayList<>();
                            for (LocalMedia media : (ArrayList<LocalMedia>) result) {
                                images.add(ImageLoaderUtils.getPath(media));
                            }
                            images.add(mAddPushPictures);
                            mAdapter.update(images);
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
    }

    // 根据手机号查找姓名
    public void clickSearchName() {
        hideDialog();
        // The same phone check as judgeEditSure runs here, so no request is sent for an empty or
        // malformed number.
        if (TextUtils.isEmpty(mHealthForm.getPhone()) || !ValidateUtil.isValidate(0, mHealthForm.getPhone())) {
            showToast(getString(R.string.check_telephone_error));
            return;
        }

        showNoTitleLoadingDialog("查找匹配的居民姓名中...");
        GetNameByPhoneBody body = new GetNameByPhoneBody(HttpUrl.DOC_TOKEN, mHealthForm.getPhone());
        HealthFormController.INSTANCE.getNameByPhone(GsonUtil.toJson(body), mUUID, new GenericsCallback<PeopleNameData>(this) {
            @Override
            public void onCallResponse(PeopleNameData reply) {
                hideDialog();
                if (reply.getData() != null) {
                    if (!TextUtils.isEmpty(reply.getData().getName())) {
                        mHealthForm.setName(reply.getData().getName());
                        showToast("匹配成功");
                    } else {
                        showToast("匹配不到居民姓名");
                    }
                }
            }

            @Override
            public void onCallError(int errorCode, String errorMes, Call arg2, Exception arg3) {
                hideDialog();
                Logger.t(UploadFormActivity.class.getSimpleName()).i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                showToast(errorMes);
            }
        });
    }

    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_ll:
                clickBack();
                break;
            case R.id.health_form_date_tv:// 选择体检日期
                hideSoftInputView();
                mTimePickerDialog = new TimePickerDialog.Builder()
                        .setType(Type.YEAR_MONTH_DAY)
                        .setThemeColor(ContextCompat.getColor(this, R.color.default_theme_color))
                        .setTitleStringId("选择日期")
                        .setCallBack((timePickerView, l) -> mHealthForm.setDate(TimeUtil.longToString(l, "yyyy-MM-dd")))
                        .build();
                mTimePickerDialog.show(getSupportFragmentManager(), "year_month_day");
                break;
            case R.id.drag_img:
                readyGo(DraftActivity.class);
                break;
            case R.id.history_img: // 查看历史上传
                readyGo(UpFormHistoryActivity.class);
                break;
            case R.id.search_name_tv: // 根据手机查询名字
                clickSearchName();
                break;
            case R.id.save_draft_button: // 保存草稿
                saveDraft(false);
                break;
            case R.id.send_button: //提交
                TalkingDataUtil.onEvent("senddoc", "发送资料");
                if (!judgeEditSure()) {
                    return;
                }
                // Order matters. saveDraft() fills mTempHealthForm and stores it as status 0, the
                // event carries that row to the upload service, and only then does clearInput()
                // drop the reference.
                showBaseDialog("是否发送此信息?", (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        // The upload service is started before the event is posted, so a
                        // subscriber can be running to receive it.
                        if (!ServiceUtil.INSTANCE.isUploadSerCon()) {
                            ServiceUtil.INSTANCE.startUploadHfSer();
                        }
                        saveDraft();
                        switch (mTempHealthForm.getFileType()) {
                            case 1:
                                showToast("后台发送病历中");
                                break;
                            case 2:
                                showToast("后台发送体检表中");
                                break;
                            default:
                                break;
                        }
                        EventBus.getDefault().post(new UploadHfEvent(mTempHealthForm));
                        clearInput();
                    }
                    dialog.dismiss();
                });
                break;
            case R.id.send_count_rl: // 记录，草稿
                // The target screen is chosen from the status text that checkSendCountMes last
                // wrote into this view.
                if (mBinding.sendCountTv.getText().toString().contains("正在发送")) {
                    readyGo(HfSendingActivity.class);
                } else if (mBinding.sendCountTv.getText().toString().equals(getString(R.string.upload_health_form_success_tip))) {
                    readyGo(UpFormHistoryActivity.class);
                } else if (mBinding.sendCountTv.getText().toString().equals(getString(R.string.upload_health_form_fail_tip))) {
                    readyGo(DraftActivity.class);
                }
                break;
            default:
                break;
        }
    }

    /**
     * This resets the form to its defaults: today's date, file type 1 and only the placeholder. It
     * also forgets the stored draft, so the next save creates a new row.
     */
    public final void clearInput() {
        mHasSaveDraft = false;
        mHealthForm = new HealthForm();
        mHealthForm.setDate(TimeUtil.dateToStr(new Date(), "yyyy-MM-dd"));// 默认时间
        mHealthForm.setFileType(1);// 默认选中为病历
        mBinding.setHealthForm(mHealthForm);
        mAdapter.update(Arrays.asList(mAddPushPictures));
        mTempHealthForm = null;
        if (ValidateUtil.isValidate(mImageItems)) {
            mImageItems.clear();
        }
    }

    public final void clickBack() {
        // A count of at most 1 means only the placeholder is present, so no pictures were added.
        if (TextUtils.isEmpty(mHealthForm.getPhone())
                && TextUtils.isEmpty(mHealthForm.getName())
                && TextUtils.isEmpty(mHealthForm.getLeaveWord())
                && mAdapter.getItemCount() <= 1) {
            finish();
        } else {
            // A valid form goes through the save-draft prompt on exit. An incomplete one can only
            // be discarded or kept open.
            if (judgeEditSure()) {
                saveDraft(true);
                return;
            }
            showBaseDialog("存在未编辑的必填项,是否忽略已编辑内容,直接退出编辑?", (dialog, action) -> {
                if (action == CustomDialogAction.POSITIVE) {
                    finish();
                } else {
                    dialog.dismiss();
                }
            });
        }
    }

    public final boolean judgeEditSure() {
        if (TextUtils.isEmpty(mHealthForm.getPhone()) || !ValidateUtil.isValidate(0, mHealthForm.getPhone())) {
            showToast(getString(R.string.check_telephone_error));
            return false;
        }
        if (TextUtils.isEmpty(mHealthForm.getName())) {
            showToast("请输入姓名");
            return false;
        }
        if (TextUtils.isEmpty(mHealthForm.getDate())) {
            showToast("请选择体检日期");
            return false;
        }
        // A count of 1 means only the add placeholder is left, so no picture has been chosen.
        if (mAdapter.getItemCount() == 1) {
            showToast("请选择图片");
            return false;
        }
        return true;
    }

    // 保存草稿
    public final void saveDraft(final boolean finishActivity) {
        // Validation is skipped when leaving, because clickBack only calls this after
        // judgeEditSure has passed.
        if (!finishActivity) {
            if (!judgeEditSure()) {
                return;
            }
        }
        List<Picture> pictures = new ArrayList<>();
        // Each Picture stores its list index, so the JSON changes when pictures are reordered as
        // well as when they are added or removed.
        for (int i = 0; i < mAdapter.getItemCount() - 1; i++) {
            pictures.add(new Picture(i, (String) mAdapter.getItem(i)));
        }
        String picture = GsonUtil.toJson(pictures);

        // Before the first save, the user is always asked. After that, the form is saved again
        // only if a field differs from the stored copy.
        if (!mHasSaveDraft) {// 先保存草稿
            // 返回时提示是否保存草稿直接退出
            if (finishActivity) {
                showBaseDialog(getString(R.string.save_draft_tips), getString(android.R.string.ok), "不保存", (dialog, action) -> {
                    if (action == CustomDialogAction.NEGATIVE) {
                        finish();
                    } else {
                        saveDraft();
                        showToast("成功保存到草稿");
                        finish();
                    }
                });
            } else {
                showBaseDialog(getString(R.string.save_draft_tips), (dialog, action) -> {
                    if (action == CustomDialogAction.POSITIVE) {
                        saveDraft();
                        // The flag is set only on the staying path. On the leaving path the
                        // activity finishes right away.
                        mHasSaveDraft = true;
                        showToast("成功保存到草稿");
                        checkDraftNum();
                    }
                    dialog.dismiss();
                });
            }
        } else if (mTempHealthForm != null) {
            // 判断数据是否修改来
            if (!mTempHealthForm.getPhone().equals(mHealthForm.getPhone())
                    || !mTempHealthForm.getName().equals(mHealthForm.getName())
                    || !mTempHealthForm.getDate().equals(mHealthForm.getDate())
                    || mTempHealthForm.getFileType() != mHealthForm.getFileType()
                    || !mTempHealthForm.getLeaveWord().equals(mHealthForm.getLeaveWord())// 判断是否保存过，修改过，没修改不再保存
                    || !mTempHealthForm.getPictures().equals(picture)) {
                saveDraft();
                checkDraftNum();
                showToast("成功保存到草稿");
                if (finishActivity) {
                    finish();
                }
            } else {
                if (finishActivity) {
                    finish();
                } else {
                    showToast("请编辑后进行保存草稿");
                }
            }
        }
    }

    public final void saveDraft() {
        List<Picture> pictures = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItemCount() - 1; i++) {
            pictures.add(new Picture(i, (String) mAdapter.getItem(i)));
        }
        String picture = GsonUtil.toJson(pictures);
        // The same entity is reused, so after the first insert, insertOrReplace overwrites that
        // draft row instead of adding a new one.
        if (mTempHealthForm == null) {
            mTempHealthForm = new HealthForm();
        }
        mTempHealthForm.setPhone(mHealthForm.getPhone());
        mTempHealthForm.setName(mHealthForm.getName());
        mTempHealthForm.setDate(mHealthForm.getDate());
        mTempHealthForm.setFileType(mHealthForm.getFileType());
        // An empty leave word is stored as "" rather than null, because the edit check calls
        // equals on the stored value.
        mTempHealthForm.setLeaveWord(TextUtils.isEmpty(mHealthForm.getLeaveWord()) ? "" : mHealthForm.getLeaveWord());
        // Status 0 marks a local draft. The counts below treat 1 as sending, 2 as failed and 3 as
        // excluded from the unsent badge.
        mTempHealthForm.setStatus(0);
        mTempHealthForm.setPictures(picture);
        mTempHealthForm.setDoctorUid(HttpUrl.USER_ID);
        mHealthFormDao.insertOrReplace(mTempHealthForm);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The hardware back key follows the same path as the back button, so unsaved input is
        // never dropped without the prompt.
        if (keyCode == KeyEvent.KEYCODE_BACK) {// 拦截返回键
            clickBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    public final void checkDraftNum() {
        // This counts every row of the current doctor whose status is not 3. That includes drafts,
        // sending rows and failed rows.
        int notSendSize = mHealthFormDao.queryBuilder().where(HealthFormDao.Properties.Status.notEq(3), HealthFormDao.Properties.DoctorUid.eq(HttpUrl.USER_ID)).build().list().size();
        mBinding.setUnReadSize(notSendSize);
    }

    public final void checkSendCountMes(HashMap sendHealthFormIds) {
        int hasSendingSize = mHealthFormDao.queryBuilder().where(HealthFormDao.Properties.Status.eq(1), HealthFormDao.Properties.DoctorUid.eq(HttpUrl.USER_ID)).build().list().size();
        // Failures are counted only when they were updated after the app started, so failures from
        // earlier runs do not show here.
        int sendErrorSize = mHealthFormDao.queryBuilder().where(HealthFormDao.Properties.Status.eq(2), HealthFormDao.Properties.DoctorUid.eq(HttpUrl.USER_ID), HealthFormDao.Properties.UpdateTime.gt(AppContext.mStartTime)).build().list().size();
        // A running send takes priority in the status text. The success or failure text appears
        // only once nothing is left sending.
        if (hasSendingSize > 0) {
            mBinding.setSendSize(hasSendingSize);
            mBinding.sendCountTv.setText(String.format(getString(R.string.upload_health_form_sending_tip), hasSendingSize));
        } else {
            mBinding.setSendSize(sendErrorSize);
            if (sendErrorSize == 0) {
                mBinding.sendCountTv.setText(R.string.upload_health_form_success_tip);
                showToast("全部任务发送成功");
            } else {
                mBinding.sendCountTv.setText(R.string.upload_health_form_fail_tip);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void editDraft(EditDraftEvent drafEvent) {
        HealthForm healthForm = drafEvent.getHealthForm();
        // The opened draft becomes the stored copy, so saving replaces that row and an unchanged
        // draft is not saved twice.
        mHasSaveDraft = true;
        mTempHealthForm = healthForm;
        mHealthForm.setPhone(healthForm.getPhone());
        mHealthForm.setName(healthForm.getName());
        mHealthForm.setDate(healthForm.getDate());
        mHealthForm.setFileType(healthForm.getFileType());
        mHealthForm.setLeaveWord(healthForm.getLeaveWord());
        List<String> images = new ArrayList<>();
        mImageItems = new ArrayList();
        List<Picture> pictures = GsonUtil.fromJson(healthForm.getPictures(), new TypeToken<List<Picture>>() {
        }.getType());
        if (ValidateUtil.isValidate(pictures)) {
            for (Picture picture : pictures) {
                images.add(picture.getPath());
                mImageItems.add(LocalMedia.generateLocalMedia(this, picture.getPath()));
            }
        }
        // Draft pictures are restored in their saved order, with the placeholder appended last as
        // usual; the picker's selection holds them too, so a later pick keeps them.
        images.add(mAddPushPictures);
        mAdapter.update(images);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendStatusChange(UploadHfStatusEvent uploadHfStatusEvent) {
        checkDraftNum();
        checkSendCountMes(uploadHfStatusEvent.getHealthFormHashMap());
        if (!TextUtils.isEmpty(uploadHfStatusEvent.getErrorMes())) {
            showToast("" + uploadHfStatusEvent.getErrorMes());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void sendByDraf(SendHfInDrafEvent sendHfInDrafEvent) {
        clearInput();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void removeDraf(RemoveHfDrafEvent removeHfDrafEven) {
        // The form is cleared only when the removed draft is the one currently loaded.
        if (mTempHealthForm != null && mTempHealthForm.getId() == removeHfDrafEven.getDrafHfId()) {
            clearInput();
        }
    }
}
