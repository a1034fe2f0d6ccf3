/*
 * Loads one health-archive record of type 6 to 11 from the server and shows it in two lists:
 * basic-info rows in msgRv and project rows in optimumRv, with header fields bound through the
 * base object. getDetailMessage picks the screen title and the request by record type and shows a
 * loading dialog. Each request reports to doSuccess or doError, and both dismiss that dialog. The
 * empty-state view doubles as a retry that calls getDetailMessage again, and tapping a project row
 * opens ArchiveDetailItemActivity for that row.
 */
package com.sq580.doctor.ui.activity.healtharchive;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.ActArchiveDetailBinding;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.healtharchive.ArchiveDetailMsg;
import com.sq580.doctor.entity.healtharchive.BaseArchiveDetailMsg;
import com.sq580.doctor.entity.netbody.ArchiveItemBody;
import com.sq580.doctor.net.retrofit.NetManager;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.frame.net.base.Sq580Observer;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.wigets.loadingdialog.LoadingDialog;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

public class ArchiveDetailActivity extends BaseActivity<ActArchiveDetailBinding> implements OnItemClickListener<ArchiveDetailMsg> {
    public ArchiveDetail mArchiveDetail;
    public BaseDBAdapter mMsgAdapter;
    public BaseDBAdapter mAdapter;

    /**
     * Packs the record under "ArchiveItemDetailKey", the key getBundleExtras reads, and starts
     * this screen through the caller's readyGo.
     */
    public static void newInstance(BaseCompatActivity activity, ArchiveDetail item) {
        Bundle args = new Bundle();
        args.putSerializable("ArchiveItemDetailKey", item);
        activity.readyGo(ArchiveDetailActivity.class, args);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        // Assigned here because initViews and every request read mArchiveDetail, so this must run
        // before them.
        mArchiveDetail = (ArchiveDetail) extras.getSerializable("ArchiveItemDetailKey");
        super.getBundleExtras(extras);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Starts in the empty state, so content appears only once doSuccess runs.
        mBinding.archiveDetailSv.showEmpty(Integer.MAX_VALUE);
        mBinding.archiveDetailSv.setEmptyClick(v -> getDetailMessage());
        mBinding.setDetail(mArchiveDetail);
        mMsgAdapter = new BaseDBAdapter<>(R.layout.item_archive_detail);
        mBinding.msgRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.msgRv.addItemDecoration(DividerUtil.getDefaultDivider(this, false));
        mBinding.msgRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.msgRv.setAdapter(mMsgAdapter);
        // Unlike mMsgAdapter, this adapter is given the activity, which implements
        // OnItemClickListener for ArchiveDetailMsg rows; onItemClick below handles the taps.
        mAdapter = new BaseDBAdapter<>(this, R.layout.item_archive_detail_item);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setAdapter(mAdapter);
        // The first load runs at the end of setup, after both adapters exist, because doSuccess
        // writes into them.
        getDetailMessage();
    }

    public final void getDetailMessage() {
        // A new dialog is made on each call, retries from the empty view included, and doSuccess
        // or doError dismisses it.
        mLoadingDialog = LoadingDialog.newInstance(this, "查询中", false);
        mLoadingDialog.show();
        switch (mArchiveDetail.getType()) {
            case 6://健康体检表
                mBinding.commonActionbar.setTitleStr("健康体检表");
                getArchiveHealthExam();
                break;
            case 7://个人基本信息
                mBinding.commonActionbar.setTitleStr("个人基本信息表");
                getArchiveResidentMsg();
                break;
            case 8://高血压随访
                mBinding.commonActionbar.setTitleStr("高血压随访");
                getHbpFollowUpVisit();
                break;
            case 9://糖尿病随访
                mBinding.commonActionbar.setTitleStr("糖尿病随访");
                getAdaFollowUpVisit();
                break;
            case 10://高血压随访
                mBinding.commonActionbar.setTitleStr("高血压随访");
                // Types 10 and 11 use the same Yz endpoint; between the two, only the title
                // differs.
                getYzFollowUpVisit();
                break;
            case 11://糖尿病随访
                mBinding.commonActionbar.setTitleStr("糖尿病随访");
                getYzFollowUpVisit();
                break;
            // Any other type sets no title and sends no request.
            default:
                break;
        }
    }

    public final void getArchiveResidentMsg() {
        // Each of the five request methods posts an ArchiveItemBody holding only the record id and
        // runs it through transformerOnMain. Each forwards the reply to the shared doSuccess and
        // doError pair, so they differ only in the endpoint called.
        NetManager.INSTANCE.getDocClient().getHealthExamDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg result) {
                        doSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getArchiveHealthExam() {
        NetManager.INSTANCE.getDocClient().getResidentMsgDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg result) {
                        doSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getHbpFollowUpVisit() {
        NetManager.INSTANCE.getDocClient().getHbpFollowUpVisitDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg result) {
                        doSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getAdaFollowUpVisit() {
        NetManager.INSTANCE.getDocClient().getAdaFollowUpVisitDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg result) {
                        doSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    public final void getYzFollowUpVisit() {
        NetManager.INSTANCE.getDocClient().getYzFollowUpVisitDetail(new ArchiveItemBody(mArchiveDetail.getId()))
                .compose(transformerOnMain())
                .subscribe(new Sq580Observer<BaseArchiveDetailMsg>(this) {
                    @Override
                    public void onResponse(BaseArchiveDetailMsg result) {
                        doSuccess(result);
                    }

                    @Override
                    public void onError(int code, String msg) {
                        doError(msg);
                    }
                });
    }

    /**
     * Dismisses the dialog first, then binds the base fields, puts project rows in optimumRv and
     * basic-info rows in msgRv, and switches from the empty view to content.
     */
    public final void doSuccess(BaseArchiveDetailMsg result) {
        mLoadingDialog.dismiss();
        mBinding.setBase(result.getBase());
        mAdapter.update(result.getProject());
        mMsgAdapter.update(result.getBasicInfo());
        mBinding.archiveDetailSv.showContent();
    }

    /**
     * On failure the empty view returns, so a tap on it retries, and the server message is shown
     * as a toast.
     */
    public final void doError(String msg) {
        mLoadingDialog.dismiss();
        mBinding.archiveDetailSv.showEmpty();
        showToast(msg);
    }

    @Override
    public void onItemClick(View itemView, int position, ArchiveDetailMsg item) {
        ArchiveDetailItemActivity.newInstance(this, item);
    }
}
