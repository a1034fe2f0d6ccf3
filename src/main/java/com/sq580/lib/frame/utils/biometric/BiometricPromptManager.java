/*
 * Checks whether fingerprint confirmation is available and starts it. Each request goes to
 * FingerprintPromptImpl, which shows the dialog and reports the outcome through
 * OnBiometricIdentifyCallback. authenticate makes no check of its own, so callers ask
 * isBiometricPromptEnable first.
 */
package com.sq580.lib.frame.utils.biometric;

import android.app.Activity;
import android.app.KeyguardManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

/**
 * Confirms the user by fingerprint, when the device can.
 */
public class BiometricPromptManager {
    private final Activity mActivity;
    private final IBiometricPromptImpl mImpl;

    public interface OnBiometricIdentifyCallback {
        void onUsePassword();

        void onSucceeded();

        /**
         * A finger was not recognised; the scan goes on.
         */
        void onFailed();

        void onError(int code, String reason);

        void onCancel();
    }

    private BiometricPromptManager(Activity activity) {
        mActivity = activity;
        mImpl = new FingerprintPromptImpl(activity);
    }

    public static BiometricPromptManager from(Activity activity) {
        return new BiometricPromptManager(activity);
    }

    /**
     * True when the device has fingerprint hardware, an enrolled finger and a secure lock screen.
     */
    public boolean isBiometricPromptEnable() {
        // FingerprintManager exists only from API 23 (M), so older devices report false.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return false;
        }
        FingerprintManager fingerprintManager = mActivity.getSystemService(FingerprintManager.class);
        KeyguardManager keyguardManager = mActivity.getSystemService(KeyguardManager.class);
        // All five conditions must hold; a missing system service counts as unavailable instead of
        // throwing.
        return fingerprintManager != null && keyguardManager != null && keyguardManager.isKeyguardSecure()
                && fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void authenticate(OnBiometricIdentifyCallback callback) {
        // Each call gets a new CancellationSignal, so cancelling one request cannot end a later
        // one.
        mImpl.authenticate(new CancellationSignal(), callback);
    }
}
