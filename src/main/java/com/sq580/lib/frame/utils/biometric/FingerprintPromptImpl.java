/*
 * Shows a dialog and starts a fingerprint scan at the same time, both tied to the caller's
 * CancellationSignal. The cancel and use-password buttons cancel the signal, close the dialog and
 * report. Scan results update the state line. A success closes the dialog half a second later.
 */
package com.sq580.lib.frame.utils.biometric;

import android.app.Activity;
import android.app.Dialog;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.view.Window;
import android.widget.TextView;

import com.sq580.lib.frame.R;

/**
 * Fingerprint check in the layout_biometric_prompt_dialog dialog: the state line follows each
 * attempt, cancel and "use password" end it.
 */
class FingerprintPromptImpl implements IBiometricPromptImpl {
    private final Activity mActivity;

    FingerprintPromptImpl(Activity activity) {
        mActivity = activity;
    }

    @Override
    public void authenticate(CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback) {
        Dialog dialog = new Dialog(mActivity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.layout_biometric_prompt_dialog);
        // Back presses and outside touches do nothing, so the dialog closes only through its
        // buttons or a successful scan.
        dialog.setCancelable(false);
        TextView stateTv = dialog.findViewById(R.id.state_tv);
        dialog.findViewById(R.id.cancel_btn).setOnClickListener(v -> {
            // Cancelling before reporting marks the signal, so the error callback this cancel
            // triggers is ignored below.
            cancel.cancel();
            dialog.dismiss();
            callback.onCancel();
        });
        dialog.findViewById(R.id.use_password_btn).setOnClickListener(v -> {
            cancel.cancel();
            dialog.dismiss();
            callback.onUsePassword();
        });
        dialog.show();
        // No crypto object is passed, so the scan only confirms an enrolled finger. A null handler
        // delivers the callbacks on the main thread.
        mActivity.getSystemService(FingerprintManager.class).authenticate(null, cancel, 0, new FingerprintManager.AuthenticationCallback() {
            @Override
            public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                stateTv.setText(R.string.biometric_dialog_state_succeeded);
                // The success text stays visible for 500 ms before the dialog closes and
                // onSucceeded runs.
                stateTv.postDelayed(() -> {
                    dialog.dismiss();
                    callback.onSucceeded();
                }, 500);
            }

            @Override
            public void onAuthenticationFailed() {
                stateTv.setText(R.string.biometric_dialog_state_failed);
                // The dialog stays open and the scan continues, so this may be called several
                // times in one request.
                callback.onFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                // Cancelling through the signal also ends here; the buttons have reported that.
                if (!cancel.isCanceled()) {
                    // The dialog stays open after an error; the user leaves it through one of the
                    // buttons, which then also reports.
                    stateTv.setText(R.string.biometric_dialog_state_error);
                    callback.onError(errorCode, String.valueOf(errString));
                }
            }
        }, null);
    }
}
