/*
 * Tints the image gray by multiply while the view is pressed and removes the tint when it is
 * released, following its drawable state changes.
 */
package com.sq580.doctor.widgets.imageview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image that darkens while it is pressed.
 */
public class ColorFilterImageView extends AppCompatImageView {

    public ColorFilterImageView(Context context) {
        super(context);
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Runs on every state change, so the filter is cleared as soon as a press ends or is
        // cancelled.
        if (isPressed()) {
            setColorFilter(Color.GRAY, PorterDuff.Mode.MULTIPLY);
        } else {
            clearColorFilter();
        }
    }
}
