/*
 * Static binding adapters that map insurance status codes to label text, text colour, background
 * and visibility. The resident, sign-order and appoint-order adapters read the status from the
 * bound entity, while the two dialog adapters take a raw int. Nothing is shared between them.
 */
package com.sq580.doctor.util.dbadapter;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.insurance.AppointOrder;
import com.sq580.doctor.entity.insurance.InsuranceResident;
import com.sq580.doctor.entity.insurance.SignOrder;

public abstract class InsuranceAdapter {

    @BindingAdapter("residentStatus")
    public static void setResidentStatus(TextView tv, InsuranceResident resident) {
        // The view is made visible first because only the default branch hides it. Statuses 3 and
        // 4 get their own text, colour and badge background. Any other status becomes INVISIBLE,
        // so the view still keeps its layout space.
        tv.setVisibility(View.VISIBLE);
        switch (resident.getStatus()) {
            case 3:
                tv.setText("已解约");
                tv.setTextColor(tv.getResources().getColor(R.color.insurance_cancel_sign_color));
                tv.setBackgroundResource(R.drawable.bg_insurance_cancel_sign);
                break;
            case 4:
                tv.setText("已过期");
                tv.setTextColor(tv.getResources().getColor(R.color.insurance_overdue_sign_color));
                tv.setBackgroundResource(R.drawable.bg_insurance_overdue_sign);
                break;
            default:
                tv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter("signOrderStatus")
    public static void setSignOrderStatus(TextView tv, SignOrder signOrder) {
        // The tint colour is set first as the default. Pending (1) and approved (2) replace it
        // with the theme colour, while rejected (-1) and status 3 keep it. An unknown status
        // leaves the previous text in place.
        tv.setTextColor(tv.getResources().getColor(R.color.default_content_tint_tv_color));
        switch (signOrder.getStatus()) {
            case -1:
                tv.setText("未通过");
                break;
            case 1:
                tv.setText("待审批");
                tv.setTextColor(tv.getResources().getColor(R.color.default_theme_color));
                break;
            case 2:
                tv.setText("已通过");
                tv.setTextColor(tv.getResources().getColor(R.color.default_theme_color));
                break;
            case 3:
                tv.setText("已解约");
        }
    }

    @BindingAdapter("appointOrderStatus")
    public static void setAppointOrderStatus(TextView tv, AppointOrder appointOrder) {
        // This follows the sign-order pattern, except that approved (2) keeps the tint colour and
        // status 3 has no case.
        tv.setTextColor(tv.getResources().getColor(R.color.default_content_tint_tv_color));
        switch (appointOrder.getStatus()) {
            case -1:
                tv.setText("未通过");
                break;
            case 1:
                tv.setText("待审批");
                tv.setTextColor(tv.getResources().getColor(R.color.default_theme_color));
                break;
            case 2:
                tv.setText("已通过");
                break;

        }
    }

    @BindingAdapter("insuranceDialogTitle")
    public static void setInsuranceDialogTitle(TextView tv, int status) {
        // Status 1 gives the reject title and 2 the cancel-contract title. Any other value leaves
        // the text unchanged.
        switch (status) {
            case 1:
                tv.setText("拒绝");
                break;
            case 2:
                tv.setText("解约");
                break;
        }
    }

    @BindingAdapter("insuranceDialogContent")
    public static void setInsuranceDialogContent(TextView tv, int status) {
        // These prompts match the titles set by setInsuranceDialogTitle for the same status
        // values.
        switch (status) {
            case 1:
                tv.setText("请输入拒绝原因");
                break;
            case 2:
                tv.setText("请输入解约原因");
                break;
        }
    }
}
