/*
 * Binds CareNnSettingActivity's nickname field to the ClearEditText with id nickNameEt, and fails
 * at once if the layout lacks it. unbind nulls that field and may run only once, since a second
 * call throws.
 */
package com.sq580.doctor.ui.activity.care.publicsetting;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sq580.lib.frame.wigets.clearedittext.ClearEditText;
import com.sq580.doctor.R;

public class CareNnSettingActivity_ViewBinding implements Unbinder {
    public CareNnSettingActivity target;

    public CareNnSettingActivity_ViewBinding(CareNnSettingActivity target, View source) {
        this.target = target;

        target.mNickNameEt = Utils.findRequiredViewAsType(source, R.id.nickNameEt, "field 'mNickNameEt'", ClearEditText.class);
    }

    @Override
    public void unbind() {
        CareNnSettingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mNickNameEt = null;
    }
}
