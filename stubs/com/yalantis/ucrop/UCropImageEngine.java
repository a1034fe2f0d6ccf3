/* Stand-in for uCrop's UCropImageEngine (the lucksiege fork is not served). */
package com.yalantis.ucrop;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Loads the images a crop works on.
 */
public interface UCropImageEngine {
    /** Shows an image in a view. */
    void loadImage(Context context, String url, ImageView imageView);

    /** Decodes an image no larger than maxWidth x maxHeight and hands it (or null) to call. */
    void loadImage(Context context, Uri url, int maxWidth, int maxHeight, OnCallbackListener call);

    interface OnCallbackListener {
        void onCall(Bitmap bitmap);
    }
}
