/*
 * Adapter for label residents. Rows show avatar, name and an install hint, and a map records the
 * first row index of each tag letter, which the activity uses for sidebar jumps.
 */
package com.sq580.doctor.ui.activity.label.detail;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class LabelDetailAdapter extends BaseAdapter<Addressbook, LabelDetailAdapter.ViewHolder> {
    /**
     * Maps a tag's first character to the lowest row index with that character. It is rebuilt on
     * every update.
     */
    public HashMap mHashMap;

    public LabelDetailAdapter(ItemClickListener listener) {
        super(listener);
        mHashMap = new HashMap();
    }

    @Override
    public ViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(getView(R.layout.item_label_details, parent), getItemClickListener());
    }

    @Override
    public void bindView(ViewHolder viewHolder, int position) {
        Addressbook data = getItem(position);
        // An empty avatar path falls back to the default avatar; otherwise the image is loaded
        // with rounded corners.
        if (TextUtils.isEmpty(data.getNewHeadDir())) {
            viewHolder.mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
        } else {
            GlideUtil.loadAvatarUrlWithRadius(data.getNewHeadDir(), viewHolder.mAvatarIv);
        }
        if (TextUtils.isEmpty(data.getUsername())) {
            viewHolder.mNameTv.setText("居民");
        } else {
            viewHolder.mNameTv.setText(data.getUsername());
        }
        // The install hint is shown only when isinstalled is 0.
        if (data.getIsinstalled() == 0) {
            viewHolder.mInstallTipTv.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mInstallTipTv.setVisibility(View.GONE);
        }
    }

    @Override
    public void update(List<Addressbook> list) {
        // The map is cleared even for a null or empty list, so letters from an earlier list cannot
        // point at rows that are gone.
        mHashMap.clear();
        if (ValidateUtil.isValidate(list)) {
            for (int i = 0; i < list.size(); i++) {
                Addressbook data = list.get(i);
                // Each item needs a non-empty decoration tag; the activity sets one before calling
                // update.
                String tag = data.getItemDecorationtag().substring(0, 1);
                if (mHashMap.containsKey(tag)) {
                    // Keeps the smallest index per letter. For tags "AN", "BAI", "BO" the map
                    // becomes A→0 and B→1.
                    if (i < (int) mHashMap.get(tag)) {
                        mHashMap.put(tag, i);
                    }
                } else {
                    mHashMap.put(tag, i);
                }
            }
        }
        // The map is built before the base update replaces the rows, so lookups match the new
        // data.
        super.update(list);
    }

    /**
     * 获取指定字母在列表中的起始位
     */
    public int getFirstPosition(String tag) {
        // Returns -1 for a letter with no rows, which the caller treats as "don't scroll".
        if (mHashMap.containsKey(tag)) {
            return (int) mHashMap.get(tag);
        } else {
            return -1;
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mInstallTipTv;

        public ViewHolder(View itemView, ItemClickListener listener) {
            super(itemView, listener);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mInstallTipTv = itemView.findViewById(R.id.install_tip_tv);
            // The holder itself handles row clicks and passes them to the listener given to
            // BaseViewHolder.
            itemView.setOnClickListener(this);
        }
    }
}
