package com.sq580.doctor;

import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;

/**
 * The app's Glide module: Glide's annotation processor generates {@code GlideApp} and
 * {@code GlideRequest} in this package from it.
 */
@GlideModule
public final class DoctorGlideModule extends AppGlideModule {
}
