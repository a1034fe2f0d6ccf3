/*
 * Empty-list placeholder for the recycler helper library. It maps a type code to an icon and a tip
 * text, and the tip may end in a clickable link. onFinishInflate finds the icon and text views
 * that setEmptyType and setErrMsg later fill. Both methods go through setEmptyTv, which attaches a
 * span to the link part; the span fires the listener stored by setOnClickListener, so that
 * listener must be set before the type is applied.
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
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.OptimumRecyclerView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.empty.EmptyLayout;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.view.CustomizedClickableSpan;

public class Sq580EmptyLayout extends EmptyLayout
{
    /**
     * Both views are null until onFinishInflate runs, so setEmptyType must not be called before
     * inflation finishes.
     */
    public ImageView mEmptyIv;
    public TextView mEmptyTipTv;
    //点击回调
    public CustomizedClickableSpan mClickableSpan;
    //点击监听事件
    public View.OnClickListener mOnClickListener;

    public Sq580EmptyLayout(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public Sq580EmptyLayout(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
    }

    @Override
    public void onFinishInflate()
    {
        super.onFinishInflate();
        // The inflated layout must contain these ids, or later calls fail on null views.
        mEmptyIv = findViewById(R.id.empty_status_iv);
        mEmptyTipTv = findViewById(R.id.empty_status_tv);
    }

    @Override
    public void setEmptyType(long type)
    {
        // Codes are checked in order against fixed values. A code that matches none leaves both
        // the icon and the text as they were.
        if (type == OptimumRecyclerView.EMPTY_TYPE_NET_ERROR)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_net_error);
            setEmptyTv(mEmptyTipTv, "网络出问题了，", "点击重试");
        }
        else if (type == 2147483646L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "亲，暂无数据", "重新加载");
        }
        else if (type == 2147483645L)
        {
            // Clears the icon. Empty strings take the plain-text path, so the tip text becomes
            // empty.
            mEmptyIv.setImageDrawable(null);
            setEmptyTv(mEmptyTipTv, "", "");
        }
        else if (type == 2147483644L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_search_result);
            setEmptyTv(mEmptyTipTv, "暂无搜索结果，请输入其他内容", "");
        }
        else if (type == 2147483643L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_quick_reply);
            setEmptyTv(mEmptyTipTv, "还没有设置快捷回复", "");
        }
        else if (type == 2147483642L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_label);
            setEmptyTv(mEmptyTipTv, "暂无数据，请为签约居民添加标签后查看", "");
        }
        else if (type == 2147483641L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "没有内容", "");
        }
        else if (type == 2147483640L)
        {
            // This branch and the next leave the icon unchanged. They use a different link colour
            // and size 17.
            setEmptyTv(mEmptyTipTv, "还没有快捷回复哦, ", "点击设置", R.color.tv_default_color, 17);
        }
        else if (type == 2147483639L)
        {
            setEmptyTv(mEmptyTipTv, "网络出问题了, ", "点击重试", R.color.tv_default_color, 17);
        }
        else if (type == 2147483638L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无可推荐商品", "");
        }
        else if (type == 2147483637L)
        {
            mEmptyIv.setImageResource(R.drawable.signed_null);
            setEmptyTv(mEmptyTipTv, "暂无消息", "");
        }
        else if (type == 2147483636L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_measure_empty_result);
            setEmptyTv(mEmptyTipTv, "还没有测量数据哦~", "");
        }
        else if (type == 2147483635L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "还没有照护对象哦～", "");
        }
        else if (type == 2147483634L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "没有内容", "");
        }
        else if (type == 2147483633L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
            setEmptyTv(mEmptyTipTv, "暂无服务进程", "");
        }
        else if (type == 2147483632L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
            setEmptyTv(mEmptyTipTv, "该服务项还没开始哦~", "");
        }
        else if (type == 2147483631L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
            setEmptyTv(mEmptyTipTv, "还没有健康档案", "");
        }
        else if (type == 2147483630L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无数据", "");
        }
        else if (type == 2147483629L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "还没有问诊信息哦,", "刷新看看");
        }
        else if (type == 2147483628L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
            setEmptyTv(mEmptyTipTv, "该社区还没有服务包哦！", "");
        }
        else if (type == 2147483627L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "您还没有签约审核记录哦", "");
        }
        else if (type == 2147483626L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "您还没有推送记录哦", "");
        }
        else if (type == 2147483625L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "还没有居民咨询您哦", "");
        }
        else if (type == 2147483624L)
        {
            mEmptyIv.setImageResource(R.drawable.ic_list_status_empty_result);
            setEmptyTv(mEmptyTipTv, "暂无步数", "");
        }
    }

    /**
     * Shows a caller-supplied message with the net-error icon. A full-width comma and a retry link
     * are appended; a null errMsg would show as "null".
     */
    public void setErrMsg(String errMsg)
    {
        mEmptyIv.setImageResource(R.drawable.ic_list_status_net_error);
        setEmptyTv(mEmptyTipTv, errMsg + "，", "点击重试");
    }

    /**
     * Uses the theme colour and size 14 for the link.
     */
    public final void setEmptyTv(TextView textView, String defaultTv, String linkTv)
    {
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
        // Only this branch sets the text size and movement method. A plain-text call therefore
        // keeps whatever size was last set; after a size-17 type, for example, later plain text
        // stays at 17.
        if (!TextUtils.isEmpty(linkTv))
        {
            SpannableString spString = new SpannableString(defaultTv + linkTv);
            // The span keeps the listener present at this moment. A later setOnClickListener does
            // not reach spans that already exist.
            mClickableSpan = new CustomizedClickableSpan(spanColor, getContext().getApplicationContext(), mOnClickListener);
            // The link covers only the appended part. For example, "网络出问题了，" (7 chars) plus "点击重试"
            // (4 chars) gives a span from 7 to 11.
            int start = defaultTv.length();
            int end = start + linkTv.length();
            spString.setSpan(mClickableSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            textView.setText(spString);
            textView.setTextSize(textSize);
            // Without LinkMovementMethod, taps on the span would not reach its click handler.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        else
        {
            textView.setText(defaultTv);
        }
    }

    /**
     * Only stores the listener, so clicks are taken just on the link text and not on the whole
     * layout.
     */
    @Override
    public void setOnClickListener(View.OnClickListener onClickListener)
    {
        mOnClickListener = onClickListener;
    }
}
