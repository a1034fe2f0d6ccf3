package com.sq580.doctor.ui.activity.im.base;

import android.view.View;
import android.widget.LinearLayout;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * The type Receive share illness holder.
 */
public class ReceiveShareIllnessHolder<T> extends BaseAvatarHolder<T> {

    /**
     * The Share layout.
     */
    public LinearLayout mShareLayout;

    /**
     * Instantiates a new Receive share illness holder.
     *
     * @param itemView      the item view
     * @param mBaseListener the base listener
     */
    public ReceiveShareIllnessHolder(View itemView, ItemClickListener mBaseListener) {
        // Shows an incoming shared-illness card; only its layout click is handled.
        super(itemView, mBaseListener);
        mShareLayout = itemView.findViewById(R.id.share_illness_ll);
        mShareLayout.setOnClickListener(this);
    }

    /**
     * Binding sets nothing, so the card shows whatever the layout holds.
     */
    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
    }
}
