/*
 * Binds signing applications to rows that show an avatar, a name, the application time and an
 * audit status button, and passes clicks on to the listener supplied by the activity. In search
 * mode, with a keyword set through setKeyStr, names containing the keyword have it colored with
 * mBlueSpan. A row whose application is already allowed shows a disabled accepted label instead of
 * the active audit button.
 */
package com.sq580.doctor.ui.activity.newsign.audit;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.newsign.SignAudit;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

public class SignAuditAdapter extends BaseAdapter<SignAudit, SignAuditAdapter.ViewHolder>
{
    /**
     * Fixed at construction; the list screen passes false, so it never highlights names.
     */
    public boolean isSearch;
    /**
     * Search keyword set through setKeyStr; while it is null or empty, names are shown plain.
     */
    public String mKeyStr;
    public ForegroundColorSpan mBlueSpan;

    public SignAuditAdapter(ItemClickListener listener, boolean isSearch)
    {
        super(listener);
        this.isSearch = isSearch;
        // One span instance is built here and reused for every row's highlight.
        mBlueSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.tv_default_color));
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType)
    {
        return new ViewHolder(getView(R.layout.item_sign_audit, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int pos)
    {
        SignAudit signAudit = getItem(pos);
        // Rows without an avatar path fall back to the default avatar, so a recycled view never
        // keeps the previous row's image.
        if (TextUtils.isEmpty(signAudit.getNewHeadDir()))
        {
            holder.mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
        }
        else
        {
            GlideUtil.loadAvatarUrlWithRadius(signAudit.getNewHeadDir(), holder.mAvatarIv);
        }

        // Highlighting needs search mode, a keyword and a name that contains it; for example, the
        // keyword "张" in the name "张三" colors only that character.
        if (isSearch && !TextUtils.isEmpty(mKeyStr) && !TextUtils.isEmpty(signAudit.getRealname()) && signAudit.getRealname().contains(mKeyStr))
        {
            holder.mNameTv.setText(SpannableUtil.changeTextColor(mBlueSpan, signAudit.getRealname(), mKeyStr));
        }
        else
        {
            if (TextUtils.isEmpty(signAudit.getRealname()))
            {
                holder.mNameTv.setText("");
            }
            else
            {
                holder.mNameTv.setText(signAudit.getRealname());
            }
        }

        // Disabling the status layout stops taps on it, so an accepted application cannot reach
        // the audit dialog again.
        if (signAudit.isAllow())
        {
            holder.mStatusLl.setEnabled(false);
            holder.mStatusTv.setText("已接受");
            holder.mStatusTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.default_content_tv_color));
            holder.mStatusTv.setBackgroundResource(R.drawable.md_transparent);
        }
        else
        {
            holder.mStatusLl.setEnabled(true);
            holder.mStatusTv.setText("审核");
            holder.mStatusTv.setTextColor(AppContext.getInstance().getResources().getColor(android.R.color.white));
            holder.mStatusTv.setBackgroundResource(R.drawable.bg_new_sign_remin);
        }

        // The application time string is parsed and shown again as month-day hour:minute; an empty
        // value clears the text so a recycled view does not keep an old time.
        if (!TextUtils.isEmpty(signAudit.getApplytime()))
        {
            holder.mTimeTv.setText(TimeUtil.dateToStr(TimeUtil.strToDate(signAudit.getApplytime()), "MM-dd HH:mm"));
        }
        else
        {
            holder.mTimeTv.setText("");
        }
    }

    public void setKeyStr(String keyStr)
    {
        mKeyStr = keyStr;
    }

    public static class ViewHolder extends BaseBindViewHolder
    {
        public ImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mTimeTv;
        public TextView mStatusTv;
        public LinearLayout mStatusLl;

        public ViewHolder(View itemView, ItemClickListener mItemClickListener)
        {
            super(itemView, mItemClickListener);
            this.mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            this.mNameTv = itemView.findViewById(R.id.name_tv);
            this.mTimeTv = itemView.findViewById(R.id.time_tv);
            this.mStatusTv = itemView.findViewById(R.id.status_tv);
            this.mStatusLl = itemView.findViewById(R.id.status_ll);
            // Both the whole row and the status layout use the same listener; the activity tells
            // them apart by the clicked view's id.
            itemView.setOnClickListener(this);
            mStatusLl.setOnClickListener(this);
        }
    }
}
