package com.sq580.doctor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.provider.Settings;
import android.util.Base64;

import org.robolectric.shadows.ShadowEnvironment;

/**
 * The host's side of installing the app on a device: Robolectric installs the package unsigned and
 * leaves the device without an ANDROID_ID and with its external storage unmounted. The package is
 * given this host's own certificate (a self-signed one made for the host), never the one the app
 * checks for; the storage is mounted, as a phone has it.
 */
public final class Host {
    public static final String CERTIFICATE = "MIIBTjCB9aADAgECAgg0wjxn4DAK/TAKBggqhkjOPQQDAjAbMRkwFwYDVQQDExBSb2JvbGVjdHJpYyBob3N0MCAXDTI2MTIxNDA3NDkwNFoYDzIxMjYxMTIwMDc0OTA0WjAbMRkwFwYDVQQDExBSb2JvbGVjdHJpYyBob3N0MFkwEwYHKoZIzj0CAQYIKoZIzj0DAQcDQgAE0mrFbIiS92iVmUAHAj4heOCsR/1HaE1aQ8oG7rWVoqxj3SOuASkPvker3FtyQpzECX5yHNL7n6RT8a87HhBQJKMhMB8wHQYDVR0OBBYEFAVWg9lJ5AGbS+eCn0FL0af42kzuMAoGCCqGSM49BAMCA0gAMEUCIFR3KCWEI/lqg6V+QHclVmZzTGApltR6TjTntsY5HozWAiEAu1vsiLtlno0DMAt45zgYZwS8Ai4YxmQH3Ju5wQQWEcE=";

    private Host() {
    }

    public static void install(Context context) {
        // A fixed ANDROID_ID, the same on every run.
        Settings.Secure.putString(context.getContentResolver(), Settings.Secure.ANDROID_ID, "5a17c0de0f1d0c70");
        // The mutable info is what the package manager hands the app, so the signatures set here
        // are the ones the app reads.
        PackageInfo info = shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName());
        // A Signature holds the certificate's bytes, so the Base64 text is decoded first.
        info.signatures = new Signature[]{new Signature(Base64.decode(CERTIFICATE, Base64.DEFAULT))};
        // Mounted, so the app's paths on external storage can be used.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
    }
}
