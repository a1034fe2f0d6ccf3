/*
 * Feeds a RecyclerView of address-book contacts built on BaseMixtureAdapter, with two modes fixed
 * at construction. In the normal mode the first three positions are fixed header rows: assist
 * sign, new sign with its weekly and pending counts, and label. The last position can also be
 * swapped for a loading, network-error, no-resident or error footer chosen through setFooterType.
 * In search mode every data row is a contact row whose name may highlight mKeyStr. getItemViewType
 * picks a type, createCustomViewHolder inflates the matching holder, and bindView fills it from
 * the adapter's counters and the current item; update also indexes the list by the first character
 * of each item's decoration tag so getFirstPosition can jump to a letter group.
 */
package com.sq580.doctor.ui.fragment.addressbook;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.database.Addressbook;
import com.sq580.doctor.entity.sq580.DoctorInfoData;
import com.sq580.doctor.entity.temp.TempBean;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.doctor.widgets.viewholder.DefaultEmptyViewHolder;
import com.sq580.doctor.widgets.viewholder.DefaultLoadingViewHolder;
import com.sq580.lib.frame.utils.ValidateUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.HashMap;
import java.util.List;

public class AddressbookAdapter extends BaseMixtureAdapter<Addressbook> {
    /**
     * View types for the three header rows and the contact row; footer rows use the bare numbers 4
     * to 7, the same values stored in mFooterType.
     */
    public final int ASSIST_SIGN = 0;
    public final int NEW_SIGN = 1;
    public final int LABEL = 2;
    public final int NORMAL = 3;
    public String mKeyStr;
    /**
     * When true, getItemViewType never yields header or footer types, and bindView may colour the
     * matched part of a name.
     */
    public boolean isSearch;
    /**
     * Maps the first character of a decoration tag to the smallest index with that character in
     * the last list given to update; tags starting A, A, B give A→0 and B→2.
     */
    public HashMap mHashMap;
    /**
     * Passed to every empty and error footer holder, so taps on the retry text reach the caller.
     */
    public View.OnClickListener mOnClickListener;
    /**
     * 底部类型：4 加载中，5 网络错误，6 无签约居民，7 出错提示
     */
    public int mFooterType = -1;
    /**
     * Counts shown in the new-sign header; a change only reaches the screen when that row is bound
     * again.
     */
    public int mWeekSignCount;
    public int mWillSignCount;
    /**
     * 出错时显示的提示文字
     */
    public String mErrorMsg;
    /**
     * One span instance of each colour is kept and reused for every highlighted text.
     */
    public ForegroundColorSpan mRedSpan;
    public ForegroundColorSpan mBlueSpan;

    public AddressbookAdapter(ItemClickListener itemClickListener, boolean isSearch, View.OnClickListener onClickListener) {
        super(itemClickListener);
        this.isSearch = isSearch;
        this.mOnClickListener = onClickListener;
        mHashMap = new HashMap<>();
        // Both colours are read once here from the application resources and stored for the
        // adapter's lifetime.
        mBlueSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.tv_default_color));
        mRedSpan = new ForegroundColorSpan(AppContext.getInstance().getResources().getColor(R.color.default_warn_red_color));
    }

    @Override
    public int getItemViewType(int position) {
        if (isSearch) {
            // Any base type other than Integer.MAX_VALUE becomes a contact row; a MAX_VALUE result
            // is returned unchanged.
            if (super.getItemViewType(position) != Integer.MAX_VALUE) {
                return NORMAL;
            } else {
                return super.getItemViewType(position);
            }
        }

        // Outside search the first three positions are always headers, and they are checked before
        // the base type is consulted.
        if (position == 0) return ASSIST_SIGN;
        if (position == 1) return NEW_SIGN;
        if (position == 2) return LABEL;
        if (super.getItemViewType(position) != Integer.MAX_VALUE) {
            // The last position becomes a footer only while mFooterType is 4 to 7; with the
            // default -1 it stays a contact row. Example: footer type 5 with 10 items makes
            // position 9 the network-error row.
            if (position == getItemCount() - 1) {
                if (mFooterType == 4) {
                    return 4;
                } else if (mFooterType == 5) {
                    return 5;
                } else if (mFooterType == 6) {
                    return 6;
                } else if (mFooterType == 7) {
                    return 7;
                } else {
                    return NORMAL;
                }
            } else {
                return NORMAL;
            }
        }
        return super.getItemViewType(position);
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        if (viewType == ASSIST_SIGN)
            return new AssistSignViewHolder(getView(R.layout.item_addressbook_assist_sign, parent), getItemClickListener());
        if (viewType == NEW_SIGN)
            return new NewSignViewHolder(getView(R.layout.item_addressbook_new_sign, parent), getItemClickListener());
        if (viewType == LABEL)
            return new LabelViewHolder(getView(R.layout.item_addressbook_label, parent), getItemClickListener());
        if (viewType == NORMAL)
            return new AddressbookAdapter.ViewHolder(getView(R.layout.item_addressbook, parent), getItemClickListener());
        // Types 5, 6 and 7 share one empty-state layout; bindView then picks the image and text
        // from mFooterType.
        if (viewType == 4)
            return new DefaultLoadingViewHolder(getView(R.layout.item_default_viewholder_loading, parent));
        if (viewType == 5
                || viewType == 6
                || viewType == 7)
            return new DefaultEmptyViewHolder(getView(R.layout.layout_rv_viewholder_empty, parent), mOnClickListener);
        // Any other type, including a MAX_VALUE from the base, gets a blank row.
        return new BaseViewHolder(getView(R.layout.item_null, parent));
    }

    @Override
    public void bindView(BaseViewHolder holder, int position) {
        if (holder instanceof ViewHolder) {
            ViewHolder target = (ViewHolder) holder;
            Addressbook addressbook = getItem(position);
            // Every bind sets the avatar one way or the other, so a recycled holder never keeps
            // another contact's picture.
            if (TextUtils.isEmpty(addressbook.getNewHeadDir())) {
                target.mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
            } else {
                GlideUtil.loadAvatarUrlWithRadius(addressbook.getNewHeadDir(), target.mAvatarIv);
            }

            // Status 0 hides both the install tip and the remind text, 1 shows the remind text in
            // button style, and 2 shows the already-reminded text on a transparent background.
            // Each of these branches sets visibility because a recycled holder keeps the previous
            // row's state.
            int installStatus = getInstallStatus(addressbook);
            switch (installStatus) {
                case 0:
                    target.mInstallTipTv.setVisibility(View.GONE);
                    target.mRemindTv.setVisibility(View.GONE);
                    break;
                case 1:
                    target.mInstallTipTv.setVisibility(View.VISIBLE);
                    target.mRemindTv.setBackgroundResource(R.drawable.bg_addressbook_remind);
                    target.mRemindTv.setTextColor(AppContext.getInstance().getResources().getColor(android.R.color.white));
                    target.mRemindTv.setText("提醒");
                    target.mRemindTv.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    target.mInstallTipTv.setVisibility(View.VISIBLE);
                    target.mRemindTv.setBackgroundResource(android.R.color.transparent);
                    target.mRemindTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.default_content_tv_color));
                    target.mRemindTv.setText("已提醒");
                    target.mRemindTv.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    target.mInstallTipTv.setVisibility(View.VISIBLE);
                    target.mRemindTv.setBackgroundResource(android.R.color.transparent);
                    target.mRemindTv.setTextColor(AppContext.getInstance().getResources().getColor(R.color.default_theme_color));
                    target.mRemindTv.setText("缺少联系手机号");
                    target.mRemindTv.setVisibility(View.VISIBLE);
                    break;
            }

            // Highlighting runs only in search with a non-empty key and only when the name
            // contains it; every other path sets plain text, so a reused holder drops an old span.
            if (isSearch && !TextUtils.isEmpty(mKeyStr)) {
                if (addressbook.getUsername().contains(mKeyStr)) {
                    target.mNameTv.setText(SpannableUtil.changeTextColor(mBlueSpan, addressbook.getUsername(), mKeyStr));
                } else {
                    target.mNameTv.setText(addressbook.getUsername());
                }

            } else {
                target.mNameTv.setText(addressbook.getUsername());
            }
        } else if (holder instanceof NewSignViewHolder) {
            NewSignViewHolder target = (NewSignViewHolder) holder;
            // The count is formatted into the text and passed again as the substring to colour; a
            // count of 3 gives 本周签约3 with the 3 in the blue span.
            target.mWeekSignCountTv.setText(SpannableUtil.changeTextColor(mBlueSpan, String.format("本周签约%d", mWeekSignCount), "" + mWeekSignCount));
            // The pending line and red dot are reset first, so they stay hidden for any user who
            // fails the role check even when the holder is reused.
            target.mWillSignTv.setVisibility(View.GONE);
            target.redDotIv.setVisibility(View.INVISIBLE);
            DoctorInfoData doctorInfoData = TempBean.INSTANCE.getDoctorInfoData();
            if (doctorInfoData != null) {
                // Only the first team entry's role is checked. The pending line appears only when
                // that role equals the literal 队长, and the dot only when the pending count is
                // above zero.
                if (ValidateUtil.isValidate(doctorInfoData.getTeam())) {
                    String role = doctorInfoData.getTeam().get(0).getRole();
                    if (!TextUtils.isEmpty(role) && role.equals("队长")) {
                        target.mWillSignTv.setVisibility(View.VISIBLE);
                        target.mWillSignTv.setText(SpannableUtil.changeTextColor(mRedSpan, String.format("待审核%d人", mWillSignCount), "" + mWillSignCount));
                        target.redDotIv.setVisibility(mWillSignCount > 0 ? View.VISIBLE : View.INVISIBLE);
                    }
                }
            }


        } else if (holder instanceof DefaultLoadingViewHolder) {
            DefaultLoadingViewHolder target = (DefaultLoadingViewHolder) holder;
            target.mLoadingTipTv.setText("加载中");
            // The cast needs the loading layout's image to hold an AnimationDrawable, otherwise
            // binding throws ClassCastException; the animation is started again on each bind.
            AnimationDrawable anim = (AnimationDrawable) target.mLoadingIv.getDrawable();
            anim.start();
        } else if (holder instanceof DefaultEmptyViewHolder) {
            DefaultEmptyViewHolder target = (DefaultEmptyViewHolder) holder;
            // Image and text come from mFooterType at bind time, so it must be set before the
            // footer row is bound. Any other value leaves the holder as inflated.
            switch (mFooterType) {
                case 6:
                    target.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_no_sign_resident);
                    target.setEmptyTv("您还没有签约居民哦～", "");
                    break;
                case 5:
                    target.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
                    target.setEmptyTv("网络出问题了，", "点击重试");
                    break;
                case 7:
                    target.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
                    // An error message such as 超时 shows as 超时， followed by 点击重试; an empty message
                    // leaves only the retry text.
                    target.setEmptyTv(TextUtils.isEmpty(mErrorMsg) ? "" : mErrorMsg + "，", "点击重试");
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void update(List<Addressbook> arrs) {
        // The map is cleared first so letters from the previous list never survive; an invalid or
        // empty list leaves it empty.
        mHashMap.clear();
        if (ValidateUtil.isValidate(arrs)) {
            for (int x = 0; x < arrs.size(); x++) {
                Addressbook addressbook = arrs.get(x);
                // Each tag must be non-empty, because substring(0, 1) on an empty string throws
                // StringIndexOutOfBoundsException.
                String signString = addressbook.getItemDecorationtag().substring(0, 1);
                if (mHashMap.containsKey(signString)) {
                    int oldPosition = (int) mHashMap.get(signString);
                    // Keeps the smaller index when a letter is seen again.
                    if (x < oldPosition) {
                        mHashMap.put(signString, x);
                    }
                } else {
                    mHashMap.put(signString, x);
                }
            }
        }
        // The base update runs after indexing, so the map already matches the list the base
        // receives.
        super.update(arrs);
    }

    /**
     * Returns an index into the list last passed to update, not a RecyclerView position; -1 when
     * no tag starts with the given string.
     */
    public int getFirstPosition(String stickerivName) {
        if (mHashMap.containsKey(stickerivName)) {
            return (int) mHashMap.get(stickerivName);
        } else {
            return -1;
        }
    }

    public void setKeyStr(String keyStr) {
        mKeyStr = keyStr;
    }

    public void setFooterType(int footerType) {
        mFooterType = footerType;
    }

    public void setWeekSignCount(int weekSignCount) {
        mWeekSignCount = weekSignCount;
    }

    public void setWillSignCount(int willSignCount) {
        mWillSignCount = willSignCount;
    }

    public void setErrorMsg(String errorMsg) {
        mErrorMsg = errorMsg;
    }

    /**
     * Any non-zero isinstalled gives 0. An item that is not installed gives 1 when isremind is 0
     * and 2 for any other value, matching the cases in bindView.
     */
    public int getInstallStatus(Addressbook addressbook) {
        if (addressbook.getIsinstalled() == 0) {
            if (addressbook.getIsremind() == 0) {
                return 1;
            } else {
                return 2;
            }
        } else {
            return 0;
        }
    }

    public static class AssistSignViewHolder extends BaseViewHolder {

        public AssistSignViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // The holder itself is the row's click handler, so taps go to the listener it was
            // built with.
            itemView.setOnClickListener(this);
        }
    }

    public static class NewSignViewHolder extends BaseBindViewHolder {
        public TextView mWeekSignCountTv;
        public TextView mWillSignTv;
        public ImageView redDotIv;

        public NewSignViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            // Views are looked up once per holder, before the click handler is attached.
            __bindViews(itemView);
            itemView.setOnClickListener(this);
        }

        public final void __bindViews(View root) {
            mWeekSignCountTv = root.findViewById(R.id.new_sign_tv);
            mWillSignTv = root.findViewById(R.id.will_sign_tv);
            redDotIv = root.findViewById(R.id.red_dot_iv);
        }
    }

    public static class LabelViewHolder extends BaseViewHolder {

        public LabelViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            itemView.setOnClickListener(this);
        }
    }

    public static class ViewHolder extends BaseViewHolder {
        public ImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mInstallTipTv;
        public TextView mRemindTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mInstallTipTv = itemView.findViewById(R.id.install_tip_tv);
            mRemindTv = itemView.findViewById(R.id.remind_tv);
            itemView.setOnClickListener(this);
            // The remind text is registered with the same holder, so taps on it also reach this
            // holder, with the remind view as the clicked view.
            mRemindTv.setOnClickListener(this);
        }
    }
}
