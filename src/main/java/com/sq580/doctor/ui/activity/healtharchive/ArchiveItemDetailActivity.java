/*
 * Fetches and shows the detail of an archive record of type 3, 4 or 5: consultation info, hospital
 * stay or test record. getDetailMessage chooses the title and endpoint by type. Each response is
 * reduced to a common ArchiveItemDetailTmp holding a time line, main text, an optional labelled
 * section, a remark and a flag, which is then bound to the layout. The screen starts empty, an
 * error returns it there with a toast, and a tap on the empty text retries. Unlike
 * ArchiveDetailActivity, no loading dialog is shown.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import android.os.Bundle;
import android.view.View;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActArchiveItemDetailBinding;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.healtharchive.CheckRecordDetail;
import com.sq580.doctor.entity.healtharchive.SicknessDetail;
import com.sq580.doctor.entity.healtharchive.StayRecordDetail;
import com.sq580.doctor.entity.netbody.ArchiveItemBody;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;

public class ArchiveItemDetailActivity extends BaseActivity<ActArchiveItemDetailBinding> implements View.OnClickListener {
    public ArchiveDetail mArchiveDetail;
    /**
     * Starts as a blank instance so the binding has an object before any response; each successful
     * reply replaces it.
     */
    public ArchiveItemDetailTmp mArchiveItemDetailTmp;

    public static void newInstance(BaseCompatActivity activity, ArchiveDetail item) {
        Bundle args = new Bundle();
        // Same bundle key as ArchiveDetailActivity, but this screen handles only types 3 to 5.
        args.putSerializable("ArchiveItemDetailKey", item);
        activity.readyGo(ArchiveItemDetailActivity.class, args);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        mArchiveDetail = (ArchiveDetail) extras.getSerializable("ArchiveItemDetailKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        mArchiveItemDetailTmp = new ArchiveItemDetailTmp();
        mBinding.statusViewSv.showEmpty(Integer.MAX_VALUE - 17);
        // The activity is the empty view's listener; onClick retries only when the tapped view is
        // empty_status_tv.
        mBinding.statusViewSv.setEmptyClick(this);
        if (ValidateUtil.isValidate(mArchiveDetail)) {
            mBinding.setArchiveDetail(mArchiveDetail);
        }
        getDetailMessage();
    }

    /**
     * Types other than 3, 4 and 5 set no title and send no request, so the empty state stays.
     */
    private void getDetailMessage() {
        switch (mArchiveDetail.getType()) {
            case 3://接诊信息
                mBinding.commonActionbar.setTitleStr("接诊信息");
                getSicknessDetail();
                break;
            case 5://检测记录
                mBinding.commonActionbar.setTitleStr("检测记录");
                getCheckRecordDetail();
                break;
            case 4://住院记录
                mBinding.commonActionbar.setTitleStr("住院记录");
                getStayRecord();
                break;
            default:
                break;
        }
    }

    public void getSicknessDetail() {
        NetManager.INSTANCE.getDocClient().getSicknessDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<SicknessDetail>(this) {
                    @Override
                    public void onResponse(SicknessDetail result) {
                        // A reply that fails ValidateUtil.isValidate changes nothing, so the
                        // screen keeps its current state.
                        if (ValidateUtil.isValidate(result)) {
                            String time = "就诊时间：" + TimeUtil.longToString(result.getDiagnoseDate(), "yyyy-MM-dd HH:mm");
                            // For a consultation, the diagnosis is the main text, the prescription
                            // label carries the recipe data, the remark follows, and the flag is
                            // true.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, result.getDiagnose(), "处方内容：", result.getRecipeData(), result.getRemark(), true);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }

    public void getCheckRecordDetail() {
        NetManager.INSTANCE.getDocClient().getCheckRecordDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<CheckRecordDetail>(this) {
                    @Override
                    public void onResponse(CheckRecordDetail result) {
                        if (ValidateUtil.isValidate(result)) {
                            String time = "检测时间：" + TimeUtil.longToString(result.getCheckDate(), "yyyy-MM-dd HH:mm");
                            // Test records have no second section: label and content are empty
                            // strings and the flag is false, unlike the other two types.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, result.getCheckData(), "", "", result.getRemark(), false);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }

    public void getStayRecord() {
        NetManager.INSTANCE.getDocClient().getStayRecordDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<StayRecordDetail>(this) {
                    @Override
                    public void onResponse(StayRecordDetail result) {
                        if (ValidateUtil.isValidate(result)) {
                            // Admission and discharge times go on two lines joined by a newline,
                            // each "yyyy-MM-dd HH:mm" after its own label.
                            String time = "住院时间：" + TimeUtil.longToString(result.getStayInDate(), "yyyy-MM-dd HH:mm") + "\n出院时间：" + TimeUtil.longToString(result.getStayOutDate(), "yyyy-MM-dd HH:mm");
                            // A stay has the same layout as a consultation, with the discharge
                            // summary under the discharge-record label.
                            mArchiveItemDetailTmp = new ArchiveItemDetailTmp(time, result.getDiagnose(), "出院记录：", result.getDischargeSummary(), result.getRemark(), true);
                            mBinding.setArchiveItemDetailTmp(mArchiveItemDetailTmp);
                            mBinding.statusViewSv.showContent();
                        }
                    }

                    @Override
                    public void onError(int code, String msg) {
                        mBinding.statusViewSv.showEmpty();
                        showToast(msg);
                    }
                });
    }

    @Override
    public void onClick(View v) {
        // Clicks from any other view using this listener are ignored.
        if (v.getId() == R.id.empty_status_tv) {
            getDetailMessage();
        }
    }
}
