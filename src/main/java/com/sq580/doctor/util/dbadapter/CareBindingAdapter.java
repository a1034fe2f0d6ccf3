/*
 * Static data-binding adapters that turn care-record values into what list items show: gender,
 * blood-pressure image and level text, paired readings and units, pulse icons, measure time,
 * nickname, contact phone and heart rate. Layouts call each method through its binding attribute,
 * and no method keeps state. The only other member, isCarePeople, is a plain helper that
 * setCarePeopleCall uses to choose which phone number to show.
 */
package com.sq580.doctor.util.dbadapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.MedicalCareUtil;
import com.sq580.lib.frame.utils.TimeUtil;

public abstract class CareBindingAdapter {

        @BindingAdapter("deviceListUserGender")
        public static void setDeviceListUserGender(TextView tv, int gender) {
            // Gender 0 clears the text, 1 shows male and 2 shows female. Any other value leaves
            // the text as it was, so a reused view keeps its previous label.
            switch (gender) {
                case 0:
                    tv.setText("");
                    break;
                case 1:
                    tv.setText("男");
                    break;
                case 2:
                    tv.setText("女");
                    break;
            }
        }

        @BindingAdapter("bpListImg")
        public static void setBpListImg(ImageView imageView, String bpLevel) {
            // A null or empty level shows the circular placeholder and returns before the switch.
            if (TextUtils.isEmpty(bpLevel)) {
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), R.drawable.bg_default_image_circular));
                return;
            }

            // Levels other than "1", "2" or "3" show no image.
            switch (bpLevel) {
                case "1":
                    imageView.setImageResource(R.drawable.blood_low);
                    break;
                case "2":
                    imageView.setImageResource(R.drawable.blood_normal);
                    break;
                case "3":
                    imageView.setImageResource(R.drawable.blood_high);
                    break;
                default:
                    imageView.setImageDrawable(null);
                    break;
            }
        }

        @BindingAdapter("measureValue")
        public static void setMeasuredValue(TextView tv, int first, int second) {
            // Joins the two readings with a slash, e.g. 120 and 80 give "120/80".
            tv.setText(first + "/" + second);
        }

        @BindingAdapter(value = {"measuredUnit", "defaultUnit"}, requireAll = false)
        public static void setMeasuredUnit(TextView tv, String measuredUnit, String defaultUnit) {
            // With requireAll false, either attribute may be left out. The measured unit wins
            // unless it is null or empty, in which case the default unit is shown.
            tv.setText(TextUtils.isEmpty(measuredUnit) ? defaultUnit : measuredUnit);
        }

        @BindingAdapter("bPLittleLevel")
        public static void setBpLittleLevel(TextView tv, String bPLittleLevel) {
            // Empty input clears the text instead of being passed to the level converter.
            tv.setText(TextUtils.isEmpty(bPLittleLevel) ? "" : MedicalCareUtil.bPLevel2Str(bPLittleLevel));
        }

        @BindingAdapter(value = {"subType", "bloodLevel"}, requireAll = true)
        public static void setPulseSubIcon(ImageView imageView, int subType, int bloodLevel) {
            int imgId = MedicalCareUtil.pulseSubGetIcon(subType, bloodLevel);
            // An icon id of -1 means there is no icon, so the view is GONE and takes no space. The
            // other branch sets VISIBLE again because a reused view may have been hidden earlier.
            if (imgId == -1) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageDrawable(ContextCompat.getDrawable(imageView.getContext(), imgId));
            }
        }

        @BindingAdapter(value = "measureTime")
        public static void setMeasureTime(TextView tv, String measuredTime) {
            if (!TextUtils.isEmpty(measuredTime)) {
                // Parses the full "yyyy-MM-dd HH:mm:ss" value and keeps only the hour and minute,
                // e.g. a value ending "08:05:30" shows "08:05".
                tv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(measuredTime, "yyyy-MM-dd HH:mm:ss"), "HH:mm"));
            } else {
                tv.setText("");
            }
        }

        @BindingAdapter(value = "carePeopleNickName")
        public static void setCarePeopleNickName(TextView tv, CarePeople carePeople) {
            if (carePeople != null) {
                // The person is the current user only when careUserId is non-empty and equals
                // HttpUrl.CARE_USERID. That user shows "我(nickname)", or a bare "我" if there is no
                // nickname. Anyone else shows the nickname, or empty text.
                boolean isMySelf = !TextUtils.isEmpty(carePeople.getCareUserId()) && carePeople.getCareUserId().equals(HttpUrl.CARE_USERID);
                if (isMySelf) {
                    tv.setText(!TextUtils.isEmpty(carePeople.getNickName()) ? ("我(" + carePeople.getNickName() + ")") : "我");
                } else {
                    tv.setText(!TextUtils.isEmpty(carePeople.getNickName()) ? carePeople.getNickName() : "");
                }
            } else {
                tv.setText("");
            }
        }

        /**
         * Relationship types 0 and 1 count as care people; every other value does not.
         */
        public static boolean isCarePeople(int relationType) {
            return (relationType == 0 || relationType == 1);
        }

        @BindingAdapter(value = "carePeopleCall")
        public static void setCarePeopleCall(TextView tv, CarePeople item) {
            // Care people show the guardian's phone in the theme colour, and others show their own
            // mobile in the content colour. item must be non-null because its getter is called at
            // once.
            if (isCarePeople(item.getRelationship())) {
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                tv.setText(item.getGuardianPhone());
            } else {
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
                tv.setText(item.getMobile());
            }
        }

        @BindingAdapter(value = "heartRate")
        public static void setHeartRate(TextView tv, String heartRate) {
            // An empty value shows as a rate of 0; otherwise the per-minute unit is appended, e.g.
            // "72" gives "72次/分".
            if (TextUtils.isEmpty(heartRate)) {
                tv.setText("0次/分");
            } else {
                tv.setText(heartRate + "次/分");
            }
        }
}
