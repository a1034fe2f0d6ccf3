/*
 * Shows recent chats in a mixed list adapter. getItemViewType turns the last data row into a
 * placeholder when mEmpty is set, createCustomViewHolder inflates either that placeholder or a
 * chat row, and bindView fills only chat rows. A row shows the chat's draft instead of its last
 * message when the draft map holds a non-empty draft for that chat. In search mode the keyword is
 * coloured in the title. The setters do not notify the list, so callers refresh it after changing
 * them.
 */
package com.sq580.doctor.ui.fragment.inquiry;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.database.ChatDraft;
import com.sq580.doctor.database.MessageBean;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.Map;

/**
 * Rows of the inquiry list and of its search: icon, title, last message (or the chat's draft),
 * time and unread count. With setEmpty(true) the last row is the "no chat yet" placeholder.
 */
public class InquiryAdapter extends BaseMixtureAdapter<MessageBean> {

    /**
     * View type of the placeholder row, which getItemViewType returns in place of the base type.
     */
    private static final int TYPE_EMPTY = 1;

    /**
     * A raw map, so getDraft casts each value it reads to ChatDraft.
     */
    private Map mDraftMap;
    private boolean mEmpty;
    private boolean mSearch;
    private String mSearchContent;
    private final ForegroundColorSpan mBlueSpan;

    public InquiryAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
        mBlueSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.tv_default_color));
    }

    /**
     * Drafts keyed by the room id of a team chat or the other user's id of a one-to-one chat.
     */
    public void setDraftMap(Map draftMap) {
        mDraftMap = draftMap;
    }

    public void setEmpty(boolean empty) {
        mEmpty = empty;
    }

    public void setSearch(boolean search) {
        mSearch = search;
    }

    /**
     * The keyword highlighted in the titles in search mode.
     */
    public void setSearchContent(String searchContent) {
        mSearchContent = searchContent;
    }

    @Override
    public int getItemViewType(int position) {
        int type = super.getItemViewType(position);
        // The footer keeps its type even when it is last. For example, with 3 data items and
        // mEmpty set, position 2 becomes TYPE_EMPTY, while positions 0 and 1 keep the base type.
        return type != TYPE_FOOTER && mEmpty && position == getData().size() - 1 ? TYPE_EMPTY : type;
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY) {
            return new BaseViewHolder(getView(R.layout.item_inquiry_empty, parent));
        }
        return new ViewHolder(getView(R.layout.item_inquiry, parent), getItemClickListener());
    }

    @Override
    public void bindView(BaseViewHolder baseHolder, int position) {
        // Placeholder rows use a plain BaseViewHolder and have nothing to bind.
        if (!(baseHolder instanceof ViewHolder)) {
            return;
        }
        ViewHolder holder = (ViewHolder) baseHolder;
        MessageBean bean = getItem(position);
        GlideUtil.loadAvatarUrlWithRadius(bean.getNewIco(), holder.mAvatarIv);
        // A null title becomes "", so both the highlight and setText get a string.
        String title = bean.getTitle() == null ? "" : bean.getTitle();
        // The keyword is coloured only while searching with a non-empty keyword; otherwise the
        // plain title is shown.
        holder.mNameTv.setText(mSearch && !TextUtils.isEmpty(mSearchContent)
                ? SpannableUtil.changeTextColor(mBlueSpan, title, mSearchContent) : title);
        holder.mTimeTv.setText(TextUtils.isEmpty(bean.getUpdatetime()) ? "" : TimeUtil.getChatTimeByServerTime(bean.getUpdatetime()));
        ChatDraft draft = getDraft(bean);
        // An empty draft counts as no draft, so the last message shows and the draft label is
        // hidden.
        boolean hasDraft = draft != null && !TextUtils.isEmpty(draft.getContentStr());
        holder.mDraftTv.setVisibility(hasDraft ? View.VISIBLE : View.GONE);
        holder.mMsgTv.setText(hasDraft ? draft.getContentStr() : bean.getContent());
        // The unread view is hidden for a count of 0 or less. The text is still set, so a recycled
        // row never keeps an old count.
        holder.mUnreadTv.setVisibility(bean.getNewsum() > 0 ? View.VISIBLE : View.GONE);
        holder.mUnreadTv.setText(String.valueOf(bean.getNewsum()));
    }

    private ChatDraft getDraft(MessageBean bean) {
        // Without a draft map or chat data there is nothing to look up.
        if (mDraftMap == null || bean.getData() == null) {
            return null;
        }
        // A null tags value counts as a one-to-one chat.
        boolean team = bean.getTags() != null && bean.getTags().contains("teamchat");
        return (ChatDraft) mDraftMap.get(team ? bean.getData().getRoomid() : bean.getData().getUid());
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mTimeTv;
        public TextView mDraftTv;
        public TextView mMsgTv;
        public TextView mUnreadTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAvatarIv = itemView.findViewById(R.id.iv_recent_avatar);
            mNameTv = itemView.findViewById(R.id.tv_recent_name);
            mTimeTv = itemView.findViewById(R.id.tv_recent_time);
            mDraftTv = itemView.findViewById(R.id.tv_recent_draft);
            mMsgTv = itemView.findViewById(R.id.tv_recent_msg);
            mUnreadTv = itemView.findViewById(R.id.tv_unread_num);
            // The holder handles clicks on the whole row, using the item click listener it was
            // given above.
            itemView.setOnClickListener(this);
        }
    }
}
