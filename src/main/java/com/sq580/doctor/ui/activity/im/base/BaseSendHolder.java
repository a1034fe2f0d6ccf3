/*
 * Adds a sending-progress spinner and a resend button to the avatar and time row used for outgoing
 * messages. Before the shared binding runs, `bindData` shows one of the two, or neither, based on
 * the message's status. This happens only for the sent view types 1, 4, 2, 7, 9 and 11. The resend
 * button's clicks go to this holder's click handling, alongside the avatar's.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;

import com.sq580.doctor.R;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.wang.avi.AVLoadingIndicatorView;

public abstract class BaseSendHolder<T> extends BaseAvatarHolder<T>
{

    public ImageView mFailResendIv;
    public AVLoadingIndicatorView mProgressBar;

    public BaseSendHolder(View view, ItemClickListener itemClickListener)
    {
        super(view, itemClickListener);
        mFailResendIv = view.findViewById(R.id.iv_fail_resend);
        mProgressBar = view.findViewById(R.id.progress_load);
        mFailResendIv.setOnClickListener(this);
    }

    @Override
    public void bindData(Object genericData, BaseImAdapter adapter, int position)
    {
        // The view type is computed again from the position, so the status handling runs only for
        // rows whose message still maps to a sent type.
        int itemViewType = adapter.getItemViewType(position);
        if (itemViewType == 1
                || itemViewType == 4
                || itemViewType == 2
                || itemViewType == 7
                || itemViewType == 9
                || itemViewType == 11)
        {
            switch (adapter.getMesStatus(genericData))
            {
                // Statuses 5 and 2 show the resend button, statuses 0 and 3 show the spinner, and
                // any other status hides both.
                case 5:
                case 2:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mFailResendIv.setVisibility(View.VISIBLE);
                    break;
                case 0:
                case 3:
                    mProgressBar.setVisibility(View.VISIBLE);
                    mFailResendIv.setVisibility(View.INVISIBLE);
                    break;
                default:
                    mProgressBar.setVisibility(View.INVISIBLE);
                    mFailResendIv.setVisibility(View.INVISIBLE);
                    break;
            }
        }
        // Runs last, so the avatar, time and type-specific content are bound after the status
        // views are set.
        super.bindData(genericData, adapter, position);
    }
}
