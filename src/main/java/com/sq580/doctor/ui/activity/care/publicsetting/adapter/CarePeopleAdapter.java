/*
 * Turns a list of CarePeople into rows of five kinds: administrator, doctor member, delete-device,
 * add-caregiver and add-doctor. getItemViewType chooses each row's kind from the add flags and
 * then from the relationship value. createCustomViewHolder inflates the layout for that kind, and
 * bindView fills in name, phone or hospital, badge, avatar or add label. Every holder receives the
 * adapter's ItemClickListener, so clicks are reported back through the base adapter rather than
 * handled here.
 */
package com.sq580.doctor.ui.activity.care.publicsetting.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.makeramen.roundedimageview.RoundedImageView;
import com.sq580.doctor.R;
import com.sq580.doctor.entity.care.publicentity.CarePeople;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.util.GlideUtil;
import com.sq580.doctor.widgets.viewholder.BaseBindViewHolder;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.adapter.BaseMixtureAdapter;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.viewholder.BaseViewHolder;

public class CarePeopleAdapter extends BaseMixtureAdapter<CarePeople> {
    /**
     * The add-row types start at 4 so they never clash with the relationship-based types 1 to 3.
     */
    private static final int ADD_VIEW = 4;
    private static final int ADD_DOCTOR = 5;

    @Override
    public int getItemViewType(int position) {
        CarePeople carePeople = getItem(position);
        int relationship = carePeople.getRelationship();
        // The add flags are tested before the relationship, so an add row keeps its type whatever
        // relationship it carries. For example, relationship 1 with isAddDoctor true gives type 5.
        if (carePeople.isAddUser()) {
            return ADD_VIEW;
        } else if (carePeople.isAddDoctor()) {
            return ADD_DOCTOR;
        } else if (relationship == 1 || relationship == 0) {
            return 1;//管理员
        } else if (relationship == 2) {
            return 2;//医生成员
        } else {
            return 3;
        }
    }

    @Override
    public BaseViewHolder createCustomViewHolder(ViewGroup parent, int itemType) {
        if (itemType == 1) {
            return new ViewHolder(getView(R.layout.item_watch_care_person, parent), getItemClickListener());
        } else if (itemType == 2) {
            return new DoctorViewHolder(getView(R.layout.item_watch_care_doctor_person, parent), getItemClickListener());
        } else if (itemType == 3) {
            return new DelDeviceHolder(getView(R.layout.item_del_care_device, parent), getItemClickListener());
        } else if (itemType == ADD_VIEW || itemType == ADD_DOCTOR) {
            return new AddViewHolder(getView(R.layout.item_add_care_people, parent), getItemClickListener());
        }
        // Any type outside 1 to 5 gets a plain item_null row with no click listener.
        return new BaseViewHolder(getView(R.layout.item_null, parent));
    }

    @Override
    public void bindView(BaseViewHolder baseHolder, int position) {
        // ViewHolder extends DoctorViewHolder, so both type 1 and type 2 rows bind here.
        // DelDeviceHolder rows get no data binding at all.
        if (baseHolder instanceof DoctorViewHolder) {
            DoctorViewHolder holder = (DoctorViewHolder) baseHolder;
            CarePeople carePeople = getItem(position);
            // Only relationship 1 shows the admin badge; relationship 0 shares the layout but
            // hides it. The GONE branch matters because holders are recycled and could otherwise
            // keep a badge from an earlier row.
            if (carePeople.getRelationship() == 1) {
                holder.mActionIv.setVisibility(View.VISIBLE);
                holder.mActionIv.setImageResource(R.drawable.ic_admin);
            } else {
                holder.mActionIv.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(carePeople.getNickName())) {
                holder.mNameTv.setText(carePeople.getNickName());
            } else {
                holder.mNameTv.setText("");
            }
            // Doctor members show their hospital in the phone slot, and everyone else shows a
            // mobile number. A missing value is written as an empty string so a recycled row is
            // cleared.
            if (carePeople.getRelationship() == 2) {
                holder.mPhoneNumTv.setText(TextUtils.isEmpty(carePeople.getHospital()) ? "" : carePeople.getHospital());
            } else {
                holder.mPhoneNumTv.setText(TextUtils.isEmpty(carePeople.getMobile()) ? "" : carePeople.getMobile());
            }
            // The signed-in user's row, matched on HttpUrl.CARE_USERID, overwrites the name set
            // just above with "我(nickname)", or with "我" alone when there is no nickname.
            if (!TextUtils.isEmpty(carePeople.getCareUserId()) && carePeople.getCareUserId().equals(HttpUrl.CARE_USERID)) {//本人
                if (!TextUtils.isEmpty(carePeople.getNickName())) {
                    holder.mNameTv.setText("我(" + carePeople.getNickName() + ")");
                } else {
                    holder.mNameTv.setText("我");
                }
            }
            // Only type 1 holders have an avatar view. An empty headImg resets it to the default
            // drawable, so a recycled row never keeps another person's picture.
            if (holder instanceof ViewHolder) {
                ViewHolder viewHolder = (ViewHolder) holder;
                if (!TextUtils.isEmpty(carePeople.getHeadImg())) {
                    GlideUtil.loadAvatarUrlWithRadius(carePeople.getHeadImg(), viewHolder.mAvatarIv);
                } else {
                    viewHolder.mAvatarIv.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_default_user_avatar));
                }
            }
        } else if (baseHolder instanceof AddViewHolder) {
            AddViewHolder holder = (AddViewHolder) baseHolder;
            // Both add types share AddViewHolder, so the label is picked by recomputing the type
            // for this position.
            if (getItemViewType(position) == ADD_VIEW) {
                holder.mAddCareTv.setText("新增照护人");
            } else if (getItemViewType(position) == ADD_DOCTOR) {
                holder.mAddCareTv.setText("新增医生");
            }
        }
    }

    /**
     * The whole row is clickable and passes the base holder's listener as the click target.
     */
    public static class DoctorViewHolder extends BaseBindViewHolder {

        public TextView mNameTv;
        public TextView mPhoneNumTv;
        public ImageView mActionIv;

        public DoctorViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mNameTv = itemView.findViewById(R.id.name_tv);
            mPhoneNumTv = itemView.findViewById(R.id.phone_num_tv);
            mActionIv = itemView.findViewById(R.id.action_iv);
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Adds the avatar image to the doctor row layout; used for relationship 0 and 1 rows.
     */
    public static class ViewHolder extends DoctorViewHolder {
        public RoundedImageView mAvatarIv;

        public ViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAvatarIv = itemView.findViewById(R.id.avatar_iv);
        }
    }

    public static class AddViewHolder extends BaseBindViewHolder {
        public TextView mAddCareTv;

        public AddViewHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mAddCareTv = itemView.findViewById(R.id.add_care_tv);
            itemView.setOnClickListener(this);
        }
    }

    /**
     * Only the cancel-follow text is wired for clicks, so tapping elsewhere in the row does
     * nothing.
     */
    public static class DelDeviceHolder extends BaseBindViewHolder {

        public TextView mCancelFollowDeviceTv;

        public DelDeviceHolder(View itemView, ItemClickListener itemClickListener) {
            super(itemView, itemClickListener);
            mCancelFollowDeviceTv = itemView.findViewById(R.id.cancel_follow_device_tv);
            mCancelFollowDeviceTv.setOnClickListener(this);
        }
    }
}
