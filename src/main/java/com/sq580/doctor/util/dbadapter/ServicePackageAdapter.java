/*
 * Static binding adapters for service-package screens. They style a filter tag as selected or not,
 * fill in start and end time fields, and label a package's status with an optional colour. Colours
 * and strings come from the AppContext instance or the view's resources, and no state is kept
 * between calls.
 */
package com.sq580.doctor.util.dbadapter;

import android.text.TextUtils;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.lib.frame.utils.TimeUtil;

public abstract class ServicePackageAdapter {

        @BindingAdapter(value = {"itemServiceValue", "currentServiceValue"})
        public static void setServiceItemServiceStatus(TextView textView, String itemServiceValue, String currentServiceValue) {
            // Two empty values count as selected. Otherwise a tag is selected only when its
            // non-empty value equals the current one, e.g. "a" with "a" is selected, but "a" with
            // an empty current value is not.
            if (TextUtils.isEmpty(itemServiceValue) && TextUtils.isEmpty(currentServiceValue)) {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                textView.setBackgroundResource(R.drawable.bg_item_tag_select);
            } else if (!TextUtils.isEmpty(itemServiceValue) && itemServiceValue.equals(currentServiceValue)) {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                textView.setBackgroundResource(R.drawable.bg_item_tag_select);
            } else {
                textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tint_tv_color));
                textView.setBackgroundResource(R.drawable.bg_item_tag_unselect);
            }
        }

        //[screenTime],[screenTimeType], 1为开始时间 2为结束时间
        @BindingAdapter(value = {"screenTime", "screenTimeType"})
        public static void setScreenStartTime(TextView textView, Long time, int type) {
            // A null time shows the start or end prompt string for type 1 or 2, and clears the
            // text for any other type. A non-null time is formatted as yyyy-MM-dd.
            if (time == null) {
                switch (type) {
                    default:
                        textView.setText("");
                        break;
                    case 1:
                        textView.setText(AppContext.getInstance().getResources().getString(R.string.service_screen_select_start_time));
                        break;
                    case 2:
                        textView.setText(AppContext.getInstance().getResources().getString(R.string.service_screen_select_end_time));
                        break;
                }
            } else {
                textView.setText(TimeUtil.longToString(time, "yyyy-MM-dd"));
            }
        }

        // 0未开始，1 进行中 2 已完成 3 已终止
        @BindingAdapter(value = {"servicePackStatus", "withColor", })
        public static void setServicePackStatus(TextView textView, int status, boolean withColor) {
            String strStatus;
            // The title colour stays for statuses 0 and 2 and for unknown values. In progress (1)
            // uses the theme colour and terminated (3) the warning colour.
            int colorId = R.color.default_title_tv_color;
            switch (status) {
                case 0:
                    strStatus = "未开始";
                    break;
                case 1:
                    strStatus = "进行中";
                    colorId = R.color.default_theme_color;
                    break;
                case 2:
                    strStatus = "已完成";
                    break;
                case 3:
                    strStatus = "已终止";
                    colorId = R.color.default_dialog_warning_color;
                    break;
                default:
                    strStatus = "";
                    break;
            }
            textView.setText(strStatus);
            // The colour is applied only when withColor is true; otherwise the view keeps whatever
            // text colour it already had.
            if (withColor) {
                textView.setTextColor(textView.getResources().getColor(colorId));
            }
        }
}
