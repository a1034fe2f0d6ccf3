package com.sq580.doctor.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.InsetDrawable;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.utils.PixelUtil;

/**
 * Dividers between the rows of vertical lists, in the background colour.
 */
public abstract class DividerUtil {

    public static RecyclerView.ItemDecoration getDefaultDivider(Context context) {
        return getDefaultDivider(context, false);
    }

    /**
     * A 1 px line; with leftMargin it starts 15 dp in, under the row text.
     */
    public static RecyclerView.ItemDecoration getDefaultDivider(Context context, boolean leftMargin) {
        return getDefaultDivider(context, leftMargin, 1);
    }

    /**
     * As above, with a line of the given height in px.
     */
    public static RecyclerView.ItemDecoration getDefaultDivider(Context context, boolean leftMargin, int height) {
        // The height is in px, but the left inset is in dp.
        return divider(context, height, leftMargin ? PixelUtil.dp2px(15) : 0);
    }

    /**
     * A 10 dp gap between card rows.
     */
    public static RecyclerView.ItemDecoration getHorizontalDivider(Context context) {
        return divider(context, PixelUtil.dp2px(10), 0);
    }

    private static RecyclerView.ItemDecoration divider(Context context, int height, int inset) {
        GradientDrawable line = new GradientDrawable();
        line.setColor(ContextCompat.getColor(context, R.color.default_bg_color));
        // Width 0 is fine: DividerItemDecoration uses only the intrinsic height and spans the list
        // width itself.
        line.setSize(0, height);
        DividerItemDecoration decoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        // Only the left edge is inset, so the line still reaches the right edge; the inset part
        // stays transparent.
        decoration.setDrawable(new InsetDrawable(line, inset, 0, 0, 0));
        return decoration;
    }
}
