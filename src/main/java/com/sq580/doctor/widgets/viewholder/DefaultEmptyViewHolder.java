/*
 * Holder for an empty-state row with an icon and a message, where a trailing part of the message
 * can be made tappable and routed to the stored click listener.
 */
package com.sq580.doctor.widgets.viewholder;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;

public class DefaultEmptyViewHolder extends BaseBindViewHolder {
    public ImageView mEmptyStatusIv;
    public TextView mEmptyStatusTv;
    public View.OnClickListener mOnClickListener;

    public DefaultEmptyViewHolder(View view, View.OnClickListener onClickListener) {
        super(view);
        mEmptyStatusIv = view.findViewById(R.id.empty_status_iv);
        mEmptyStatusTv = view.findViewById(R.id.empty_status_tv);
        mOnClickListener = onClickListener;
    }

    /**
     * When clickText is non-empty, the two strings are joined and only the clickText part gets a
     * clickable span that calls mOnClickListener. For example, emptyText "No data, " (9 chars) and
     * clickText "retry" (5 chars) give a span from 9 to 14. On this path emptyText must be
     * non-null, because its length sets the span bounds.
     */
    public void setEmptyTv(String emptyText, String clickText) {
        if (!TextUtils.isEmpty(clickText)) {
            SpannableString spannableString = new SpannableString(emptyText + clickText);
            CustomizedClickableSpan customizedClickableSpan = new CustomizedClickableSpan(R.color.new_bg, itemView.getContext().getApplicationContext(), mOnClickListener);
            spannableString.setSpan(customizedClickableSpan, emptyText.length(), emptyText.length() + clickText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            mEmptyStatusTv.setText(spannableString);
            // Without LinkMovementMethod the TextView does not pass taps on to the clickable span.
            mEmptyStatusTv.setMovementMethod(LinkMovementMethod.getInstance());
        } else {
            mEmptyStatusTv.setText(emptyText);
        }
    }
}
