/*
 * Builds styled text by attaching spans to ranges of a string. It puts color spans on the first
 * case-insensitive match of a substring, a size span at a given offset, and a fixed layout on a
 * three-part reading whose last part is colored by its value. Each method returns a new
 * SpannableStringBuilder that holds the whole original text.
 */
package com.sq580.doctor.util;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.lib.frame.utils.PixelUtil;

public abstract class SpannableUtil {

    public static SpannableStringBuilder changeTextColor(Object foregroundColorSpan, String originText, String changeText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originText);
        // Both strings are lowercased, so the match ignores case. Only the first occurrence is
        // styled, and with no match the text comes back without spans. For example, "Hello World"
        // with "world" gives index 6 and a span from 6 to 11.
        int beginIndex = originText.toLowerCase().indexOf(changeText.toLowerCase());
        if (beginIndex >= 0) {
            spannableStringBuilder.setSpan(foregroundColorSpan, beginIndex, beginIndex + changeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder changeTextColor(String originText, String changeText, Object... foregroundColorSpans) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(originText);

        int beginIndex = originText.toLowerCase().indexOf(changeText.toLowerCase());
        if (beginIndex >= 0) {
            // Each given span object is attached over the same range; with no spans passed, the
            // text stays plain.
            for (Object foregroundColorSpan : foregroundColorSpans) {
                spannableStringBuilder.setSpan(foregroundColorSpan, beginIndex, beginIndex + changeText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * startIndex is used as given rather than searched, and changeText only supplies the length.
     * The size is in sp and converted to pixels.
     */
    public static SpannableStringBuilder changeTextSize(int textSize, int startIndex, String originText, String changeText) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(originText);
        // The end index is startIndex plus changeText.length(). The span
        // therefore covers changeText.length() characters starting at startIndex.
        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(PixelUtil.sp2px(textSize)), startIndex, startIndex + changeText.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        return spannableStringBuilder;
    }

    public static SpannableStringBuilder bloodChangeText(String first, String second, String three) {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        // The parts are joined with single spaces. For "A", "120/80" and "正常" the text is "A
        // 120/80 正常": second starts at 2 and three at 9, so the 16sp size and the value color
        // cover 2 to 9, including the space before three. three's color covers 9 to 11. Ranges
        // come from indexOf, so each starts at the first place that text appears.
        String originText = first + " " + second + " " + three;
        spannableStringBuilder.append(originText);

        spannableStringBuilder.setSpan(new AbsoluteSizeSpan(PixelUtil.sp2px(16.0F)), originText.indexOf(second), originText.indexOf(three), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.pressure_measure_value_color)), originText.indexOf(second), originText.indexOf(three), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ForegroundColorSpan colorSpan2;
        // Only the exact strings 正常 or 良好 get pressure_level_1; any other value gets
        // pressure_level_3.
        if (three.equals("正常") || three.equals("良好")) {
            colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.pressure_level_1));
        } else {
            colorSpan2 = new ForegroundColorSpan(ContextCompat.getColor(AppContext.getInstance(), R.color.pressure_level_3));
        }
        spannableStringBuilder.setSpan(colorSpan2, originText.indexOf(three), originText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }
}
