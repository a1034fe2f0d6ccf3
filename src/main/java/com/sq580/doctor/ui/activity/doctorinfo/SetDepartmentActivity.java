/*
 * Lists selectable values for one code type, either doctor titles or departments, loaded from the
 * server. Tapping an item posts the tapped name as an event and finishes the screen. newInstant
 * puts the type into the bundle, and getBundleExtras reads it into mCodeType before initViews uses
 * it for the toolbar title, the request and the choice of event. Tapping the empty view reloads
 * the list.
 */
package com.sq580.doctor.ui.activity.doctorinfo;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.sq580.doctor.R;
import com.sq580.doctor.controller.Sq580Controller;
import com.sq580.doctor.databinding.ActMyDepartmentBinding;
import com.sq580.doctor.entity.sq580.DepartmentData;
import com.sq580.doctor.eventbus.commontype.ChangeDepartmentEvent;
import com.sq580.doctor.eventbus.commontype.ChangeDoctorTitleEvent;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.ui.base.BaseActivity;
import com.sq580.doctor.util.DividerUtil;
import com.sq580.lib.easynet.callback.BaseResponse;
import com.sq580.lib.frame.ui.base.BaseCompatActivity;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseDBAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.OnItemClickListener;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

public class SetDepartmentActivity extends BaseActivity<ActMyDepartmentBinding> implements OnItemClickListener<DepartmentData.DepartmentsBean>, View.OnClickListener {
    public String mCodeType;
    public BaseDBAdapter mAdapter;

    /**
     * Callers pass "doctor-title" or "department". Any other string still loads a list with that
     * code, but it sets no title and a tap just finishes without posting an event.
     */
    public static void newInstant(BaseCompatActivity activity, String commonType) {
        Bundle bundle = new Bundle();
        bundle.putString("commonType", commonType);
        activity.readyGo(SetDepartmentActivity.class, bundle);
    }

    @Override
    public void getBundleExtras(Bundle extras) {
        super.getBundleExtras(extras);
        // The "" default keeps the later equals checks from failing with a null pointer when the
        // extra is absent.
        mCodeType = extras.getString("commonType", "");
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        if (mCodeType.equals("doctor-title")) {
            mBinding.commonActionbar.setTitleStr("选择职称");
        } else if (mCodeType.equals("department")) {
            mBinding.commonActionbar.setTitleStr("选择科室");
        }
        mAdapter = new BaseDBAdapter(this, R.layout.item_doctor_department);
        mBinding.optimumRv.getRecyclerView().setOverScrollMode(View.OVER_SCROLL_NEVER);
        mBinding.optimumRv.setLayoutManager(new LinearLayoutManager(this));
        mBinding.optimumRv.addItemDecoration(DividerUtil.getDefaultDivider(this, true, 1));
        mBinding.optimumRv.setAdapter(mAdapter);
        mBinding.optimumRv.setEmptyOnClick(this);
        getDepartment();
    }

    /**
     * The request sends mCodeType as "code". The response is parsed by parseDepartmentData instead
     * of the callback's default parsing.
     */
    public void getDepartment() {
        Map<String, String> param = new HashMap<>();
        param.put("code", mCodeType);
        Sq580Controller.INSTANCE.getDepartmentData(param, mUUID, new GenericsCallback<DepartmentData>(this) {
            @Override
            public DepartmentData parseNetworkResponse(BaseResponse response) throws Exception {
                return Sq580Controller.INSTANCE.parseDepartmentData(response, mErrMes);
            }

            @Override
            public void onCallResponse(DepartmentData departmentData) {
                // A valid list replaces the adapter contents. An empty or invalid list switches
                // the view to its empty state and clears the adapter, so rows from an earlier load
                // do not stay visible.
                if (ValidateUtil.isValidate(departmentData.getDepartments())) {
                    mAdapter.update(departmentData.getDepartments());
                } else {
                    // 无数据
                    mBinding.optimumRv.setEmptyType(2147483641L);
                    mAdapter.clear();
                }
            }

            @Override
            public void onCallError(int id, String errMsg, Call call, Exception e) {
                // 加载失败
                mBinding.optimumRv.setEmptyType(OptimumRecyclerView.EMPTY_TYPE_NET_ERROR);
                mAdapter.clear();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // This listener is registered only through setEmptyOnClick, so a tap on the empty or error
        // view shows the loading view and requests the list again.
        mBinding.optimumRv.showLoadingView();
        getDepartment();
    }

    @Override
    public void onItemClick(View v, int position, DepartmentData.DepartmentsBean t) {
        // The picked name goes back as an event, and DoctorInfoActivity's subscribers send it to
        // the server. The screen finishes whether or not an event was posted.
        if (mCodeType.equals("doctor-title")) {
            postEvent(new ChangeDoctorTitleEvent(t.getName()));
        } else if (mCodeType.equals("department")) {
            postEvent(new ChangeDepartmentEvent(t.getName()));
        }
        finish();
    }
}
