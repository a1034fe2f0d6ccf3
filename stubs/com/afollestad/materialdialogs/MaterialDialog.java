/* Stand-in for material-dialogs' MaterialDialog (the served 0.9.6.0 AAR is built on the old support library). */
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

/**
 * A platform alert dialog built from a {@link Builder}: title, content, a custom view or a
 * progress bar, and positive / negative buttons.
 */
public class MaterialDialog extends AlertDialog {
    private ProgressBar mProgressBar;
    private TextView mMinMaxTv;

    MaterialDialog(Builder b) {
        super(b.mContext);
        setTitle(b.mTitle);
        if (b.mContent != null) {
            setMessage(b.mContent);
        }
        View view = b.mCustomView;
        if (b.mProgress) {
            LinearLayout layout = new LinearLayout(b.mContext);
            layout.setOrientation(LinearLayout.VERTICAL);
            int pad = (int) (24 * b.mContext.getResources().getDisplayMetrics().density);
            layout.setPadding(pad, 0, pad, 0);
            // The bar here is always horizontal, even when it is indeterminate. material-dialogs
            // shows a circular spinner for an indeterminate progress dialog unless a horizontal
            // style is asked for.
            mProgressBar = new ProgressBar(b.mContext, null, android.R.attr.progressBarStyleHorizontal);
            mProgressBar.setIndeterminate(b.mIndeterminate);
            mProgressBar.setMax(b.mMax);
            layout.addView(mProgressBar);
            if (b.mShowMinMax) {
                mMinMaxTv = new TextView(b.mContext);
                mMinMaxTv.setText("0/" + b.mMax);
                layout.addView(mMinMaxTv);
            }
            view = layout;
        } else if (view != null && b.mWrapInScrollView) {
            ScrollView scrollView = new ScrollView(b.mContext);
            scrollView.addView(view);
            view = scrollView;
        }
        if (view != null) {
            setView(view);
        }
        if (b.mPositiveText != null) {
            setButton(DialogInterface.BUTTON_POSITIVE, b.mPositiveText, (d, w) -> {
                if (b.mOnPositive != null) {
                    b.mOnPositive.onClick(this, DialogAction.POSITIVE);
                }
            });
        }
        if (b.mNegativeText != null) {
            setButton(DialogInterface.BUTTON_NEGATIVE, b.mNegativeText, (d, w) -> {
                if (b.mOnNegative != null) {
                    b.mOnNegative.onClick(this, DialogAction.NEGATIVE);
                }
            });
        }
        setCancelable(b.mCancelable);
    }

    public int getCurrentProgress() {
        return mProgressBar == null ? 0 : mProgressBar.getProgress();
    }

    public void setProgress(int progress) {
        if (mProgressBar != null) {
            mProgressBar.setProgress(progress);
            if (mMinMaxTv != null) {
                mMinMaxTv.setText(progress + "/" + mProgressBar.getMax());
            }
        }
    }

    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface ListCallback {
        void onSelection(MaterialDialog dialog, View itemView, int position, CharSequence text);
    }

    public static class Builder {
        final Context mContext;
        CharSequence mTitle;
        CharSequence mContent;
        CharSequence mPositiveText;
        CharSequence mNegativeText;
        View mCustomView;
        boolean mWrapInScrollView;
        SingleButtonCallback mOnPositive;
        SingleButtonCallback mOnNegative;
        boolean mCancelable = true;
        boolean mProgress;
        boolean mIndeterminate;
        boolean mShowMinMax;
        int mMax;

        public Builder(Context context) {
            mContext = context;
        }

        public Builder title(CharSequence title) {
            mTitle = title;
            return this;
        }

        public Builder content(CharSequence content) {
            mContent = content;
            return this;
        }

        public Builder positiveText(CharSequence text) {
            mPositiveText = text;
            return this;
        }

        public Builder negativeText(CharSequence text) {
            mNegativeText = text;
            return this;
        }

        public Builder customView(View view, boolean wrapInScrollView) {
            mCustomView = view;
            mWrapInScrollView = wrapInScrollView;
            return this;
        }

        /**
         * Callback for list items; this stand-in shows no list (no caller gives items), so it is
         * never called.
         */
        public Builder itemsCallback(ListCallback callback) {
            return this;
        }

        public Builder onPositive(SingleButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(SingleButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            mCancelable = cancelable;
            return this;
        }

        /**
         * Shows a horizontal progress bar from 0 to max; showMinMax adds a "progress/max" label.
         */
        public Builder progress(boolean indeterminate, int max, boolean showMinMax) {
            mProgress = true;
            mIndeterminate = indeterminate;
            mMax = max;
            mShowMinMax = showMinMax;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
