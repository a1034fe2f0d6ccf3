package com.sq580.doctor.widgets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.sq580.doctor.R;
import com.sq580.doctor.databinding.DiaInsuranceRejectBinding;

/**
 * Asks for the reason of a reject (type 1) or of ending a signing (type 2); confirm hands the type
 * and the typed reason to the listener, or with no reason typed shows the prompt again.
 */
public class InsuranceRejectDialog extends Dialog {

    private final DiaInsuranceRejectBinding mBinding;
    private final OnConfirmListener mListener;
    private int mType;

    public InsuranceRejectDialog(Context context, OnConfirmListener listener) {
        super(context, R.style.alert_dialog);
        mListener = listener;
        mBinding = DiaInsuranceRejectBinding.inflate(LayoutInflater.from(context), null, false);
        mBinding.setDia(this);
        setContentView(mBinding.getRoot());
    }

    /**
     * Sets the type (the item's status) and clears the reason.
     */
    public void initData(int type) {
        mType = type;
        mBinding.setInsuranceType(type);
        // Clears a reason left over from the last showing.
        mBinding.contentEd.setText("");
    }

    public void onClick(View v) {
        // Confirm with an empty reason keeps the dialog open and toasts the prompt text shown in
        // the dialog.
        if (v.getId() == R.id.dia_confirm_tv && TextUtils.isEmpty(mBinding.contentEd.getText())) {
            Toast.makeText(getContext(), ((TextView) findViewById(R.id.dia_content_tv)).getText(), Toast.LENGTH_SHORT).show();
            return;
        }
        // Any other clicked view only closes the dialog.
        dismiss();
        // The reason is read after dismiss; the text field still holds it.
        if (v.getId() == R.id.dia_confirm_tv) {
            mListener.onConfirm(mType, mBinding.contentEd.getText().toString());
        }
    }

    public interface OnConfirmListener {
        void onConfirm(int type, String reason);
    }
}
