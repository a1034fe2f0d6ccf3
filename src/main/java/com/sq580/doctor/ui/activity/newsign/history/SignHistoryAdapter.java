/*
 * Renders the signed-resident list as a mix of row kinds chosen per position: an audit header at
 * position 0 for team leaders, normal resident rows, and loading, empty or network-error status
 * rows. The owning screen drives it through setters such as setFooterType, setFirstLoadError and
 * setAuditNum, and getItemViewType reads that state whenever rows are laid out. In search mode
 * every position is a normal row whose name highlights the search key. The header's measured
 * height is kept so the empty or error row can fill the screen below it.
 */
package com.sq580.doctor.ui.activity.newsign.history;

import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.newsign.SignHistory;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.doctor.util.SpannableUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.doctor.widgets.viewholder.DefaultEmptyViewHolder;
import com.sq580.doctor.widgets.viewholder.DefaultLoadingViewHolder;
import com.sq580.lib.frame.utils.PixelUtil;
import com.sq580.lib.frame.utils.TimeUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

import java.util.Date;

public class SignHistoryAdapter extends BaseMixtureAdapter<SignHistory> {

    /**
     * Fixed at construction; when true, position 0 is the header unless the adapter is in search
     * mode.
     */
    public boolean isTeamLead;
    public boolean isSearch;

    public View mHeadView;
    /**
     * Set when the header holder is created; until then it is 0, so an empty row bound earlier is
     * sized as if there were no header.
     */
    public int mHeadHeight;
    public View.OnClickListener mOnClickListener;
    public int mAuditNum;
    /**
     * -1 means no status row, and 3, 4 and 5 pick the loading, network-error and empty holders.
     * While it is not -1, every non-header, non-footer position takes this type, and values
     * outside 3 to 5 fall to the blank item_null layout.
     */
    public int mFooterType = -1;
    public String mKeyStr;
    public ForegroundColorSpan mBlueSpan;
    /**
     * True after a failed or empty first load; getItemCount then uses the raw list size and rows
     * take mFooterType.
     */
    public boolean isFirstLoadError;
    /**
     * Type ids 1 and 2 stay clear of the status types 3, 4 and 5.
     */
    public final int SIGN_HISTORY_HEAD = 0x01;
    public final int SIGN_HISTORY_NORMAL = 0x02;


    public SignHistoryAdapter(ItemClickListener listener, boolean isTeamLead, boolean isSearch) {
        super(listener);
        mHeadHeight = 0;
        this.isTeamLead = isTeamLead;
        this.isSearch = isSearch;
        AppContext context = AppContext.getInstance();
        mBlueSpan = new ForegroundColorSpan(context.getResources().getColor(R.color.tv_default_color));
    }

    @Override
    public int getItemCount() {
        //第一次刷新就异常（网络错误或服务器错误）只显示一项数据
        if (isFirstLoadError) {
            // Uses only the data list size instead of the base adapter's count.
            return getData().size();
        }
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        //搜索直接返回普通ItemView不需要其他处理
        if (isSearch) {
            return SIGN_HISTORY_NORMAL;
        }
        //队长显示headview 普通ItemView 和 不同状态的footer
        if (isTeamLead) {
            if (position == 0) {
                return SIGN_HISTORY_HEAD;
            } else {
                //第一次刷新就异常（网络错误或服务器错误）只显示一项数据
                if (isFirstLoadError) {
                    return mFooterType;
                }
                //普通ItemView为了简化处理而复用数据返回值为Integer.MAX_VALUE代表footer状态
                if (super.getItemViewType(position) == Integer.MAX_VALUE) {
                    return super.getItemViewType(position);
                } else {
                    //第一次加载网络数据时只有一项数据 mFooterType 默认是-1值此时返回正常type值
                    return (mFooterType == -1) ? SIGN_HISTORY_NORMAL : mFooterType;
                }
            }
        }
        //普通ItemView 和 不同状态的footer
        else {
            //第一次刷新就异常（网络错误或服务器错误）只显示一项数据
            if (isFirstLoadError) {
                return mFooterType;
            }
            //普通ItemView为了简化处理而复用数据返回值为Integer.MAX_VALUE代表footer状态
            if (super.getItemViewType(position) == Integer.MAX_VALUE) {
                return super.getItemViewType(position);
            } else {
                //第一次加载网络数据时只有一项数据 mFooterType 默认是-1值此时返回正常type值
                return (mFooterType == -1) ? SIGN_HISTORY_NORMAL : mFooterType;
            }
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int viewType) {
        BaseViewHolder holder = null;
        if (viewType == SIGN_HISTORY_NORMAL) {
            holder = new ViewHolder(getView(R.layout.item_sign_history, parent), getItemClickListener());
        } else if (viewType == SIGN_HISTORY_HEAD) {
            mHeadView = getView(R.layout.item_sign_hisitroy_head, parent);
            // Size-0 UNSPECIFIED specs let the header report its natural height without a parent
            // constraint.
            int specW = View.MeasureSpec.makeMeasureSpec(0,
                    View.MeasureSpec.UNSPECIFIED);
            int specH = View.MeasureSpec
                    .makeMeasureSpec(0,
                            View.MeasureSpec.UNSPECIFIED);
            mHeadView.measure(specW, specH);
            mHeadHeight = mHeadView.getMeasuredHeight();
            holder = new HeadViewHolder(mHeadView, getItemClickListener());
        } else if (viewType == 3) {
            // 加载中
            holder = new DefaultLoadingViewHolder(getView(R.layout.item_default_viewholder_loading, parent));
        } else if (viewType == 5 || viewType == 4) {
            // 空数据 / 网络错误
            holder = new DefaultEmptyViewHolder(getView(R.layout.layout_rv_viewholder_empty, parent), mOnClickListener);
        } else {
            // Any other type, such as an unexpected footer value, gets an empty placeholder
            // layout.
            holder = new BaseViewHolder(getView(R.layout.item_null, parent));
        }
        return holder;
    }

    @Override
    public void bindView(BaseViewHolder baseViewHolder, int position) {
        if (baseViewHolder instanceof ViewHolder) {
            ViewHolder viewHolder = (ViewHolder) baseViewHolder;
            SignHistory signHistory = getItem(position);
            if (TextUtils.isEmpty(signHistory.getNewHeadDir())) {
                viewHolder.mAvatarIv.setImageResource(R.drawable.ic_default_user_avatar);
            }else {
                GlideUtil.loadAvatarUrlWithRadius(signHistory.getNewHeadDir(), viewHolder.mAvatarIv);
            }

            //如果是搜索详情 特殊处理
            if (isSearch && !TextUtils.isEmpty(mKeyStr) && signHistory.getRealname() != null && signHistory.getRealname().contains(mKeyStr)) {
                // The name contains the key, so only that substring is coloured with mBlueSpan.
                viewHolder.mNameTv.setText(SpannableUtil.changeTextColor(mBlueSpan, signHistory.getRealname(), mKeyStr));
            } else {
                if (TextUtils.isEmpty(signHistory.getRealname())) {
                    viewHolder.mNameTv.setText("");
                } else {
                    viewHolder.mNameTv.setText(signHistory.getRealname());
                }
            }

            // Status 0 reads as relieved; any other value reads as accepted.
            if (signHistory.getStatus() == 0) {
                viewHolder.mStatusTv.setText("已解约");
            } else {
                viewHolder.mStatusTv.setText("已接受");
            }

            // Relieved rows show the unsign time and status 1 rows the sign time, both formatted
            // as MM-dd HH:mm.
            if (signHistory.getStatus() == 0) {
                if (!TextUtils.isEmpty(signHistory.getUnsignedtime())) {
                    Date date = TimeUtil.strToDate(signHistory.getUnsignedtime());
                    viewHolder.mTimeTv.setText(TimeUtil.dateToStr(date, "MM-dd HH:mm"));
                } else {
                    viewHolder.mTimeTv.setText("解签时间为空");
                }
            } else if (signHistory.getStatus() == 1) {
                if (!TextUtils.isEmpty(signHistory.getSignedtime())) {
                    Date signedtime = TimeUtil.strToDate(signHistory.getSignedtime());
                    viewHolder.mTimeTv.setText(TimeUtil.dateToStr(signedtime, "MM-dd HH:mm"));
                } else {
                    viewHolder.mTimeTv.setText("签约时间为空");
                }
            }
        } else if (baseViewHolder instanceof HeadViewHolder) {
            HeadViewHolder headViewHolder = (HeadViewHolder) baseViewHolder;
            // Example: mAuditNum 3 gives "3个签约待审核" with the "3" coloured.
            headViewHolder.mWaitSignNumTv.setText(SpannableUtil.changeTextColor(mBlueSpan, String.format("%d个签约待审核", mAuditNum), mAuditNum + ""));
        } else if (baseViewHolder instanceof DefaultEmptyViewHolder) {
            DefaultEmptyViewHolder emptyViewHolder = (DefaultEmptyViewHolder) baseViewHolder;
            // The content follows mFooterType rather than the item, since types 4 and 5 share one
            // holder class.
            if (mFooterType == 4) {
                emptyViewHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_net_error);
                emptyViewHolder.setEmptyTv("网络出问题了", "点击重试");
            } else if (mFooterType == 5) {
                emptyViewHolder.mEmptyStatusIv.setImageResource(R.drawable.ic_list_status_empty_result);
                emptyViewHolder.setEmptyTv("您还没有签约居民哦～", "");
            }
            DisplayMetrics displayMetrics = AppContext.getInstance().getResources().getDisplayMetrics();
            float totalHeight = displayMetrics.heightPixels;
            if (isTeamLead) {
                // Fills the screen below the header. Example: a 1920px screen with a 300px header
                // at density 3 gives 124dp = 372px, so the minimum height is 1920 - 300 - 372 =
                // 1248px.
                emptyViewHolder.itemView.setMinimumHeight((int) (totalHeight - mHeadHeight - PixelUtil.dp2px(124)));
            }else {
                //124=本界面的title+titleBarHeight
                emptyViewHolder.itemView.setMinimumHeight((int) (totalHeight - PixelUtil.dp2px(124)));
            }
        }
    }

    public boolean isTeamLead() {
        return isTeamLead;
    }

    public void setAuditNum(int auditNum) {
        mAuditNum = auditNum;
    }

    public void setKeyStr(String keyStr) {
        mKeyStr = keyStr;
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    public void setFooterType(int footerType) {
        mFooterType = footerType;
    }

    public void setFirstLoadError(boolean isFirstLoadError) {
        this.isFirstLoadError = isFirstLoadError;
    }

    public static class ViewHolder extends BaseBindViewHolder {

        public ImageView mAvatarIv;
        public TextView mNameTv;
        public TextView mTimeTv;
        public LinearLayout mStatusLl;
        public TextView mStatusTv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mTimeTv = itemView.findViewById(R.id.time_tv);
            mStatusLl = itemView.findViewById(R.id.status_ll);
            mStatusTv = itemView.findViewById(R.id.status_tv);
            // Registering the holder itself routes taps on the row and on its status area into
            // BaseBindViewHolder's click handling, which was given the ItemClickListener.
            itemView.setOnClickListener(this);
            mStatusLl.setOnClickListener(this);
        }
    }

    public static class HeadViewHolder extends BaseBindViewHolder {
        public TextView mWaitSignNumTv;
        public LinearLayout mNewSignLl;

        public HeadViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mWaitSignNumTv = itemView.findViewById(R.id.wait_sign_num_tv);
            mNewSignLl = itemView.findViewById(R.id.new_sign_ll);
            // Only the new_sign_ll area is clickable, and that id is what
            // SignHistoryActivity.onItemClick checks before handling a tap.
            mNewSignLl.setOnClickListener(this);
        }
    }
}
