/*
 * Lets a doctor add a new service record to a service package order, or edit an existing one, with
 * a service time, a remark of up to 200 characters, up to six pictures and measurement values.
 * getBundleExtras reads the item, the order and, when editing, the existing detail, and sets the
 * edit flag before initViews builds the request body, the picture grid and the measurement rulers.
 * The grid holds plain path strings followed by an "ADD" marker entry. Gallery results, deletions
 * here and DelImgEvent from the image browser all rewrite that list. Tapping the action bar's
 * right text compresses local pictures into multipart parts, adds the form fields, submits them,
 * and on completion posts an event and closes the screen.
 */
package com.sq580.doctor.ui.activity.servicepackage;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;

import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;
import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActAddServiceBinding;
import com.sq580.doctor.databinding.ItemDbPictureBinding;
import com.sq580.doctor.entity.netbody.sq580.servicepackage.AddServiceRecordBody;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.sq580.servicepackage.BfVal;
import com.sq580.doctor.entity.sq580.servicepackage.BpVal;
import com.sq580.doctor.entity.sq580.servicepackage.BsVal;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceImg;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItem;
import com.sq580.doctor.entity.sq580.servicepackage.ServiceItemDetail;
import com.sq580.doctor.entity.sq580.servicepackage.ServicePackageOrder;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.eventbus.imgbrowser.DelImgEvent;
import com.sq580.doctor.eventbus.servicepackage.AddServiceRecordEvent;
import com.sq580.doctor.eventbus.servicepackage.UpdateServiceRecordEvent;
import com.sq580.doctor.net.DoctorNetUtil;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserCountActivity;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.doctor.util.BtMeasureConvertUtil;
import com.sq580.doctor.util.GlideEngine;
import com.sq580.doctor.util.ImageLoaderUtils;
import com.sq580.doctor.widgets.customdialog.MeasureTimeDialog;
import com.sq580.doctor.widgets.itemtouch.CallbackItemTouch;
import com.sq580.doctor.widgets.itemtouch.CustomItemTouchCallback;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.timepickerview.TimePickerDialog;
import com.sq580.lib.frame.wigets.timepickerview.data.Type;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the click listener for the picture grid and as the drag callback for reordering, though
 * dragging is only attached when adding a record.
 */
public class AddServiceActivity extends BaseActivity<ActAddServiceBinding> implements OnItemClickListener<String>, CallbackItemTouch {
    public ServiceItem mServiceItem;
    public ServicePackageOrder mServicePackageOrder;
    /**
     * Marker stored in the adapter data to render the add-picture cell; every item is compared to
     * it with equals, so a real path equal to "ADD" would be treated as the marker.
     */
    public String mAddPushPictures = "ADD";
    /**
     * Number of already uploaded network attachments when editing; the gallery's maximum selection
     * is 6 minus this, so with 4 existing pictures at most 2 more can be picked. It drops by one
     * when a network picture is deleted.
     */
    public int mAttachmentCount = 0;
    /**
     * True only when a ServiceItemDetail was passed in; it switches the title, the submit path,
     * the time picker lock and drag support.
     */
    public boolean mIsUpdateService;
    public AddServiceRecordBody mAddServiceRecordBody;
    public TimePickerDialog mTimePickerDialog;
    public BaseMixtureDBAdapter mAdapter;
    public ServiceItemDetail mServiceItemDetail;
    /**
     * Parallel lists of thumbnail and original URLs; index i in both must match adapter position i
     * of the network thumbnails, because submit and preview look up originals by adapter position.
     */
    public ServiceImg mServiceImg;//编辑需要
    /**
     * Default holders, replaced in initRuler by parsed collect data when the item's collect code
     * matches.
     */
    public BsVal mBsVal = new BsVal();
    public BpVal mBpVal = new BpVal();
    public BfVal mBfVal = new BfVal();
    public MeasureTimeDialog mTimeDialog = null;
    /**
     * Current gallery selection, passed back as preselected data so reopening the picker keeps
     * earlier choices; each picker result replaces it whole.
     */
    public List<LocalMedia> mImageItems = new ArrayList<>();

    /**
     * Stores the three objects as Serializable extras under the keys getBundleExtras reads; a null
     * serviceItemDetail opens the screen in add mode.
     */
    public static void newInstance(BaseCompatActivity activity, ServiceItem serviceItem, ServicePackageOrder servicePackageOrder, ServiceItemDetail serviceItemDetail) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("serviceItem", serviceItem);
        bundle.putSerializable("servicePackOrder", servicePackageOrder);
        bundle.putSerializable("serviceItemDetail", serviceItemDetail);
        activity.readyGo(AddServiceActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle bundle) {
        super.getBundleExtras(bundle);
        mServiceItem = (ServiceItem) bundle.getSerializable("serviceItem");
        mServicePackageOrder = (ServicePackageOrder) bundle.getSerializable("servicePackOrder");
        mServiceItemDetail = (ServiceItemDetail) bundle.getSerializable("serviceItemDetail");
        // Edit mode is inferred only from the presence of the detail.
        mIsUpdateService = mServiceItemDetail != null;
    }

    @Override
    public void initViews(Bundle state) {
        mBinding.setAct(this);
        mBinding.setServiceItem(mServiceItem);
        DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
        // Dereferences both the item and the order, so both extras are required; the doctor's real
        // name and code come from the logged-in doctor data.
        mAddServiceRecordBody = new AddServiceRecordBody(mServiceItem.getOrderSubId(), mServicePackageOrder.getOrderId(), doctorInfoData.getUid().getRealname(), doctorInfoData.getDoctorCode());
        mBinding.setAddServiceBody(mAddServiceRecordBody);
        if (mIsUpdateService) {
            mBinding.commonActionbar.getTitleTv().setText("修改服务");
            // In edit mode the time is only displayed: it is not copied into the body, and onClick
            // refuses to open the picker, so an update never sends a time.
            mBinding.timeTv.setText(TimeUtil.longToString(mServiceItemDetail.getServiceTime(), "yyyy-MM-dd HH:mm"));
            mAddServiceRecordBody.setRemark(mServiceItemDetail.getRemark());
            if (!TextUtils.isEmpty(mAddServiceRecordBody.getRemark())) {
                // Seeds the counter, e.g. a 12-character existing remark shows "12/200" before any
                // typing.
                mBinding.countTv.setText(mAddServiceRecordBody.getRemark().length() + "/200");
            }
            mAttachmentCount = mServiceItemDetail.getAttachments().size();
            mServiceImg = new ServiceImg(mServiceItemDetail.getSmallAttachments(), mServiceItemDetail.getAttachments());
        } else {
            mBinding.commonActionbar.getTitleTv().setText("新增服务");
        }
        mBinding.commonActionbar.getRightTv().setTextColor(ContextCompat.getColor(this, R.color.default_theme_color));

        // One submit button, routed by mode.
        mBinding.commonActionbar.getRightTv().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mIsUpdateService) {
                    updateServiceRecord();
                } else {
                    addServiceRecord();
                }
            }
        });
        initImgAdapter();
        initRuler();
    }

    /**
     * Builds a two-type adapter: type 0 is a picture cell and type 1 is the add cell, chosen per
     * item by comparing with the marker.
     */
    public final void initImgAdapter() {
        mBinding.imgRv.setNestedScrollingEnabled(false);
        if (!mIsUpdateService) {
            //设置回调
            CustomItemTouchCallback callback = new CustomItemTouchCallback(this);
            //创建ItemTouchHelper
            ItemTouchHelper touchHelper = new ItemTouchHelper(callback);
            //绑定到recyclerView
            touchHelper.attachToRecyclerView(mBinding.imgRv);
        }

        SparseIntArray layouts = new SparseIntArray();
        layouts.put(0, R.layout.item_db_picture);
        layouts.put(1, R.layout.item_db_add_picture);
        mAdapter = new BaseMixtureDBAdapter(this, layouts) {
            @Override
            public int getItemViewType(int position) {
                if (((String) mAdapter.getItem(position)).equals(mAddPushPictures)) {
                    return 1;
                } else {
                    return 0;
                }
            }
        };
        mAdapter.setDecorator((holder, position, viewType) -> {
            // Every picture cell is shown with its delete flag off; removals reach delImg through
            // the del_img click or DelImgEvent.
            if (holder.getBinding() instanceof ItemDbPictureBinding) {
                ((ItemDbPictureBinding) holder.getBinding()).setHasDel(false);
            }
        });
        // Three columns, so six pictures fill two rows.
        mBinding.imgRv.setLayoutManager(new GridLayoutManager(this, 3));
        if (mIsUpdateService) {
            mAdapter.addAll(mServiceImg.getSmallAttachments());
            // The marker is appended only when fewer than six attachments exist, so a full record
            // shows no add cell; it goes straight into the data list because setAdapter follows.
            if (mServiceImg.getSmallAttachments().size() < 6) {
                mAdapter.getData().add(mAddPushPictures);
            }
        } else {
            // Add mode starts with the marker alone.
            mAdapter.update(Arrays.asList(mAddPushPictures));
        }
        mBinding.imgRv.setAdapter(mAdapter);
    }

    /**
     * Parses stored collect data by code: "02" into BsVal, "03" into BpVal, "07" into BfVal; empty
     * data or any other code keeps the empty defaults. All three holders are bound so the layout
     * has each available.
     */
    public final void initRuler() {
        if (!TextUtils.isEmpty(mServiceItem.getCollectCode()) && !TextUtils.isEmpty(mServiceItem.getCollectData())) {
            switch (mServiceItem.getCollectCode()) {
                case "02":
                    mBsVal = GsonUtil.fromJson(mServiceItem.getCollectData(), BsVal.class);
                    break;
                case "03":
                    mBpVal = GsonUtil.fromJson(mServiceItem.getCollectData(), BpVal.class);
                    break;
                case "07":
                    mBfVal = GsonUtil.fromJson(mServiceItem.getCollectData(), BfVal.class);
                    break;
                default:
            }
        }
        mBinding.setBsVal(mBsVal);
        mBinding.setBpVal(mBpVal);
        mBinding.setBfVal(mBfVal);

        // Each ruler starts at the holder's current value; its listener writes the new value back
        // and rebinds the holder so the bound text follows the ruler.
        mBinding.bsHpRuler.setValue(0.0F, 25.0F, mBsVal.getHp(), 0.1F, 10);
        mBinding.bsHpRuler.setOnValueChangedListener(value -> {
            mBsVal.setHp(value);
            mBinding.setBsVal(mBsVal);
        });

        mBinding.bpSbpRuler.setValue(30.0F, 200.0F, mBpVal.getSbp(), 1.0F, 10);
        mBinding.bpSbpRuler.setOnValueChangedListener(value -> {
            // Blood pressure values are stored as ints, so the cast truncates, e.g. 120.7 becomes
            // 120.
            mBpVal.setSbp((int) value);
            mBinding.setBpVal(mBpVal);
        });
        mBinding.bpDbpRuler.setValue(30.0F, 200.0F, mBpVal.getDbp(), 1.0F, 10);
        mBinding.bpDbpRuler.setOnValueChangedListener(value -> {
            mBpVal.setDbp((int) value);
            mBinding.setBpVal(mBpVal);
        });

        mBinding.bpPulseRuler.setValue(30.0F, 200.0F, mBpVal.getPulse(), 1.0F, 10);
        mBinding.bpPulseRuler.setOnValueChangedListener(value -> {
            mBpVal.setPulse((int) value);
            mBinding.setBpVal(mBpVal);
        });

        // Blood fat values keep their float precision, unlike the blood pressure fields.
        mBinding.bfCholRuler.setValue(0.0F, 15.0F, mBfVal.getChol(), 0.1F, 10);
        mBinding.bfCholRuler.setOnValueChangedListener(value -> {
            mBfVal.setChol(value);
            mBinding.setBfVal(mBfVal);
        });

        mBinding.bfTrigRuler.setValue(0.0F, 15.0F, mBfVal.getTrig(), 0.1F, 10);
        mBinding.bfTrigRuler.setOnValueChangedListener(value -> {
            mBfVal.setTrig(value);
            mBinding.setBfVal(mBfVal);
        });

        mBinding.bfLdlRuler.setValue(0.0F, 15.0F, mBfVal.getLdl(), 0.1F, 10);
        mBinding.bfLdlRuler.setOnValueChangedListener(value -> {
            mBfVal.setLdl(value);
            mBinding.setBfVal(mBfVal);
        });

        mBinding.bfHdlRuler.setValue(0.0F, 15.0F, mBfVal.getHdl(), 0.1F, 10);
        mBinding.bfHdlRuler.setOnValueChangedListener(value -> {
            mBfVal.setHdl(value);
            mBinding.setBfVal(mBfVal);
        });
    }

    /**
     * Edit submit: sends id, remark, collectCode, collectData and an attachments field; network
     * pictures are sent back as their original URLs joined by commas, while local ones are
     * compressed and uploaded as file parts.
     */
    public final void updateServiceRecord() {
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        //已上传的网络图片以原图地址逗号拼接
        StringBuilder attachments = new StringBuilder();
        Map map = new HashMap();
        map.put("id", String.valueOf(mServiceItemDetail.getId()));

        map.put("remark", mAddServiceRecordBody.getRemark());
        map.put("collectCode", mServiceItem.getCollectCode());
        map.put("collectData", getCollectData());

        List<MultipartBody.Part> requestImgParts = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Skips the add-cell marker.
            if (((String) mAdapter.getItem(i)).equals(mAddPushPictures)) {
                continue;
            }

            if (checkIsNetUrl((String) mAdapter.getItem(i))) {
                // Looks up the original by adapter position, which holds only while network
                // thumbnails occupy the leading positions in the same order as mServiceImg;
                // onResult and delImg keep that order.
                attachments.append(mServiceImg.getAttachments().get(i));
                attachments.append(",");
            } else {
                // Compresses the local picture into a new file and sends it as an octet-stream
                // part named after its 1-based position, e.g. position 2 gives "attachment3".
                File file = new File(BitMapUtil.compressPicture(((String) mAdapter.getItem(i)), 250));
                RequestBody picBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                requestImgParts.add(MultipartBody.Part.createFormData("attachment" + (i + 1),
                        file.getName(), picBody));
            }
        }
        // Drops the trailing comma, so "a,b," becomes "a,b"; skipped when no network picture
        // remains.
        if (!TextUtils.isEmpty(attachments.toString())) {
            attachments.deleteCharAt(attachments.length() - 1);
        }

        map.put("attachments", attachments.toString() + "");
        List<MultipartBody.Part> allRequestPart = new ArrayList<>(requestImgParts);
        // File parts come first, followed by the text fields DoctorNetUtil builds from the map.
        Collections.addAll(allRequestPart, DoctorNetUtil.getPartByMap(map));
        MultipartBody.Part[] parts = allRequestPart.toArray(new MultipartBody.Part[0]);
        NetManager.INSTANCE.getSq580Service().updateServiceRecord(parts).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            @Override
            public void onResponse(Void v) {

            }

            @Override
            public void onComplete() {
                // Success is handled here, since the Void response carries nothing; listeners get
                // the new remark through UpdateServiceRecordEvent before the screen closes.
                mLoadingDialog.dismiss();
                postEvent(new UpdateServiceRecordEvent(mAddServiceRecordBody.getRemark()));
                finish();
            }

            @Override
            public void onError(int code, String message) {
                // On failure the screen stays open with its data, so the user can submit again.
                mLoadingDialog.dismiss();
                showToast(message);
            }
        });
    }

    /**
     * Network pictures are told apart from local files only by this prefix check.
     */
    public final boolean checkIsNetUrl(String url) {
        return url.startsWith("http://") || url.startsWith("https://");
    }

    public final void addServiceRecord() {
        // A time must have been chosen in the picker; the body's zero or negative time blocks
        // submission with a toast.
        if (mAddServiceRecordBody.getServiceTime() <= 0) {
            showToast("请选择时间");
            return;
        }
        mLoadingDialog = LoadingDialog.newInstance(this, "添加中...", false);
        List<MultipartBody.Part> requestImgParts = new ArrayList<>();
        for (int i = 0; i < mAdapter.getItemCount(); i++) {
            // Besides the marker, network URLs are skipped; in add mode all pictures come from the
            // gallery.
            if (((String) mAdapter.getItem(i)).equals(mAddPushPictures) || checkIsNetUrl((String) mAdapter.getItem(i))) {
                continue;
            }
            File file = new File(BitMapUtil.compressPicture(((String) mAdapter.getItem(i)), 250));
            RequestBody picBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
            // Part names use the adapter position, so drag reordering changes which picture
            // becomes attachment1.
            requestImgParts.add(MultipartBody.Part.createFormData("attachment" + (i + 1),
                    file.getName(), picBody));
        }
        List<MultipartBody.Part> allRequestPart = new ArrayList<>(requestImgParts);
        Collections.addAll(allRequestPart, DoctorNetUtil.getPartByMap(addServiceData()));
        MultipartBody.Part[] parts = allRequestPart.toArray(new MultipartBody.Part[0]);
        NetManager.INSTANCE.getSq580Service().addServiceRecord(parts).compose(transformerOnMain()).subscribe(new Sq580Observer<Void>(this) {
            @Override
            public void onResponse(Void aVoid) {

            }

            @Override
            public void onComplete() {
                // Builds a detail carrying the remark and time just submitted, with an empty
                // doctor name, for AddServiceRecordEvent.
                mLoadingDialog.dismiss();
                ServiceItemDetail serviceItem = new ServiceItemDetail();
                serviceItem.setDoctorName("");
                serviceItem.setRemark(mAddServiceRecordBody.getRemark());
                serviceItem.setServiceTime(mAddServiceRecordBody.getServiceTime());
                postEvent(new AddServiceRecordEvent(serviceItem));
                finish();
            }

            @Override
            public void onError(int code, String message) {
                mLoadingDialog.dismiss();
                showToast(message);
            }
        });
    }

    /**
     * Form fields for a new record as strings; the time is turned into its decimal text by
     * concatenation, e.g. 1500 becomes "1500".
     */
    public final Map addServiceData() {
        Map map = new HashMap();
        map.put("orderSubId", mAddServiceRecordBody.getOrderSubId());
        map.put("orderId", mAddServiceRecordBody.getOrderId());
        map.put("serviceTime", mAddServiceRecordBody.getServiceTime() + "");
        map.put("remark", mAddServiceRecordBody.getRemark());
        map.put("doctorName", mAddServiceRecordBody.getDoctorName());
        map.put("doctorCode", mAddServiceRecordBody.getDoctorCode());
        map.put("collectCode", mServiceItem.getCollectCode());
        map.put("collectData", getCollectData());
        return map;
    }

    /**
     * Runs BtMeasureConvertUtil.getResult on the holder matching the collect code, then serialises
     * it; an empty or unmatched code yields an empty string.
     */
    public final String getCollectData() {
        if (!TextUtils.isEmpty(mServiceItem.getCollectCode())) {
            switch (mServiceItem.getCollectCode()) {
                case "02": {
                    BtMeasureConvertUtil.getResult(mBsVal);
                    return GsonUtil.toJson(mBsVal);
                }
                case "03": {
                    BtMeasureConvertUtil.getResult(mBpVal);
                    return GsonUtil.toJson(mBpVal);
                }
                case "07": {
                    BtMeasureConvertUtil.getResult(mBfVal);
                    return GsonUtil.toJson(mBfVal);
                }
                default:
            }
        }
        return "";
    }

    /**
     * Click handler bound from the layout through setAct.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.select_time_ll:
                if (mIsUpdateService) {
                    return;
                }
                // If the package starts now or later, the picker's range from start to now would
                // be empty, so a toast is shown instead.
                if (mServicePackageOrder.getServiceBegin() >= System.currentTimeMillis()) {
                    showToast("系统时间异常，请重新设置时间");
                    return;
                }
                // Limits the pick to between the package start and now; the chosen millis go into
                // the body and are shown as "yyyy-MM-dd HH:mm".
                mTimePickerDialog = new TimePickerDialog.Builder()
                        .setType(Type.ALL)
                        .setTitleStringId("服务时间")
                        .setCyclic(false)
                        .setMinMillseconds(mServicePackageOrder.getServiceBegin())
                        .setMaxMillseconds(System.currentTimeMillis())
                        .setThemeColor(ContextCompat.getColor(this, R.color.default_theme_color))
                        .setCallBack((timePickerView, millSeconds) -> {
                            mAddServiceRecordBody.setServiceTime(millSeconds);
                            mBinding.timeTv.setText(TimeUtil.longToString(millSeconds, "yyyy-MM-dd HH:mm"));
                        }).build();
                mTimePickerDialog.show(getSupportFragmentManager(), "all");
                break;
            case R.id.bs_time_tv:
                // Created once and reused; a selection writes the chosen type string into mBsVal.
                if (mTimeDialog == null) {
                    mTimeDialog = new MeasureTimeDialog(this);
                    mTimeDialog.setOnItemClickListener((view, position, data) -> mBsVal.setType((String) data));
                }
                mTimeDialog.show();
                // Called after show so the dialog preselects the current type.
                mTimeDialog.setDefaultTime(mBsVal.getType());
                break;
            default:
        }
    }

    /**
     * Called from the layout as the remark changes; null or empty text shows "0/200".
     */
    public void onTextChanged(CharSequence text) {
        if (TextUtils.isEmpty(text)) {
            mBinding.countTv.setText("0/200");
        } else {
            mBinding.countTv.setText(text.length() + "/200");
        }
    }

    @Override
    public void itemTouchOnMove(int oldPosition, int newPosition) {
        if (((String) mAdapter.getItem(oldPosition)).equals(mAddPushPictures)) {
            return;
        }
        //防止拖动到最后面的添加图片处
        if (((String) mAdapter.getItem(newPosition)).equals(mAddPushPictures)) {
            return;
        }
        Collections.swap(mAdapter.getData(), oldPosition, newPosition);
        mAdapter.notifyItemMoved(oldPosition, newPosition);
    }

    @Override
    public void onItemClick(View view, int position, String data) {
        switch (view.getId()) {
            case R.id.thumbnail_img:
                if (mIsUpdateService) {
                    //网络图片取原图地址，并去除+号
                    ArrayList<String> postUrls = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        if (checkIsNetUrl((String) mAdapter.getItem(i))) {
                            postUrls.add((String) mServiceImg.getAttachments().get(i));
                            continue;
                        }
                        //去+号
                        if (!((String) mAdapter.getItem(i)).equals(mAddPushPictures)) {
                            postUrls.add((String) mAdapter.getItem(i));
                        }
                    }

                    ImageBrowserCountActivity.startImageBrowser(this, position, postUrls, true);
                } else {
                    ArrayList<String> showUrls = new ArrayList<>();
                    for (int i = 0; i < mAdapter.getItemCount(); i++) {
                        if (!((String) mAdapter.getItem(i)).equals(mAddPushPictures)) {
                            showUrls.add((String) mAdapter.getItem(i));
                        }
                    }
                    ImageBrowserCountActivity.startImageBrowser(this, position, showUrls, true);
                }
                break;
            case R.id.del_img:
                // Removes both the grid entry and any bookkeeping tied to it.
                delImg(position, data);
                break;
            case R.id.add_iv:
                // With the marker still last the picker always opens; otherwise six or more items
                // block it with a toast.
                if (!mAdapter.getItem(mAdapter.getItemCount() - 1).equals(mAddPushPictures)) {
                    if (mAdapter.getItemCount() >= 6) {
                        showToast("最多只能上传6张图片");
                        return;
                    }
                }
                PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .setSelectionMode(SelectModeConfig.MULTIPLE)
                        .isDisplayCamera(true)
                        .setMaxSelectNum(6 - mAttachmentCount)
                        .setSelectedData(mImageItems)
                        .setSandboxFileEngine((context, srcPath, mineType, call) -> {
                            // Copies each picked file into the app sandbox before it is returned;
                            // the callback may be null, in which case nothing is copied.
                            if (call != null) {
                                call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                            }
                        })
                        .forResult(new OnResultCallbackListener<LocalMedia>() {
                            @Override
                            public void onResult(ArrayList<LocalMedia> result) {
                                // The list is rebuilt from scratch: in edit mode existing
                                // thumbnails come first and then the new paths, with the marker
                                // only while under six, e.g. 4 existing plus 2 picked gives 6 and
                                // no add cell.
                                mImageItems = result;
                                List<String> paths = new ArrayList<>();
                                if (mIsUpdateService) {
                                    paths.addAll(mServiceImg.getSmallAttachments());
                                    for (LocalMedia localMedia : result) {
                                        paths.add(ImageLoaderUtils.getPath(localMedia));
                                    }
                                    if (paths.size() < 6) {
                                        paths.add(mAddPushPictures);
                                    }
                                } else {
                                    for (LocalMedia localMedia : result) {
                                        paths.add(ImageLoaderUtils.getPath(localMedia));
                                    }
                                    // In add mode the marker is always appended; the count stays
                                    // within six because each result replaces the whole list and
                                    // selection is capped at six.
                                    paths.add(mAddPushPictures);
                                }
                                mAdapter.update(paths);
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                break;
            default:
        }
    }

    /**
     * Removes the adapter item; in edit mode a network picture is also removed at the same
     * position from both ServiceImg lists and the count drops, keeping indexes aligned. A gallery
     * item with the same path is dropped from the selection so the picker won't preselect it; if
     * several match, the last is removed.
     */
    public final void delImg(int position, String url) {
        mAdapter.remove(position);
        if (mIsUpdateService && checkIsNetUrl(url)) {
            mAttachmentCount--;
            mServiceImg.getAttachments().remove(position);
            mServiceImg.getSmallAttachments().remove(position);
        }

        if (ValidateUtil.isValidate(mImageItems)) {
            int removePosition = -1;
            for (int i = 0; i < mImageItems.size(); i++) {
                if (ImageLoaderUtils.getPath(mImageItems.get(i)).equals(url)) {
                    removePosition = i;
                }
            }
            if (removePosition != -1) {
                mImageItems.remove(removePosition);
            }
        }

        // Re-adds the marker when the grid was full, so the add cell returns after a deletion; the
        // full refresh follows because the data changed directly.
        if (mAdapter.getItemCount() > 0 && !mAdapter.getItem(mAdapter.getItemCount() - 1).equals(mAddPushPictures)) {
            //加个号
            mAdapter.getData().add(mAddPushPictures);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delImgEvent(DelImgEvent delImgEvent) {
        delImg(delImgEvent.getDelPosition(), delImgEvent.getImgUrl());
    }
}
