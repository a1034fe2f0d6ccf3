/*
 * Starts cancellable biometric authentication, reporting results through the given callback.
 */
package com.sq580.lib.frame.utils.biometric;

import android.os.CancellationSignal;

public interface IBiometricPromptImpl {
    void authenticate(CancellationSignal cancel, BiometricPromptManager.OnBiometricIdentifyCallback callback);
}
