/*
 * A themed dialog showing a spinner and an optional tip; newInstance builds, configures and shows
 * it in one call.
 */
package com.sq580.lib.frame.wigets.loadingdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.sq580.lib.frame.R;

/**
 * Transparent progress dialog with a tip under the spinner.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String tips) {
        super(context, R.style.LoadingDialog);
        setContentView(R.layout.dialog_loading);
        TextView tipTv = findViewById(R.id.tip_tv);
        tipTv.setText(tips);
        // The tip line is hidden when tips is null or empty.
        tipTv.setVisibility(TextUtils.isEmpty(tips) ? View.GONE : View.VISIBLE);
    }

    /**
     * Creates and shows the dialog.
     */
    public static LoadingDialog newInstance(Context context, String tips, boolean cancelable) {
        LoadingDialog dialog = new LoadingDialog(context, tips);
        dialog.setCancelable(cancelable);
        // Taps outside never dismiss it; setCancelable alone decides whether the back key can.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        return dialog;
    }
}
