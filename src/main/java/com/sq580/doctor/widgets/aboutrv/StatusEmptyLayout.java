/*
 * Empty-state view for the status-view library. It works like the recycler placeholder:
 * onFinishInflate finds the icon and tip views, and setEmptyType picks an icon and text for an int
 * code. setEmptyTv builds an optional clickable link whose span calls the listener saved by
 * setOnClickListener. That listener must therefore be set before setEmptyType.
 */
package com.sq580.doctor.widgets.aboutrv;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.statusview.CustomizedClickableSpan;
import com.sq580.lib.frame.wigets.statusview.empty.EmptyLayout;

public class StatusEmptyLayout extends EmptyLayout
{
    public ImageView mEmptyIv;
    public TextView mEmptyTipTv;
    //点击回调
    public CustomizedClickableSpan mClickableSpan;
    //点击监听事件
    public View.OnClickListener mOnClickListener;

    public StatusEmptyLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public StatusEmptyLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // These views stay null until inflation finishes, and setEmptyType depends on them.
        mEmptyIv = findViewById(R.id.empty_status_iv);
        mEmptyTipTv = findViewById(R.id.empty_status_tv);
    }

    @Override
    public void setEmptyType(int type)
    {
        // Any code not listed falls into the default case and changes nothing.
        switch (type)
        {
            case 2147483647:
                mEmptyIv.setImageResource(R.drawable.ic_list_status_net_error);
                setEmptyTv(mEmptyTipTv, "网络出问题了，", "点击重试");
                break;
            case 2147483646:
                mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
                setEmptyTv(mEmptyTipTv, "亲，暂无数据", "重新加载");
                break;
            case 2147483645:
                // Clears the icon, and empty strings leave the tip text empty.
                mEmptyIv.setImageDrawable(null);
                setEmptyTv(mEmptyTipTv, "", "");
                break;
            case 2147483644:
                mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
                setEmptyTv(mEmptyTipTv, "暂无预约", "");
                break;
            // Falls through into default, which only breaks, so the result is the same as a break.
            case 2147483640:
                mEmptyIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
                setEmptyTv(mEmptyTipTv, "该社区还没有服务包哦！", "");
            default:
                break;
        }
    }

    public final void setEmptyTv(TextView textView, String defaultTv, String linkTv)
    {
        // Uses the theme colour and text size 14.
        setEmptyTv(textView, defaultTv, linkTv, R.color.default_theme_color, 14);
    }

    /**
     * @param textView  文案TextView
     * @param defaultTv 默认文字
     * @param linkTv    可点击事件文字
     * @param spanColor 可点击事件文字颜色
     * @param textSize  文字大小
     */
    public final void setEmptyTv(TextView textView, String defaultTv, String linkTv, int spanColor, int textSize)
    {
        // Text size and movement method are applied only when there is link text. Plain text keeps
        // the previous size.
        if (!TextUtils.isEmpty(linkTv))
        {
            SpannableString spString = new SpannableString(defaultTv + linkTv);
            // Captures the current listener; changing it later does not update this span.
            mClickableSpan = new CustomizedClickableSpan(spanColor, getContext().getApplicationContext(), mOnClickListener);
            int start = defaultTv.length();
            // The span covers the appended link only, e.g. "亲，暂无数据" (6) plus "重新加载" (4) spans 6 to
            // 10.
            int end = start + linkTv.length();
            spString.setSpan(mClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spString);
            textView.setTextSize(textSize);
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            textView.setText(defaultTv);
        }
    }

    @Override
    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        // The listener is only stored for link spans; the layout itself gets no click listener.
        mOnClickListener = onClickListener;
    }
}
