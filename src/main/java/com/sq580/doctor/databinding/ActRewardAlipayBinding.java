/*
 * Holds typed references to the views of the Alipay binding layout and exposes three bindable
 * variables: the request body, whether a verification code may be requested, and the activity. The
 * views are the action bar, the account and verification code inputs, the reward bind text view,
 * the user mobile text and the verify text. Instances come from inflate, which inflates the layout
 * by id and returns the concrete subclass. The subclass implements the three abstract setters.
 */
package com.sq580.doctor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.netbody.sq580.bindalipay.BindAlipayBody;
import com.sq580.doctor.ui.activity.rewardstyle.BindAlipayActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;
import com.sq580.lib.frame.wigets.ultimatextview.UltimaTextView;

public abstract class ActRewardAlipayBinding extends ViewDataBinding {
    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final EditText edAlipayAccount;

    @NonNull
    public final EditText edAlipayVerify;

    @NonNull
    public final UltimaTextView rewardBindTv;

    @NonNull
    public final TextView userMobileTv;

    @NonNull
    public final TextView verifyTv;

    /**
     * Request body used by the layout; assign it through setBody so the subclass records the
     * change and rebinds.
     */
    public BindAlipayBody mBody;

    /**
     * Boxed, so it can be null as well as true or false.
     */
    public Boolean mCanGetVerifyCode;

    /**
     * Activity reference for the layout; set through setAct, since writing the field directly
     * requests no rebind.
     */
    public BindAlipayActivity mAct;

    public ActRewardAlipayBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  CustomHead commonActionbar, EditText edAlipayAccount, EditText edAlipayVerify,
                                  UltimaTextView rewardBindTv, TextView userMobileTv, TextView verifyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commonActionbar = commonActionbar;
        this.edAlipayAccount = edAlipayAccount;
        this.edAlipayVerify = edAlipayVerify;
        this.rewardBindTv = rewardBindTv;
        this.userMobileTv = userMobileTv;
        this.verifyTv = verifyTv;
    }

    public abstract void setBody(@Nullable BindAlipayBody body);

    public abstract void setCanGetVerifyCode(@Nullable Boolean canGetVerifyCode);

    public abstract void setAct(@Nullable BindAlipayActivity act);

    @NonNull
    public static ActRewardAlipayBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default binding component to the overload below, which inflates the layout by
        // id and casts the result.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActRewardAlipayBinding inflate(LayoutInflater inflater,
                                                 ViewGroup root, boolean attachToRoot, Object component) {
        return (ActRewardAlipayBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_reward_alipay, root, attachToRoot, component);
    }
}
