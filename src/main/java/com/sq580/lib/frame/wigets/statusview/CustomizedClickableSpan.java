/*
 * A clickable text span that paints its text in a given color resource and forwards clicks to a
 * listener held only weakly. Once that listener is garbage-collected, clicks do nothing.
 */
package com.sq580.lib.frame.wigets.statusview;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.ColorRes;

import java.lang.ref.WeakReference;

public class CustomizedClickableSpan extends ClickableSpan {

  public int mColorId;
  public WeakReference mOnClickListener;
  public Context mContext;

  public CustomizedClickableSpan(@ColorRes int textColorID, Context context, View.OnClickListener listener) {
    mColorId = textColorID;
    mContext = context;
    mOnClickListener = new WeakReference(listener);
  }

  @Override
  public void updateDrawState(TextPaint ds) {
    // Sets only the color and skips `super`, so `ClickableSpan`'s default link color and underline
    // are not applied.
    ds.setColor(mContext.getResources().getColor(mColorId));
  }

  @Override
  public void onClick(View widget) {
    // The reference may already be cleared, hence the null check.
    View.OnClickListener listener = (View.OnClickListener) mOnClickListener.get();
    if (listener != null) {
      listener.onClick(widget);
    }
  }
}
