/*
 * Base row holder for push messages. It looks up the icon, title, content, time and
 * content-container views once. Clicks on the content container go to the holder itself as
 * listener, and binding is left to subclasses. html2Text is a helper that turns HTML message text
 * into plain text before it is shown.
 */
package com.sq580.doctor.ui.activity.push.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.push.adapter.BasePushAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class BasePushHolder<T> extends BaseViewHolder {
    public RoundedImageView mPushIv;
    public TextView mTitleTv;
    public TextView mContentTv;
    public TextView mPushTime;
    public LinearLayout mPushContentLl;

    public BasePushHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mPushIv = itemView.findViewById(R.id.push_iv);
        mTitleTv = itemView.findViewById(R.id.push_title);
        mContentTv = itemView.findViewById(R.id.push_content);
        mPushTime = itemView.findViewById(R.id.push_time);
        mPushContentLl = itemView.findViewById(R.id.push_content_ll);
        // The content block carries the click, not the whole item view, and the holder itself is
        // the listener.
        mPushContentLl.setOnClickListener(this);
    }

    /**
     * The item arrives untyped as Object, so baseIml supplies the per-type getters that read it.
     */
    public abstract void bindData(Object t, BasePushAdapter baseIml, int position);

    /**
     * Runs four case-insensitive replaceAll passes in order: the script pattern, the style
     * pattern, complete tags, then a leftover '<' fragment with no closing '>'. For example,
     * "<b>Hi</b> there" loses both tags in the third pass and becomes "Hi there". "a <br" passes
     * the third pattern untouched, and the fourth pass turns it into "a ". A null input makes
     * matcher throw; the exception is caught and the method returns an empty string.
     */
    public static String html2Text(String inputString) {
        String htmlStr = inputString;
        String textStr = "";
        Pattern p_script;
        Matcher m_script;
        Pattern p_style;
        Matcher m_style;
        Pattern p_html;
        Matcher m_html;

        try {
            String regEx_script = "<[//s]*?script[^>]*?>[//s//S]*?<[//s]*?///[//s]*?script[//s]*?>"; //定义script的正则表达式{或<script[^>]*?>[//s//S]*?<///script> }
            String regEx_style = "<[//s]*?style[^>]*?>[//s//S]*?<[//s]*?///[//s]*?style[//s]*?>"; //定义style的正则表达式{或<style[^>]*?>[//s//S]*?<///style> }
            String regEx_html = "<[^>]+>"; //定义HTML标签的正则表达式
            // Catches a tag cut off at the end of the text, which regEx_html cannot match because
            // it needs a closing '>'.
            String regEx_html1 = "<[^>]+";

            p_script = Pattern.compile(regEx_script, Pattern.CASE_INSENSITIVE);
            m_script = p_script.matcher(htmlStr);
            htmlStr = m_script.replaceAll(""); //过滤script标签

            p_style = Pattern.compile(regEx_style, Pattern.CASE_INSENSITIVE);
            m_style = p_style.matcher(htmlStr);
            htmlStr = m_style.replaceAll(""); //过滤style标签

            p_html = Pattern.compile(regEx_html, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            p_html = Pattern.compile(regEx_html1, Pattern.CASE_INSENSITIVE);
            m_html = p_html.matcher(htmlStr);
            htmlStr = m_html.replaceAll(""); //过滤html标签

            // textStr is only set after every pass succeeds, so an exception yields an empty
            // string rather than partly cleaned text.
            textStr = htmlStr;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return textStr;//返回文本字符串
    }
}
