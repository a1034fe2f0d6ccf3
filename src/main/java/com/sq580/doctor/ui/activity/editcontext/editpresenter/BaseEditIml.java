/*
 * Base for edit strategies. It holds the activity in a raw WeakReference, so each subclass casts
 * get() and returns when it is null.
 */
package com.sq580.doctor.ui.activity.editcontext.editpresenter;

import com.sq580.doctor.ui.activity.editcontext.EditContextActivity;

import java.lang.ref.WeakReference;

public abstract class BaseEditIml {

    public WeakReference mWeakReference;

    public BaseEditIml(EditContextActivity editContextActivity) {
        mWeakReference = new WeakReference<>(editContextActivity);
    }

}
