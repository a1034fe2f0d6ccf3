package com.sq580.doctor.util;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.sq580.doctor.R;
import com.sq580.lib.frame.utils.PixelUtil;

/**
 * Loads network pictures into image views.
 */
public abstract class GlideUtil {

    public static void loadUrl(String url, ImageView imageView) {
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }

    public static void loadUrl(String url, ImageView imageView, int placeholder) {
        // The placeholder doubles as the error picture, so a failed load still shows it.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder).into(imageView);
    }

    /**
     * Crops the picture to the view and rounds its corners by radius pixels.
     */
    public static void loadUrl(String url, ImageView imageView, int placeholder, int radius) {
        // CenterCrop runs first, so the corners are cut on the cropped picture as it fills the
        // view; radius is in px.
        Glide.with(imageView.getContext()).load(url).placeholder(placeholder).error(placeholder)
                .transform(new CenterCrop(), new RoundedCorners(radius)).into(imageView);
    }

    /**
     * An avatar with 5 dp corners; the default avatar shows while loading or on failure.
     */
    public static void loadAvatarUrlWithRadius(String url, ImageView imageView) {
        // 5 dp is converted to px for the current screen.
        loadUrl(url, imageView, R.drawable.ic_default_user_avatar, PixelUtil.dp2px(5));
    }
}
