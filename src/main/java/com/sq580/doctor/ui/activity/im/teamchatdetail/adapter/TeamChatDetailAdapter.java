/*
 * Binds each TeamMember to a grid cell that holds an avatar image and a display name. The click
 * listener given to the constructor is passed to every ViewHolder, and only the avatar view is
 * registered for clicks, so the activity learns which position was tapped.
 */
package com.sq580.doctor.ui.activity.im.teamchatdetail.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.teammember.TeamMember;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

/**
 * 成员列表Adapter
 */

public class TeamChatDetailAdapter extends BaseAdapter<TeamMember, TeamChatDetailAdapter.ViewHolder> {

    public TeamChatDetailAdapter(ItemClickListener itemClickListener) {
        super(itemClickListener);
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        // Each cell is inflated from item_team_detail_person_img and gets the adapter's listener.
        return new ViewHolder(getView(R.layout.item_team_detail_person_img, parent), getItemClickListener());
    }

    @Override
    public void bindView(final ViewHolder holder, int position) {
        TeamMember teamMember = getItem(position);
        // An empty head image path shows the bundled default avatar; otherwise the URL is loaded
        // through GlideUtil.
        if (TextUtils.isEmpty(teamMember.getNewHeadDir())) {
            holder.mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
        } else {
            GlideUtil.loadAvatarUrlWithRadius(teamMember.getNewHeadDir(), holder.mAvatarIv);
        }
        // Without a real name a fallback label is chosen: "居民" for type "citizen", "我" when the
        // uid equals the signed-in user's id, and "医生" for anyone else.
        if (!TextUtils.isEmpty(teamMember.getRealname())) {
            holder.mUserNameTv.setText(teamMember.getRealname());
        } else {
            if (teamMember.getType().getKey().equals("citizen")) {
                holder.mUserNameTv.setText("居民");
            } else {
                if (teamMember.getUid().equals(HttpUrl.USER_ID)) {
                    holder.mUserNameTv.setText("我");
                } else {
                    holder.mUserNameTv.setText("医生");
                }
            }
        }
    }

    public static class ViewHolder extends BaseViewHolder {

        public ImageView mAvatarIv;
        public TextView mUserNameTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            mAvatarIv = itemView.findViewById(R.id.team_detail_msg_imageview);
            mUserNameTv = itemView.findViewById(R.id.team_detail_msg_textview);
            // Registers the avatar with this holder as its click handler; no other view in the
            // cell is registered here.
            mAvatarIv.setOnClickListener(this);
        }

    }

}
