/*
 * Shows one health-form history record that the caller passes in as a serialized list bean.
 * newInstance puts the bean into a Bundle, and getBundleExtras reads it back before initViews
 * runs. initViews binds a placeholder record, sets the title from the bean's name and builds a
 * three-column picture grid. It then asks HealthFormController for the full record by its did. A
 * successful response replaces the bound record and fills the grid with image URLs. A failed one
 * shows a dialog that closes the screen, and tapping a picture opens the image browser over every
 * URL in the grid.
 */
package com.sq580.doctor.ui.activity.healthform.historydetails;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.orhanobut.logger.Logger;
import com.sq580.doctor.R;
import com.sq580.doctor.controller.HealthFormController;
import com.sq580.doctor.databinding.ActHfHistoryDetailsBinding;
import com.sq580.doctor.entity.doc580.FormHisData;
import com.sq580.doctor.entity.doc580.FormHisListData;
import com.sq580.doctor.entity.netbody.OneFormHisBody;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.ui.base.ImageBrowserActivity;
import com.sq580.lib.easynet.utils.GsonUtil;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

public class HistoryDetailsActivity extends BaseActivity<ActHfHistoryDetailsBinding> implements OnItemClickListener<String>
{
    /**
     * Bundle key shared by newInstance (write) and getBundleExtras (read); renaming it in one
     * place only would leave mFormHisListBean null.
     */
    private static final String HEALTH_FORM_DOC_ID = "healthFormDocId";
    public BaseDBAdapter mAdapter;
    public FormHisListData.FormHisListBean mFormHisListBean;

    public static void newInstance(BaseCompatActivity activity, FormHisListData.FormHisListBean formHisListBean)
    {
        Bundle bundle = new Bundle();
        bundle.putSerializable(HEALTH_FORM_DOC_ID, formHisListBean);
        activity.readyGo(HistoryDetailsActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras)
    {
        super.getBundleExtras(extras);
        // Null when the extras lack the key; initViews checks for null before setting the title
        // and before sending the request.
        mFormHisListBean = (FormHisListData.FormHisListBean)extras.getSerializable(HEALTH_FORM_DOC_ID);
    }

    @Override
    public void initViews(Bundle savedInstanceState)
    {
        mBinding.setFormHisBean(mFormHisListBean);
        // The binding gets a non-null record before the network reply arrives; the reply later
        // replaces it through setFormHisData.
        FormHisData.FormHisBean formHisBean = new FormHisData.FormHisBean();
        formHisBean.setDocdate("");
        mBinding.setFormHisData(formHisBean);

        if (mFormHisListBean != null) {
            mBinding.commonActionbar.getTitleTv().setText(String.format("%s的历史", mFormHisListBean.getName()));
        } else {
            mBinding.commonActionbar.getTitleTv().setText("历史");
        }
        mAdapter = new BaseDBAdapter(this, R.layout.item_db_picture);
        mBinding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        mBinding.recyclerView.setAdapter(mAdapter);
        // With nested scrolling off, the grid does not scroll on its own and moves with its
        // enclosing scroll container instead.
        mBinding.recyclerView.setNestedScrollingEnabled(false);
        if (mFormHisListBean != null) {
            // The request body pairs the doc token with this record's did and is sent as JSON;
            // without a bean no request is made and the loading view is left as it is.
            OneFormHisBody body = new OneFormHisBody(HttpUrl.DOC_TOKEN, mFormHisListBean.getDid());
            HealthFormController.INSTANCE.getOneUploadDocHis(GsonUtil.toJson(body), mUUID, new GenericsCallback<FormHisData>(this)
            {
                @Override
                public void onCallResponse(FormHisData response)
                {
                    mBinding.loadingView.setVisibility(View.GONE);
                    // The bound record is replaced even when getData() returns null, so the null
                    // check below only guards the image list.
                    mBinding.setFormHisData(response.getData());
                    FormHisData.FormHisBean formHisBean = response.getData();
                    // The grid is filled only when the record exists and ValidateUtil accepts its
                    // image array; otherwise the adapter keeps its empty data.
                    if (formHisBean != null && ValidateUtil.isValidate(formHisBean.getImgary())) {
                        List<String> strings = new ArrayList<>();
                        for (FormHisData.FormHisBean.FormHisImage image : formHisBean.getImgary()) {
                            strings.add(image.getImgurl());
                        }
                        mAdapter.update(strings);
                    }
                }

                @Override
                public void onCallError(int errorCode, String errorMes, Call call, Exception e)
                {
                    mBinding.loadingView.setVisibility(View.GONE);
                    Logger.t("HistoryDetailsActivity").i("errorCode=" + errorCode + "\t\terrorMes=" + errorMes);
                    // The dialog has only a confirm action, and confirming it finishes the
                    // activity, so the user cannot stay on a screen without data.
                    showOnlyConfirmCallback("获取体检表详情失败！", (dialog1, action) -> finish());
                }
            });
        }
    }

    @Override
    public void onItemClick(View itemView, int position, String data)
    {
        // The adapter data is copied into a new ArrayList because startImageBrowser takes an
        // ArrayList. position indexes that list in grid order, so a tap on the third picture opens
        // the browser at index 2.
        ArrayList<String> photos = new ArrayList<>();
        photos.addAll((List<String>)mAdapter.getData());
        ImageBrowserActivity.startImageBrowser(this, position, photos);
    }
}
