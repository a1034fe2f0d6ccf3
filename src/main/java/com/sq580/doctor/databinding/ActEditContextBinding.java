/*
 * Declares the view references and the two variables, the activity and the EditContext, for the
 * act_edit_context layout, plus factory methods that inflate it; the concrete subclass fills the
 * views and implements the setters.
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
import com.sq580.doctor.entity.sq580.editcontext.EditContext;
import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;
import com.sq580.lib.frame.wigets.customhead.CustomHead;

public abstract class ActEditContextBinding extends ViewDataBinding {
    @NonNull
    public final TextView clearTv;

    @NonNull
    public final CustomHead commonActionbar;

    @NonNull
    public final EditText edContent;

    @NonNull
    public final TextView maxText;

    public EditContextActivity mAct;

    public EditContext mEditContent;

    /**
     * _localFieldCount goes straight to ViewDataBinding, and the four views arrive already located
     * in the inflated layout.
     */
    public ActEditContextBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView clearTv, CustomHead commonActionbar, EditText edContent, TextView maxText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clearTv = clearTv;
        this.commonActionbar = commonActionbar;
        this.edContent = edContent;
        this.maxText = maxText;
    }

    public abstract void setAct(@Nullable EditContextActivity act);

    public abstract void setEditContent(@Nullable EditContext editContent);

    @NonNull
    public static ActEditContextBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        // Uses the default binding component, so callers without a custom component can use this
        // overload.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    public static ActEditContextBinding inflate(LayoutInflater inflater,
        ViewGroup parent, boolean attachToParent, Object _bindingComponent) {
        // The cast relies on inflateInternal producing this binding type for
        // R.layout.act_edit_context.
        return (ActEditContextBinding) ViewDataBinding.inflateInternal(inflater, R.layout.act_edit_context, parent, attachToParent, _bindingComponent);
    }
}
