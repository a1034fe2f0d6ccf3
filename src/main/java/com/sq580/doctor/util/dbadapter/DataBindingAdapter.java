/*
 * Static Data Binding adapters that turn model values from layouts into view state: images loaded
 * through Glide, labels and colors chosen from status codes, measurement values colored against
 * fixed thresholds, and text built with spans. The generated binding code calls each adapter when
 * a bound attribute's value changes. Each adapter reads only its view, its arguments and
 * application-wide resources from AppContext, so no state passes between calls. Bound views are
 * reused, so some adapters reset visibility, background or drawables first, while others leave the
 * view as it was for values they don't match. Adapters declared with requireAll = false still run
 * when attributes are missing, and get Data Binding's defaults (null, 0 or false) for them.
 */
package com.sq580.doctor.util.dbadapter;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.AppContext;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.GlideRequest;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.bp.CareBloodPressureVal;
import com.sq580.doctor.entity.care.bs.CareBloodSugarVal;
import com.sq580.doctor.entity.care.publicentity.CareDevice;
import com.sq580.doctor.entity.care.watch.CareWatchVal;
import com.sq580.doctor.entity.healtharchive.ArchiveDetail;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadCheckupBody;
import com.sq580.doctor.entity.netbody.sq580.kit.UploadItemDetailBody;
import com.sq580.doctor.entity.sq580.toolkit.BfMeasureResult;
import com.sq580.doctor.entity.sq580.toolkit.BpMeasureResult;
import com.sq580.doctor.entity.sq580.toolkit.BsMeasureResult;
import com.sq580.doctor.util.BeanConvertUtil;
import com.sq580.doctor.util.IdCardCheckUtil;
import com.sq580.doctor.util.MedicalCareUtil;
import com.sq580.doctor.util.ServicePackageUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;
import com.sq580.lib.frame.wigets.settinglayout.SettingLayout;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * Abstract only so it can't be instantiated; every member is a static adapter or helper.
 */
public abstract class DataBindingAdapter {

    /**
     * A missing radius arrives as 0, which gives a plain center crop; a missing errorDrawable
     * falls back to the shared loading drawable, used as both placeholder and error image.
     */
    @BindingAdapter(value = {"imagePath", "errorDrawable", "radius"}, requireAll = false)
    public static void setImage(ImageView view, String imagePath, Drawable errorDrawable, int radius) {
        // The request is built step by step on one GlideRequest object and only started by into()
        // at the end, so every option must be set before that call.
        GlideRequest<Drawable> glideRequest = GlideApp.with(view.getContext()).load(imagePath);
        if (errorDrawable != null) {
            // DiskCacheStrategy.RESOURCE caches the decoded, transformed image rather than the
            // original download.
            glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(errorDrawable)
                    .error(errorDrawable);
        } else {
            glideRequest.diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(R.drawable.bg_image_loading)
                    .error(R.drawable.bg_image_loading);
        }
        if (radius > 0) {
            // The radius is given in dp and converted to pixels before it is handed to the corner
            // transformation, with a margin of 0. For example, a radius of 8 is rounded as 8dp on
            // any screen density. optionalTransform applies the rounding after the center crop.
            glideRequest.centerCrop().optionalTransform(new RoundedCornersTransformation(PixelUtil.dp2px(radius), 0));
        } else {
            glideRequest.centerCrop();
        }
        glideRequest.into(view);
    }

    /**
     * Unlike setImage, this sets no disk cache strategy and no corner transformation, so Glide's
     * defaults apply.
     */
    @BindingAdapter(value = {"avatarPath", "roundError"}, requireAll = false)
    public static void setRoundImage(RoundedImageView view, String imagePath, Drawable errorDrawable) {
        GlideRequest<Drawable> glideRequest = GlideApp.with(view.getContext()).load(imagePath);
        if (errorDrawable != null) {
            glideRequest.placeholder(errorDrawable)
                    .error(errorDrawable);
        } else {
            glideRequest.placeholder(R.drawable.bg_image_loading)
                    .error(R.drawable.bg_image_loading);
        }
        glideRequest.centerCrop().into(view);
    }

    /**
     * Only tag types 0 and 1 keep the view visible. Because a missing attribute arrives as 0, a
     * layout that omits tagType also shows it.
     */
    @BindingAdapter(value = {"tagType"}, requireAll = false)
    public static void setTagSpaceVisibility(View view, int tagType) {
        if (tagType == 0 || tagType == 1) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * The drawable comes from the application context, not the view's context.
     */
    @BindingAdapter(value = {"vTag"}, requireAll = false)
    public static void setTagImg(ImageView view, boolean vTag) {
        if (vTag) {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_tag_on));
        } else {
            view.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_tag_false));
        }
    }

    /**
     * A null or empty string clears the view, so reused rows don't keep an old value.
     */
    @BindingAdapter("setText")
    public static void setText(TextView textView, String string) {
        if (TextUtils.isEmpty(string)) {
            textView.setText("");
        } else {
            textView.setText(string);
        }
    }

    /**
     * Uses string concatenation so the int is shown as text rather than passed to the setText(int)
     * overload, which would treat it as a string resource id.
     */
    @BindingAdapter("setNumText")
    public static void setNumText(TextView textView, int num) {
        textView.setText(num + "");
    }

    /**
     * An id of 0 is treated as "no drawable" and leaves the current compound drawables in place.
     */
    @BindingAdapter("setDrawableTop")
    public static void setDrawableTop(TextView textView, @DrawableRes int id) {
        if (id != 0) {
            Drawable d = ContextCompat.getDrawable(AppContext.getInstance(), id);
            // setCompoundDrawables draws with the drawable's own bounds, so they are set to its
            // minimum size first, or nothing would show.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            textView.setCompoundDrawables(null, d, null, null);
        }
    }

    /**
     * Writes into the left TextView of the SettingLayout. Empty or null input clears it.
     */
    @BindingAdapter("setEpiHeadText")
    public static void setEpiHeadText(SettingLayout settingLayout, String string) {
        if (!TextUtils.isEmpty(string)) {
            settingLayout.getLeftTv().setText(string);
        } else {
            settingLayout.getLeftTv().setText("");
        }
    }

    /**
     * When btnText is present, it is appended to emptyText and only the appended part is made
     * clickable. For example, "abc" + "de" gives a span from 3 to 5. Without btnText the view
     * shows emptyText alone and no movement method is set.
     */
    @BindingAdapter(value = {"emptyText", "btnText", "clickListener"}, requireAll = false)
    public static void setRvEmptyTextView(TextView textView, String emptyTvString, String btnTvString, View.OnClickListener onClickListener) {
        if (!TextUtils.isEmpty(btnTvString)) {
            SpannableString string = new SpannableString(emptyTvString + btnTvString);
            // This dereferences emptyTvString to get the span start, so emptyText has to be bound
            // whenever btnText is.
            string.setSpan(new CustomizedClickableSpan(R.color.default_theme_color, AppContext.getInstance(), onClickListener), emptyTvString.length(), emptyTvString.length() + btnTvString.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(string);
            // LinkMovementMethod is what routes touches to the clickable span; without it the
            // listener would never fire.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            textView.setText(emptyTvString);
        }
    }

    /**
     * A color resource id of 0 means "none given" and selects the default title color.
     */
    @BindingAdapter("setPositiveColor")
    public static void setPositiveColor(TextView textView, @ColorRes int textColor) {
        if (textColor == 0) {
            textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_title_tv_color));
        } else {
            textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), textColor));
        }
    }

    @BindingAdapter("setServiceProgress")
    public static void setServiceProgress(TextView textView, int total, int complete) {
        // The base color is reset on every call, so a reused view doesn't keep an earlier
        // highlight.
        textView.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tint_tv_color));
        // A total of 0 means no limit: the fixed label is shown and no progress fraction is built.
        if (total == 0) {
            textView.setText("不限次数");
            return;
        }
        if (complete > 0) {
            // Builds "进程complete/total" and passes the complete count as the part to recolor with
            // the theme color. For example, total 5 and complete 2 gives "进程2/5" with the 2
            // highlighted. A complete count of 0 is shown uncolored.
            SpannableStringBuilder spannableString = SpannableUtil.changeTextColor(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color)),
                    "进程" + complete + "/" + total, String.valueOf(complete));
            textView.setText(spannableString);
        } else {
            textView.setText("进程" + complete + "/" + total);
        }
    }

    @BindingAdapter(value = {"total", "person"}, requireAll = false)
    public static void uploadTvTips(TextView textView, int total, int person) {
        // Works on the text the view already holds, so that text must be set before this runs and
        // must be at least five characters long. The fifth character, index 4 to 5, is colored
        // red.
        SpannableString spannableString = new SpannableString(textView.getText());
        spannableString.setSpan(new ForegroundColorSpan(0xffff0000), 4, 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Picks a device icon from the device type, then the brand. An empty or null brand gets the
     * bioland icon for blood pressure and blood sugar. An unknown brand leaves res at 0, which
     * hides the view. An empty device type leaves the view unchanged.
     */
    @BindingAdapter("setDevRes")
    public static void setDevRes(ImageView imageView, CareDevice careDevice) {
        if (!TextUtils.isEmpty(careDevice.getDeviceType())) {
            int res = 0;
            switch (careDevice.getDeviceType()) {
                case "bloodPressure":
                    if (!TextUtils.isEmpty(careDevice.getDevBrand())) {
                        if (careDevice.getDevBrand().equals("wandaifu")) {
                            res = R.drawable.ic_bp_item_wandafu;
                        } else if (careDevice.getDevBrand().equals("bioland")) {
                            res = R.drawable.ic_bp_item_bioland;
                        } else if (careDevice.getDevBrand().equals("rbp")) {
                            res = R.drawable.ic_bp_item_rbp;
                        }
                    } else {
                        res = R.drawable.ic_bp_item_bioland;
                    }
                    break;
                case "bloodGlucose":
                    if (!TextUtils.isEmpty(careDevice.getDevBrand())) {
                        if (careDevice.getDevBrand().equals("wandaifu")) {
                            res = R.drawable.ic_bs_item_wandafu;
                        } else if (careDevice.getDevBrand().equals("bioland")) {
                            res = R.drawable.ic_bs_item_bioland;
                        } else if (careDevice.getDevBrand().equals("sannuo")) {
                            res = R.drawable.ic_bs_item_sannuo;
                        }
                    } else {
                        res = R.drawable.ic_bs_item_bioland;
                    }
                    break;
                case "watch":
                    // Written as "thinkrace".equals(...) so that a null brand falls through to the
                    // generic watch icon.
                    if ("thinkrace".equals(careDevice.getDevBrand())) {
                        res = R.drawable.ic_thinkrace_watch;
                    } else {
                        res = R.drawable.ic_watch_item;
                    }
                    break;
            }
            if (res != 0) {
                imageView.setVisibility(View.VISIBLE);
                imageView.setImageResource(res);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Background and padding are reset on every call so a reused view loses the gray-stroke style
     * from an earlier device. Only watches can get that style.
     */
    @BindingAdapter("setDeviceBg")
    public static void setDeviceBg(LinearLayout linearLayout, CareDevice careDevice) {
        linearLayout.setBackgroundResource(R.drawable.ic_watch_bg);
        linearLayout.setPadding(0, 0, 0, 0);
        if (!TextUtils.isEmpty(careDevice.getDeviceType())) {
            switch (careDevice.getDeviceType()) {
                case "watch":
                    CareWatchVal val = BeanConvertUtil.getCareWatchVal(careDevice.getDesc());
                    // A watch whose description can't be converted, or has no destination text,
                    // gets 40px vertical padding and the gray stroke background.
                    if (val == null || TextUtils.isEmpty(val.getDesternation())) {
                        linearLayout.setPadding(0, 40, 0, 40);
                        linearLayout.setBackgroundResource(R.drawable.bg_gray_stroke);
                    }
                    break;
            }
        }
    }

    /**
     * Fills the text from the device's description, parsed by device type. Blood pressure shows
     * time, systolic/diastolic and a status label. Blood sugar shows the date plus a
     * measurement-type label, the value and a status label. A watch shows its destination text or
     * a fixed message.
     */
    @BindingAdapter("setDeviceStr")
    public static void setDeviceStr(TextView textView, CareDevice careDevice) {
        if (!TextUtils.isEmpty(careDevice.getDeviceType())) {
            switch (careDevice.getDeviceType()) {
                case "bloodPressure":
                    CareBloodPressureVal careBloodPressureVal = BeanConvertUtil.getBloodPressureVal(careDevice.getDesc());
                    if (ValidateUtil.isValidate(careBloodPressureVal)) {
                        // The stored time is parsed with the pattern yyyy-MM-dd HH:mm:ss and shown
                        // as MM月dd日 HH:mm. The blood sugar branch below drops the hour and minute.
                        textView.setText(SpannableUtil.bloodChangeText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodPressureVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日 HH:mm"), careBloodPressureVal.getBpSys() + "/" + careBloodPressureVal.getBpDia(), MedicalCareUtil.bPStatus2Str(careBloodPressureVal.getLargelevel())));
                    }
                    break;
                case "bloodGlucose":
                    CareBloodSugarVal careBloodSugarVal = BeanConvertUtil.getBloodSugarVal(careDevice.getDesc());
                    if (ValidateUtil.isValidate(careBloodSugarVal)) {
                        String date = MedicalCareUtil.careType2Str(careBloodSugarVal.getType());
                        textView.setText(SpannableUtil.bloodChangeText(TimeUtil.dateToStr(TimeUtil.strToDate(careBloodSugarVal.getTime(), "yyyy-MM-dd HH:mm:ss"), "MM月dd日") + date, careBloodSugarVal.getBgValue(), MedicalCareUtil.bSStatus2Str(careBloodSugarVal.getLevel())));
                    }
                    break;
                case "watch":
                    CareWatchVal val = BeanConvertUtil.getCareWatchVal(careDevice.getDesc());
                    if (val != null && !TextUtils.isEmpty(val.getDesternation())) {
                        textView.setText(val.getDesternation());
                    } else {
                        textView.setText("暂时没有手表的定位结果");
                    }
                    break;
            }
        }
        // Visibility depends on whatever text the view holds after the switch. A value that didn't
        // validate or an unknown type leaves the earlier text in place, which decides visibility.
        if (!TextUtils.isEmpty(textView.getText().toString())) {
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * Maps a care message type to a left icon. Any type not listed clears the compound drawables
     * so a reused row loses its old icon.
     */
    @BindingAdapter("setCareMsgImg")
    public static void setCareMsgImg(TextView textView, String type) {
        Drawable d = null;
        switch (type) {
            case "system-care-SOSAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_warning);
                break;
            case "system-care-loc":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_location);
                break;
            case "system-care-bcAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_battery);
                break;
            case "system-care-bgAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_bg);
                break;
            case "system-care-offlineAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_clock);
                break;
            case "system-care-bpAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_bp);
                break;
            case "system-care-hrAlert":
                d = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_care_msg_rate);
                break;
        }
        if (d != null) {
            // Bounds are set because setCompoundDrawables uses them as given.
            d.setBounds(0, 0, d.getMinimumWidth(), d.getMinimumHeight());
            textView.setCompoundDrawables(d, null, null, null);
        } else {
            textView.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * An empty or null level leaves the current image unchanged.
     */
    @BindingAdapter("setBsValLevel")
    public static void setBsValLevel(ImageView imageView, String level) {
        if (!TextUtils.isEmpty(level)) {
            // Levels other than "1" to "4" show no image.
            switch (level) {
                case "1":
                    imageView.setImageResource(R.drawable.blood_low_sugar);
                    break;
                case "2":
                    imageView.setImageResource(R.drawable.blood_low);
                    break;
                case "3":
                    imageView.setImageResource(R.drawable.blood_good);
                    break;
                case "4":
                    imageView.setImageResource(R.drawable.blood_high);
                    break;
                default:
                    imageView.setImageDrawable(null);
                    break;
            }
        }
    }

    /**
     * Shared by the measurement adapters below. Each one picks a color resource and the text to
     * show, then calls this.
     */
    public static void setMeasureResultTvStyle(TextView textView, @ColorRes int colorId, String value) {
        textView.setTextColor(AppContext.getInstance().getResources().getColor(colorId));
        textView.setText(value);
    }

    /**
     * Systolic value is high above 130 and low below 90. Both bounds count as normal. For example,
     * 135 is shown in the high color and 90 in the normal color.
     */
    @BindingAdapter("dealSysTv")
    public static void dealSysTv(TextView textView, BpMeasureResult bpMeasureResult) {
        int sys = bpMeasureResult.getSysVal();
        int colorId = R.color.text_pressure_normal;
        if (sys > 130) {
            colorId = R.color.text_pressure_high;
        } else if (sys < 90) {
            colorId = R.color.text_pressure_low;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(sys));
    }

    /**
     * Diastolic value is high above 85 and low below 60.
     */
    @BindingAdapter("dealDpbTv")
    public static void dealDpbTv(TextView textView, BpMeasureResult bpMeasureResult) {
        int dbp = bpMeasureResult.getDpbVal();
        int colorId = R.color.text_pressure_normal;
        if (dbp > 85) {
            colorId = R.color.text_pressure_high;
        } else if (dbp < 60) {
            colorId = R.color.text_pressure_low;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(dbp));
    }

    /**
     * Pulse is high above 90 and low below 60.
     */
    @BindingAdapter("dealPulseTv")
    public static void dealPulseTv(TextView textView, BpMeasureResult bpMeasureResult) {
        int pulse = bpMeasureResult.getPulseVal();
        int colorId = R.color.text_pressure_normal;
        if (pulse > 90) {
            colorId = R.color.text_pressure_high;
        } else if (pulse < 60) {
            colorId = R.color.text_pressure_low;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(pulse));
    }

    /**
     * The thresholds depend on whether the time label contains "前": 78 and 44 when it does, 94 and
     * 67 otherwise. The reading is compared directly against them. For example, 50 with a label
     * lacking "前" is below 67 and gets the low color.
     */
    @BindingAdapter("dealSugarTv")
    public static void dealSugarTv(TextView textView, BsMeasureResult bsMeasureResult) {
        float bs = bsMeasureResult.getBsVal();
        int sugarTypeValue;
        boolean isBeforeMeal = bsMeasureResult.getTimeStr().contains("前");
        if (isBeforeMeal) {
            sugarTypeValue = 78;
        } else {
            sugarTypeValue = 94;
        }

        int emptySugarTypeValue;
        if (isBeforeMeal) {
            emptySugarTypeValue = 44;
        } else {
            emptySugarTypeValue = 67;
        }
        int colorId = R.color.text_pressure_normal;
        if (bs > sugarTypeValue) {
            colorId = R.color.text_pressure_high;
        } else if (bs < emptySugarTypeValue) {
            colorId = R.color.text_pressure_low;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bs));
    }

    /**
     * The value string is parsed as a float and scaled by 100 before the comparison. For example,
     * "3.40" gives 340, which is above 336 and shown as high. Only a high case exists here. The
     * text shows the original string.
     */
    @BindingAdapter("dealLDlTv")
    public static void dealLDlTv(TextView textView, BfMeasureResult bfMeasureResult) {
        int colorId = R.color.text_pressure_normal;
        if (Float.valueOf(bfMeasureResult.getLDLVal()) * 100.0f > 336f) {
            colorId = R.color.text_pressure_high;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bfMeasureResult.getLDLVal()));
    }

    /**
     * HDL is scaled by 100. It is high at 155 or more (inclusive) and low below 104. For example,
     * "1.00" gives 100 and is shown as low.
     */
    @BindingAdapter("dealHDLTv")
    public static void dealHDLTv(TextView textView, BfMeasureResult bfMeasureResult) {
        float hdl = Float.valueOf(bfMeasureResult.getHDLVal()) * 100f;
        int colorId = R.color.text_pressure_normal;
        if (hdl >= 155) {
            colorId = R.color.text_pressure_high;
        } else if (hdl < 104) {
            colorId = R.color.text_pressure_low;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bfMeasureResult.getHDLVal()));
    }

    /**
     * Scaled by 100 and high only above 518. For example, "5.20" gives 520 and is shown as high.
     */
    @BindingAdapter("dealCHOLTv")
    public static void dealCHOLTv(TextView textView, BfMeasureResult bfMeasureResult) {
        int colorId = R.color.text_pressure_normal;
        if (Float.valueOf(bfMeasureResult.getCHOLVal()) * 100 > 518) {
            colorId = R.color.text_pressure_high;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bfMeasureResult.getCHOLVal()));
    }

    /**
     * Scaled by 100 and high only above 170.
     */
    @BindingAdapter("dealTRIGTv")
    public static void dealTRIGTv(TextView textView, BfMeasureResult bfMeasureResult) {
        int colorId = R.color.text_pressure_normal;
        if (Float.valueOf(bfMeasureResult.getTRIGVal()) * 100 > 170) {
            colorId = R.color.text_pressure_high;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bfMeasureResult.getTRIGVal()));
    }

    /**
     * This ratio is scaled by 10, not 100, and is high at 50 or more. For example, "5.0" gives 50
     * and is already high.
     */
    @BindingAdapter("dealTcVHdlC")
    public static void dealTcVHdlC(TextView textView, BfMeasureResult bfMeasureResult) {
        int colorId = R.color.text_pressure_normal;
        if (Float.valueOf(bfMeasureResult.getTC_V_HDL_CVal()) * 10 >= 50) {
            colorId = R.color.text_pressure_high;
        }
        setMeasureResultTvStyle(textView, colorId, String.valueOf(bfMeasureResult.getTC_V_HDL_CVal()));
    }

    /**
     * Device codes other than 02, 03 and 07 leave the current text unchanged.
     */
    @BindingAdapter("setMeasureProjectName")
    public static void setMeasureProjectName(TextView textView, String deviceCode) {
        switch (deviceCode) {
            case "02":
                textView.setText("测血糖");
                break;
            case "03":
                textView.setText("测血压");
                break;
            case "07":
                textView.setText("测血脂");
                break;
        }
    }

    /**
     * Only code 02 is shown. Its label is the first three characters of the first detail item's
     * name. Codes 03 and 07 hide the view, and any other code leaves it as it was.
     */
    @BindingAdapter("setMeasureSugarTime")
    public static void setMeasureSugarTime(TextView textView, UploadCheckupBody uploadCheckupBody) {
        String deviceCode = uploadCheckupBody.getDevicecode();
        switch (deviceCode) {
            case "02":
                textView.setVisibility(View.VISIBLE);
                UploadItemDetailBody itemDetailBody = uploadCheckupBody.getItemDetail().get(0);
                String itemName = itemDetailBody.getItemname();
                String valueName = itemName.substring(0, 3);
                textView.setText(valueName);
                break;
            case "03":
            case "07":
                textView.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * A purely numeric string is taken as a long timestamp. Anything else fails Long.parseLong and
     * is parsed with the pattern yyyy-MM-dd HH:mm:ss instead. Both paths are reformatted to minute
     * precision.
     */
    @BindingAdapter("setMeasureTime")
    public static void setMeasureTime(TextView textView, String time) {
        try {
            long t = Long.parseLong(time);
            String dateStr = TimeUtil.longToString(t, "yyyy-MM-dd HH:mm");
            textView.setText(dateStr);
        } catch (NumberFormatException e) {
            long t = TimeUtil.strToLong(time, "yyyy-MM-dd HH:mm:ss");
            String dateStr = TimeUtil.longToString(t, "yyyy-MM-dd HH:mm");
            textView.setText(dateStr);
        }
    }

    @BindingAdapter("setDoctorSuggest")
    public static void setDoctorSuggest(TextView textView, String advice) {
        // An empty or null advice shows "无" instead of a blank.
        String value = TextUtils.isEmpty(advice) ? "无" : advice;
        textView.setText(value);
    }

    /**
     * Any label not listed, including "正常", gets the normal color, so the view's color is always
     * reset.
     */
    @BindingAdapter("setCharsterColor")
    public static void setCharsterColor(TextView textView, String charster) {
        switch (charster) {
            case "高":
            case "很高":
            case "偏高":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_high));
                break;
            case "低":
            case "很低":
            case "偏低":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_low));
                break;
            case "正常":
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_normal));
                break;
            default:
                textView.setTextColor(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_normal));
                break;
        }
    }

    /**
     * The prefix is added only when a number is present. Otherwise the view is cleared.
     */
    @BindingAdapter("setArchiveNumber")
    public static void setArchiveNumber(TextView tv, String number) {
        if (TextUtils.isEmpty(number)) {
            tv.setText("");
        } else {
            tv.setText("编号" + number);
        }
    }

    /**
     * Empty values show a dash so table cells don't collapse to nothing.
     */
    @BindingAdapter("setArchiveValue")
    public static void setArchiveValue(TextView tv, String value) {
        if (TextUtils.isEmpty(value)) {
            tv.setText("—");
        } else {
            tv.setText(value);
        }
    }

    /**
     * Types 8 to 11 get the follow-up date label. Every other type, including 6 and 7, gets the
     * plain date label. The check date is formatted as yyyy-MM-dd. An archive that fails
     * validation clears the text.
     */
    @BindingAdapter("setArchiveDate")
    public static void setArchiveDate(TextView tv, ArchiveDetail archiveDetail) {
        String dateStr = "";
        if (ValidateUtil.isValidate(archiveDetail)) {
            switch (archiveDetail.getType()) {
                case 6:
                case 7:
                    dateStr = "日期 " + TimeUtil.longToString(archiveDetail.getCheckDate(), "yyyy-MM-dd");
                    break;
                case 8:
                case 9:
                case 10:
                case 11:
                    dateStr = "随访日期 " + TimeUtil.longToString(archiveDetail.getCheckDate(), "yyyy-MM-dd");
                    break;
                default:
                    dateStr = "日期 " + TimeUtil.longToString(archiveDetail.getCheckDate(), "yyyy-MM-dd");
                    break;
            }
        }
        tv.setText(dateStr);
    }

    /**
     * Types 1 and 5 share a label, as do 8 and 10, and 9 and 11. Unlisted types show an empty
     * string.
     */
    @BindingAdapter("setHealthArchiveType")
    public static void setHealthArchiveType(TextView tv, int type) {
        String typeStr = "";
        switch (type) {
            case 1:
            case 5:
                typeStr = "检测记录";
                break;
            case 2:
                typeStr = "体检报告";
                break;
            case 3:
                typeStr = "接诊信息";
                break;
            case 4:
                typeStr = "住院记录";
                break;
            case 6:
                typeStr = "健康体检表";
                break;
            case 7:
                typeStr = "个人基本信息表";
                break;
            case 8:
            case 10:
                typeStr = "高血压随访";
                break;
            case 9:
            case 11:
                typeStr = "糖尿病随访";
                break;
        }
        tv.setText(typeStr);
    }

    /**
     * Visible only when the last-day flag is set and the last-day-of-month flag is not. Any other
     * combination hides the view.
     */
    @BindingAdapter("setHealthArchiveViewVisible")
    public static void setHealthArchiveViewVisible(View v, ArchiveDetail archiveDetail) {
        if (archiveDetail.isLastDaySet() && !archiveDetail.isLastDayOfMonthSet()) {
            v.setVisibility(View.VISIBLE);
        } else {
            v.setVisibility(View.GONE);
        }
    }

    /**
     * Follow-up types 8 to 11 show the doctor's name with a prefix. All other types show the
     * hospital name.
     */
    @BindingAdapter("setArchiveIntroductions")
    public static void setArchiveIntroductions(TextView tv, ArchiveDetail archiveDetail) {
        String str = "";
        if (ValidateUtil.isValidate(archiveDetail)) {
            switch (archiveDetail.getType()) {
                case 8:
                case 9:
                case 10:
                case 11:
                    str = "随访医生：" + archiveDetail.getDoctorName();
                    break;
                default:
                    str = archiveDetail.getHospitalName();
                    break;
            }
        }
        tv.setText(str);
    }

    @BindingAdapter("setServicePackCheck")
    public static void setServicePackCheck(ImageView imageView, boolean checked) {
        if (checked) {
            imageView.setImageResource(R.drawable.ic_radio_check);
        } else {
            imageView.setImageResource(R.drawable.ic_radio_not_check);
        }
    }

    /**
     * The sex is derived from the ID card number by IdCardCheckUtil. If no known value comes back,
     * the current image is left as it was.
     */
    @BindingAdapter("setInsuranceResidentImg")
    public static void setInsuranceResidentImg(ImageView imageView, String cardId) {
        String residentSex = IdCardCheckUtil.checkSex(cardId);
        if (!TextUtils.isEmpty(residentSex)) {
            switch (residentSex) {
                case "男":
                    imageView.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_sex_man));
                    break;
                case "女":
                    imageView.setImageDrawable(ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_sex_girl));
                    break;
            }
        }
    }

    /**
     * The prefix is added only when fixMark is true. Zero or a negative price shows "免费" instead
     * of a number, and a positive price is formatted with the pattern 0.##.
     */
    @BindingAdapter(value = {"referencePrice", "fixMark"}, requireAll = false)
    public static void setReferencePrice(TextView textView, double realPrice, boolean fixMark) {
        String cost = "";
        if (fixMark) {
            cost = "参考价格：";
        }
        if (realPrice > 0) {
            cost += ServicePackageUtil.customFormat("0.##", realPrice);
        } else {
            cost += "免费";
        }
        textView.setText(cost);
    }

    /**
     * The score sets both the highlight color and the label appended after it. Scores 0 to 1 give
     * one label, up to 2 the next, up to 3 the next, and up to 5 the last. For example, 2.5 falls
     * in the "良好" band. A score above 5 keeps the theme color with no label. Only the score digits
     * are recolored.
     */
    @BindingAdapter("setServicePkgHistoryScore")
    public static void setServicePkgHistoryScore(TextView textView, double score) {
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.default_theme_color));
        String msg = "";
        if (score >= 0 && score <= 1) {
            foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_high));
            msg = "不满意";
        } else if (score <= 2) {
            foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_low));
            msg = "一般";
        } else if (score <= 3) {
            foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.text_pressure_normal));
            msg = "良好";
        } else if (score <= 5) {
            foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(textView.getContext(), R.color.default_theme_color));
            msg = "优秀";
        }
        String text = "服务满意度：" + score + msg;
        SpannableStringBuilder salary = SpannableUtil.changeTextColor(foregroundColorSpan, text, String.valueOf(score));
        textView.setText(salary);
    }

    /**
     * Two labels are concatenated: confirmation status, then evaluation status. For example,
     * confirmStatus 2 with evalCount 3 gives "已确认已评价". An unlisted confirmStatus adds nothing, so
     * only the evaluation part shows.
     */
    @BindingAdapter(value = {"confirmStatus", "evalCount"}, requireAll = false)
    public static void setServiceMsg(TextView textView, int confirmStatus, int evalCount) {
        String info = "";
        switch (confirmStatus) {
            case 0:
                info += "未确认";
                break;
            case 1:
                info += "服务包异常";
                break;
            case 2:
                info += "已确认";
                break;
        }
        if (evalCount > 0) {
            info += "已评价";
        } else {
            info += "未评价";
        }
        textView.setText(info);
    }

    @BindingAdapter("setServiceItemListStatus")
    public static void setServiceItemListStatus(TextView tv, int status) {
        // Visibility is restored first because the default case below hides the view, and a reused
        // row would otherwise stay hidden.
        tv.setVisibility(View.VISIBLE);
        switch (status) {
            case 0:
                tv.setText(AppContext.getInstance().getString(R.string.service_pack_item_unconfirmed));
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_red_text_color));
                break;
            case 2:
                tv.setText(AppContext.getInstance().getString(R.string.service_pack_item_confirmed));
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                break;
            case 1:
                tv.setText(AppContext.getInstance().getString(R.string.service_pack_item_vote));
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_red_text_color));
                break;
            default:
                tv.setText("");
                // INVISIBLE rather than GONE keeps the view's space in the layout.
                tv.setVisibility(View.INVISIBLE);
                break;
        }
    }

    @BindingAdapter("setServiceItemStatusTip")
    public static void setServiceItemStatusTip(TextView textView, int status) {
        // Only status 1 changes the background. Status 0 and every other value use the default
        // background color with different tips.
        int color = R.color.default_bg_color;
        String tip;
        switch (status) {
            case 1:
                color = R.color.service_bg_tran_red_color;
                tip = "居民反馈未完成该服务";
                break;
            case 0:
                tip = "居民待确认完成该项服务";
                break;
            default:
                tip = "居民已确认完成该项服务";
                break;
        }
        textView.setText(tip);
        textView.setBackgroundColor(AppContext.getInstance().getResources().getColor(color));
    }

    @BindingAdapter("setServiceItemStatus")
    public static void setServiceItemStatus(TextView textView, int status) {
        int color;
        String txt = "";
        Drawable drawable;
        // The default branch is listed first but still only matches values other than 1 and 2,
        // such as 0. Every status therefore sets text, text color and background.
        switch (status) {
            default:
                txt = "待确认";
                color = R.color.default_theme_color;
                drawable = AppContext.getInstance().getResources().getDrawable(R.drawable.bg_tran_theme_with_radius);
                break;
            case 1:
                txt = "异常";
                color = R.color.tv_color_red_unusual;
                drawable = AppContext.getInstance().getResources().getDrawable(R.drawable.bg_tran_red_with_radius);
                break;
            case 2:
                txt = "已确认";
                color = R.color.default_content_tint_tv_color;
                drawable = AppContext.getInstance().getResources().getDrawable(R.drawable.bg_gray_with_radius);
                break;
        }
        textView.setText(txt);
        textView.setTextColor(AppContext.getInstance().getResources().getColor(color));
        textView.setBackgroundDrawable(drawable);
    }

    /**
     * An unlisted pay status clears the icon but leaves the previous text and color.
     */
    @BindingAdapter("setMyServicePackTvVisible")
    public static void setMyServicePackTvVisible(TextView tv, int payStatus) {
        Drawable drawable = null;
        switch (payStatus) {
            case 1:
                tv.setText("已支付");
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_pay);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_theme_color));
                break;
            case 0:
                tv.setText("待审核");
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_audit);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.service_package_audit_color));
                break;
            case 2:
                tv.setText("已取消");
                drawable = ContextCompat.getDrawable(AppContext.getInstance(), R.drawable.ic_service_package_cancel);
                tv.setTextColor(ContextCompat.getColor(AppContext.getInstance(), R.color.default_content_tv_color));
                break;
        }
        if (drawable != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
        } else {
            tv.setCompoundDrawables(null, null, null, null);
        }
    }

    /**
     * Each margin is rounded to whole pixels; missing attributes arrive as 0. The view's layout
     * params must be MarginLayoutParams, or the cast throws ClassCastException.
     */
    @BindingAdapter(value = {"leftMargin", "topMargin", "rightMargin", "bottomMargin"}, requireAll = false)
    public static void setViewMargin(View view, float left, float top, float right, float bottom) {
        final ViewGroup.MarginLayoutParams margin = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        margin.setMargins(Math.round(left), Math.round(top), Math.round(right), Math.round(bottom));
        // The params are set again so the new margins trigger a layout pass.
        view.setLayoutParams(margin);
    }

    /**
     * Sign 2 uses the theme color and 1 the audit color. Any other value, including a missing
     * attribute, uses the gray color.
     */
    @BindingAdapter(value = {"sign"}, requireAll = false)
    public static void setFamilyMemberSignBg(View view, int sign) {
        int color = R.color.text_gray_color;
        switch (sign) {
            case 2:
                color = R.color.default_theme_color;
                break;
            case 1:
                color = R.color.family_member_sign_audit_color;
                break;
        }
        view.setBackgroundColor(ContextCompat.getColor(AppContext.getInstance(), color));
    }

    /**
     * Keeps the first three and last three characters and stars out the rest. For example, an
     * 18-character number gets 12 stars in place of positions 3 to 14. A number of 10 characters
     * or fewer is shown unmasked, and an empty one shows "-".
     */
    @BindingAdapter(value = {"desensitizedIdCard"}, requireAll = false)
    public static void setDesensitizedIdCard(TextView textView, String idCard) {
        String data;
        if (!TextUtils.isEmpty(idCard)) {
            StringBuilder builder = new StringBuilder(idCard);
            StringBuilder starStr = new StringBuilder();
            if (idCard.length() > 10) {
                for (int i = 0; i < idCard.length() - 6; i++) {
                    starStr.append("*");
                }
                builder.replace(3, idCard.length() - 3, starStr.toString());
            }
            data = builder.toString();
        } else {
            data = "-";
        }
        textView.setText(data);
    }

    /**
     * A positive price is formatted with a leading ¥ and passed to SpannableUtil with the ¥ sign
     * as the part to resize. Zero or a negative price shows "免费".
     */
    @BindingAdapter(value = {"price"}, requireAll = false)
    public static void setPrice(TextView textView, double price) {
        if (price > 0) {
            textView.setText(SpannableUtil.changeTextSize(12, 0, ServicePackageUtil.customFormat("¥0.##", price), "¥"));
        } else {
            textView.setText("免费");
        }
    }

    /**
     * The ziBishNum attribute only chooses between the two fixed labels.
     */
    @BindingAdapter(value = {"ziBishNum"}, requireAll = false)
    public static void setYangZTitle(TextView textView, boolean isYzSocial) {
        textView.setText(isYzSocial ? "选填项" : "服务包");
    }

}
