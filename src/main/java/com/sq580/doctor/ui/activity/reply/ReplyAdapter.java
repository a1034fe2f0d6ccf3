/*
 * Binds QuickReply entries to rows with a single text view. In chat mode, an empty content on the
 * last row is shown as a settings label in the theme color; any other non-null content is shown
 * as-is in the title color. The holder registers itself as the text view's click listener and is
 * built with the listener passed to the adapter's constructor.
 */
package com.sq580.doctor.ui.activity.reply;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.database.QuickReply;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class ReplyAdapter extends BaseAdapter<QuickReply, ReplyAdapter.ViewHolder> {

    /**
     * The application context, used here only to look up text colors.
     */
    public Context mContext = AppContext.getInstance();

    /**
     * Defaults to false; ReplyActivity sets it to false explicitly.
     */
    public boolean isChat;

    public ReplyAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_reply_content, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder holder, int position) {
        String replyContent = getItem(position).getReplyContent();
        if (replyContent != null) {
            // Example: with three items and chat mode on, position 2 holding "" gets the settings
            // label, while position 0 holding "" shows an empty line in the title color.
            if (position == getData().size() - 1 && isChat && replyContent.equals("")) {
                holder.mItemReplyContent.setText("快捷回复设置");
                holder.mItemReplyContent.setTextColor(ContextCompat.getColor(mContext, R.color.default_theme_color));
            } else {
                holder.mItemReplyContent.setText(replyContent);
                holder.mItemReplyContent.setTextColor(ContextCompat.getColor(mContext, R.color.default_title_tv_color));
            }
        } else {
            // Null content blanks the text but leaves the text color unchanged.
            holder.mItemReplyContent.setText("");
        }
    }

    public void setChat(boolean isChat) {
        this.isChat = isChat;
    }

    public static class ViewHolder extends BaseViewHolder {

        public TextView mItemReplyContent;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mItemReplyContent = itemView.findViewById(R.id.item_reply_content);
            // The click is taken on the text view itself, not on the whole row.
            mItemReplyContent.setOnClickListener(this);
        }
    }

}
