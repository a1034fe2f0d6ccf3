/*
 * Screen that lists one care device's blood sugar records in a paged list with pull-to-refresh and
 * a header tip row. loadData fetches a page for the device and tags each record with its day and
 * HH:mm time for CareDateDecoration. On refresh it puts a placeholder record at index 0 so the
 * header takes position 0. Tapping a row stores that row's index and record, then opens
 * BsMeasurePop, and confirming a different period sends it through updateBsVal and re-binds that
 * row. EventBus events rename the title or close the screen.
 */
package com.sq580.doctor.ui.activity.care.bloodsugar;

import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.CareController;
import com.sq580.doctor.databinding.ActCareBsMainBinding;
import com.sq580.doctor.databinding.ItemDbCareBsHeadTipBinding;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.netbody.care.GetBpAndBgListBody;
import com.sq580.doctor.entity.netbody.care.UpdateBsValBody;
import com.sq580.doctor.eventbus.care.CareChangeNickNameEvent;
import com.sq580.doctor.eventbus.care.DeleteDeviceEvent;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.activity.care.bloodpressure.main.CareDateDecoration;
import com.sq580.doctor.ui.activity.care.publicsetting.BpBsSettingActivity;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.doctor.util.MedicalCareUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.widgets.popuwindow.bs.BsMeasurePop;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.net.base.PageWrapper;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.net.util.RxNetUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580HeaderView;
import com.sq580.lib.frame.wigets.recyclerview.extend.Sq580LoadMoreView;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreContainer;
import com.sq580.lib.frame.wigets.recyclerview.loadmore.LoadMoreHandler;
import com.sq580.lib.frame.wigets.recyclerview.ptrlib.PtrFrameLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnRefreshListener;

import java.util.List;

import okhttp3.Call;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CareBsMainActivity extends BaseActivity<ActCareBsMainBinding> implements View.OnClickListener, OnRefreshListener, LoadMoreHandler, OnItemClickListener {

    /**
     * View type ids, also used as keys in mSparseIntArray to map each type to its layout.
     */
    public final int NORMAL = 0;
    public final int HEAD = 1;
    /**
     * Next page to request. It starts at 1, is reset to 1 on refresh and is advanced only after a
     * page while more records remain.
     */
    public int mPageIndex = 1;
    /**
     * Adapter position and record of the last tapped row, set in onItemClick and read when the pop
     * is confirmed and after the update succeeds.
     */
    public int mSelectIndex;
    public CareDevice mCareDevice;
    /**
     * Placeholder record put at index 0 of every refreshed list so the header row has a data item.
     * It carries no record values.
     */
    public CareBloodSugarVal mHeadBsVal = new CareBloodSugarVal();
    public CareDateDecoration mDecoration;
    public CareBloodSugarVal mSelectBSugarVal;
    public BsMeasurePop mBsMeasurePop;
    public BaseMixtureDBAdapter mAdapter;
    public LoadingDialog mLoadingDialog;
    public SparseIntArray mSparseIntArray;

    /**
     * The "careDevice" key must match the one read back in getBundleExtras.
     */
    public static void newInstance(BaseCompatActivity baseCompatActivity, CareDevice careDevice) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("careDevice", careDevice);
        baseCompatActivity.readyGo(CareBsMainActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        mCareDevice = (CareDevice) extras.getSerializable("careDevice");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // An empty tag gives the header placeholder no date of its own for the date decoration.
        mHeadBsVal.setTag("");
        // The title is replaced only when the device has a nickname, otherwise the layout's own
        // title stays.
        if (ValidateUtil.isValidate(mCareDevice) && !TextUtils.isEmpty(mCareDevice.getNickname())) {
            mBinding.commonActionbar.setTitleStr(mCareDevice.getNickname());
        }
        mBinding.commonActionbar.getRightIv().setOnClickListener(v -> BpBsSettingActivity.newInstance(this, mCareDevice, "血糖仪设置"));

        mSparseIntArray = new SparseIntArray();
        mSparseIntArray.put(HEAD, R.layout.item_db_care_bs_head_tip);
        mSparseIntArray.put(NORMAL, R.layout.item_db_care_bs_record);

        // The date decoration is added before the default divider and is given the adapter's data
        // after each load.
        mDecoration = new CareDateDecoration<CareBloodSugarVal>(this);
        mBinding.optimumRv.setEmptyOnClick(this);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.addItemDecoration(mDecoration);
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));

        mBsMeasurePop = new BsMeasurePop();
        // onClick handles the pop's cancel_tv and determine_tv ids, given this activity as the
        // listener here.
        mBsMeasurePop.initClick(this);

        mAdapter = new BaseMixtureDBAdapter(this, mSparseIntArray) {

            @Override
            public int getItemViewType(int position) {
                // Same rule as CareBsAdapter: position 0 is the header (unless it is the footer of
                // a list still empty), any other type except Integer.MAX_VALUE is a record row.
                if (position == 0 && super.getItemViewType(position) != Integer.MAX_VALUE) {
                    return HEAD;
                }
                if (super.getItemViewType(position) != Integer.MAX_VALUE) {
                    return NORMAL;
                }
                return super.getItemViewType(position);
            }
        };
        // The decorator runs for each bound holder, but only the header's binding gets the
        // clickable reference link.
        mAdapter.setDecorator((holder, position, viewType) -> {
            ViewDataBinding binding = holder.getBinding();
            if (binding instanceof ItemDbCareBsHeadTipBinding) {
                ItemDbCareBsHeadTipBinding headTipBinding = (ItemDbCareBsHeadTipBinding) binding;
                ClickableSpan clickSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        // The link opens a confirm-only dialog listing the reference ranges for
                        // each time of day, and its button only closes the dialog.
                        showOnlyConfirmCallback("血糖测量参考", "  0-8点  早餐前（4.3<正常血糖<=7)\n" +
                                " 8-10点  早餐后（7.7<正常血糖<=10)\n" +
                                "10-12点  午餐前（4.3<正常血糖<=7.8)\n" +
                                "12-15点  午餐后（7.7<正常血糖<=10)\n" +
                                "15-18点  晚餐前（4.3<正常血糖<=7.8)\n" +
                                "18-20点  晚餐后（7.7<正常血糖<=10)\n" +
                                "   20-0点  睡觉前（4.3<正常血糖<=7.8)", "知道了", (dialog, which) -> dialog.dismiss());
                    }
                };
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(
                        ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                SpannableStringBuilder stringBuilder = SpannableUtil.changeTextColor("测量结果仅供参考，查看测量参考", "测量参考",
                        clickSpan, new UnderlineSpan(), colorSpan);
                headTipBinding.bsRecordTipTv.setText(stringBuilder);
                headTipBinding.bsRecordTipTv.setMovementMethod(LinkMovementMethod.getInstance());
            }
        });
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setRefreshListener(this, new Sq580HeaderView(this));
        mBinding.optimumRv.setLoadMoreHandler(this, new Sq580LoadMoreView(this));
        // The first load is a refresh, so the list starts from page 1 with the header placeholder.
        loadData(true);
    }

    @Override
    public void onLoadMore(LoadMoreContainer loadMoreContainer) {
        loadData(false);
    }

    @Override
    public void onRefresh(PtrFrameLayout ptrFrameLayout) {
        loadData(true);
    }

    /**
     * Shared by the first load, pull-to-refresh, the empty view retry and load-more. Only
     * isRefresh decides whether the page replaces the data or is appended.
     */
    private void loadData(boolean isRefresh) {
        if (isRefresh) {
            mPageIndex = 1;
        }
        NetManager.INSTANCE.getCareClient().getBsList(new GetBpAndBgListBody(mCareDevice.getDeviceId(),
                mCareDevice.getDeviceType(), mPageIndex, mCareDevice.getBpUser(), mCareDevice.getCareResidentId()))
                .compose(RxNetUtil.handleArrayResultOnMain()).compose(bindToLifecycle()).subscribe(new Sq580Observer<PageWrapper<List<CareBloodSugarVal>>>(this) {
            @Override
            public void onResponse(PageWrapper<List<CareBloodSugarVal>> result) {
                List<CareBloodSugarVal> list = result.getData();
                // The server's total record count, compared later with the loaded count to decide
                // whether more pages remain.
                int size = result.getTotal();
                if (ValidateUtil.isValidate(list)) {
                    for (CareBloodSugarVal bsVal : list) {
                        // For a time ending in 08:30:00, the tag becomes its yyyy-MM-dd day and
                        // hourTime becomes "08:30". Records without a time get an empty tag.
                        if (!TextUtils.isEmpty(bsVal.getTime())) {
                            // tag保存略过时分秒的当前日期
                            String dateStr = TimeUtil.dateToStr(TimeUtil.strToDate(bsVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd");
                            String hourDateStr = TimeUtil.dateToStr(TimeUtil.strToDate(bsVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "HH:mm");
                            bsVal.setTag(dateStr);
                            bsVal.setHourTime(hourDateStr);
                        } else {
                            bsVal.setTag("");
                        }

                    }
                    if (isRefresh) {
                        // The placeholder goes in before update so the header stays at position 0
                        // after each refresh. Load-more pages are appended after the existing
                        // records.
                        list.add(0, mHeadBsVal);
                        mAdapter.update(list);
                    } else {
                        mAdapter.addAll(list);
                    }
                    // The decoration is handed the adapter's full list, header placeholder
                    // included, so its positions match the adapter's.
                    mDecoration.setDataList(mAdapter.getData());
                    mAdapter.notifyDataSetChanged();
                    // The header placeholder is counted in the adapter size, so it is left out
                    // when comparing with the total. For example, with a total of 25, the page
                    // count keeps advancing until all 25 records are loaded.
                    if (mAdapter.getData().size() - 1 < size) {
                        mPageIndex++;
                        mBinding.optimumRv.loadMoreFinish(false, true);
                    } else {
                        mBinding.optimumRv.loadMoreFinish(false, false);
                    }
                } else {
                    // When the page has no records, the list switches to this empty type and its
                    // data is cleared.
                    mBinding.optimumRv.setEmptyType(2147483636L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onError(int errorCode, String errorEvent) {
                // Integer.MAX_VALUE is given to loadFail together with whether this was a refresh.
                mBinding.optimumRv.loadFail(isRefresh, Integer.MAX_VALUE);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.empty_status_tv:
                // Retry from the empty view shows the loading view, then reloads from page 1.
                mBinding.optimumRv.showLoadingView();
                loadData(true);
                break;
            case R.id.cancel_tv:
                mBsMeasurePop.dismiss();
                break;
            case R.id.determine_tv:
                String selectType = mBsMeasurePop.getSelectType();
                // With nothing selected, the toast is shown and the pop stays open so a period can
                // still be picked.
                if (TextUtils.isEmpty(selectType)) {
                    showToast("请选择填写时间");
                } else {
                    // Picking the record's current type sends no request. In this case and after a
                    // real change, the pop is closed.
                    if (mSelectBSugarVal.getType().equals(selectType)) {
                        showToast("您还没进行修改哦");
                    } else {
                        updateBsVal(selectType);
                    }
                    mBsMeasurePop.dismiss();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Sends the selected record's device id, log id and new type as JSON. On success it updates
     * the record in place and re-binds the row at mSelectIndex, so it relies on onItemClick having
     * run first.
     */
    public final void updateBsVal(String type) {
        mLoadingDialog = LoadingDialog.newInstance(this, "修改中...", false);
        CareController.INSTANCE.updateBloodSugarInfoV4(GsonUtil.toJson(new UpdateBsValBody(mCareDevice.getDeviceId(), mSelectBSugarVal.getLogId(),
                type)), mUUID, new GenericsCallback<DataErrorMes>(this) {
            @Override
            public void onCallResponse(DataErrorMes response) {
                showToast("修改成功");
                // The local record is changed only after the server accepts, so a failed request
                // leaves the row as it was.
                mSelectBSugarVal.setType(type);
                mAdapter.notifyItemChanged(mSelectIndex);
            }

            @Override
            public void onCallError(int responseCode, String errorEvent, Call call, Exception exception) {
                showToast(errorEvent);
            }

            @Override
            public void onAfter() {
                // onAfter runs after both success and error, so the loading dialog is closed
                // either way.
                mLoadingDialog.dismiss();
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void changeNickName(CareChangeNickNameEvent careChangeNickNameEvent) {
        mBinding.commonActionbar.setTitleStr(careChangeNickNameEvent.getNickName());
        // mCareDevice is also updated, so the settings screen opened later from the action bar
        // gets the new nickname.
        mCareDevice.setNickname(careChangeNickNameEvent.getNickName());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void delDeviceEvent(DeleteDeviceEvent deleteDeviceEvent) {
        // Any DeleteDeviceEvent closes this screen, without checking which device it refers to.
        finish();
    }

    @Override
    public void onItemClick(View v, int position, Object o) {
        mSelectIndex = position;
        mSelectBSugarVal = (CareBloodSugarVal) o;
        // The pop is pre-filled with the label for the record's current type, the same value the
        // determine_tv check compares against.
        mBsMeasurePop.initData(MedicalCareUtil.careType2Str(mSelectBSugarVal.getType()));
        mBsMeasurePop.show(getSupportFragmentManager());
    }
}
