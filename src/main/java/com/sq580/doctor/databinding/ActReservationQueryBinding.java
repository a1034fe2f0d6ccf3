/*
 * Holds typed references to the views of the reservation query layout and two bindable variables,
 * the activity and the selected tab index. The views are two tab rows (doc and epi), each with a
 * label and an indicator view, plus an action bar and a view pager. Callers get an instance from
 * inflate, which inflates the layout and returns the concrete subclass. The subclass implements
 * the abstract setters and turns the variables into click listeners, text colors and indicator
 * visibility.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.ui.activity.reservationquery.ReservationQueryActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.viewpager.NoSlideViewPager;

public abstract class ActReservationQueryBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final RelativeLayout rlDoc;

    @NonNull
    public final RelativeLayout rlEpi;

    @NonNull
    public final TextView tvDoc;

    @NonNull
    public final TextView tvEpi;

    @NonNull
    public final View viewDoc;

    @NonNull
    public final View viewEpi;

    @NonNull
    public final NoSlideViewPager viewPager;

    /**
     * Activity that receives clicks from both tab rows; set it through setAct so the subclass
     * marks it dirty and rebinds, since assigning the field directly triggers nothing.
     */
    public ReservationQueryActivity mAct;

    /**
     * Index of the highlighted tab; boxed, so null is allowed, and any value other than 0 or 1
     * highlights no tab.
     */
    public Integer mSelectTab;

    public ActReservationQueryBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      CustomHead commonActionbar, RelativeLayout rlDoc, RelativeLayout rlEpi,
                                      TextView tvDoc, TextView tvEpi, View viewDoc, View viewEpi,
                                      NoSlideViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.rlDoc = rlDoc;
        this.rlEpi = rlEpi;
        this.tvDoc = tvDoc;
        this.tvEpi = tvEpi;
        this.viewDoc = viewDoc;
        this.viewEpi = viewEpi;
        this.viewPager = viewPager;
    }

    public abstract void setAct(@Nullable ReservationQueryActivity act);

    public abstract void setSelectTab(@Nullable Integer selectTab);

    @NonNull
    public static ActReservationQueryBinding inflate(@NonNull LayoutInflater inflater,
                                                     @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the four-argument overload passes it to
        // inflateInternal with this layout's id and casts the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActReservationQueryBinding inflate(LayoutInflater inflater,
                                                     ViewGroup root, boolean attachToRoot, Object component) {
        return (ActReservationQueryBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_reservation_query, root, attachToRoot, component);
    }
}
