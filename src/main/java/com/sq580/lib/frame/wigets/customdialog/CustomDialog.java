/*
 * Builds a tip dialog from a Builder. The constructor copies the Builder's texts into
 * view_custom_dialog, shows one of two button rows by style, and makes itself the click listener
 * of all three buttons. A click closes the dialog, maps the button to the Builder's positive,
 * negative or neutral callback, and calls that callback if set. The texts, colours and style are
 * read once in the constructor. The callbacks are read from the Builder at click time.
 */
package com.sq580.lib.frame.wigets.customdialog;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;

/**
 * Tip dialog with a title, a content and either confirm + cancel buttons (style 1, the default) or
 * one confirm button (style 2). A click dismisses the dialog, then calls the button's callback.
 */
public class CustomDialog extends Dialog implements View.OnClickListener {

    public final Builder mBuilder;

    public CustomDialog(Builder builder) {
        super(builder.mContext, R.style.alert_dialog);
        mBuilder = builder;
        setContentView(R.layout.view_custom_dialog);
        setText(R.id.view_custom_dialog_tilte, builder.mTitle);
        setText(R.id.view_custom_dialog_content, builder.mContent);
        // Any style other than 2, including an unknown value, shows the confirm-and-cancel row.
        boolean onlyConfirm = builder.mStyle == 2;
        findViewById(R.id.view_tip_dialog_all_ll).setVisibility(onlyConfirm ? View.GONE : View.VISIBLE);
        findViewById(R.id.view_tip_only_confirm_ll).setVisibility(onlyConfirm ? View.VISIBLE : View.GONE);
        // All three buttons are set up whatever the style; the buttons in the hidden row simply
        // cannot be clicked. The one-button style's button shares the confirm colour.
        setButton(R.id.view_tip_dialog_confirm, builder.mPositiveText, builder.mPositiveColorRes);
        setButton(R.id.view_tips_dialog_cancel, builder.mNegativeText, builder.mNegativeColorRes);
        setButton(R.id.view_tip_dialog_only_confirm, builder.mOnlyPositiveText, builder.mPositiveColorRes);
    }

    public final void setText(int id, CharSequence text) {
        TextView textView = findViewById(id);
        textView.setText(text);
        // Null or empty text hides the view, so a dialog without a title shows only its content.
        textView.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
    }

    public final void setButton(int id, CharSequence text, int colorRes) {
        TextView button = findViewById(id);
        button.setText(text);
        // 0 keeps the layout's own colour, and the Builder's colour fields start at 0.
        if (colorRes != 0) {
            button.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        }
        // One listener serves all buttons; onClick tells them apart by view id.
        button.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The dialog is already gone when the callback runs, so a callback may show another dialog
        // or finish the screen.
        dismiss();
        CustomButtonCallback callback;
        CustomDialogAction action;
        if (v.getId() == R.id.view_tip_dialog_confirm) {
            callback = mBuilder.mOnPositive;
            action = CustomDialogAction.POSITIVE;
        } else if (v.getId() == R.id.view_tips_dialog_cancel) {
            callback = mBuilder.mOnNegative;
            action = CustomDialogAction.NEGATIVE;
        } else {
            callback = mBuilder.mOnNeutral;
            action = CustomDialogAction.NEUTRAL;
        }
        // A button with no callback just closes the dialog.
        if (callback != null) {
            callback.onClick(this, action);
        }
    }

    /**
     * A button callback written as onAction.
     */
    public interface CustomDialogCallback extends CustomButtonCallback {
        /**
         * Lets a lambda or class implement onAction; the default onClick forwards each click to it
         * unchanged.
         */
        void onAction(CustomDialog customDialog, CustomDialogAction action);

        @Override
        default void onClick(CustomDialog dialog, CustomDialogAction which) {
            onAction(dialog, which);
        }
    }

    public static class Builder {
        public final Context mContext;
        public CharSequence mTitle;
        public CharSequence mContent;
        /**
         * The button texts default to the Chinese for confirm and cancel, and the one-button
         * style's text defaults to confirm.
         */
        public CharSequence mPositiveText = "确定";
        public CharSequence mNegativeText = "取消";
        public CharSequence mOnlyPositiveText = "确定";
        public int mPositiveColorRes;
        public int mNegativeColorRes;
        /**
         * Starts at 1, the confirm-and-cancel row.
         */
        public int mStyle = 1;
        public CustomButtonCallback mOnPositive;
        public CustomButtonCallback mOnNegative;
        public CustomButtonCallback mOnNeutral;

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

        public Builder positiveText(CharSequence positiveText) {
            mPositiveText = positiveText;
            return this;
        }

        public Builder negativeText(CharSequence negativeText) {
            mNegativeText = negativeText;
            return this;
        }

        /**
         * Text of the one button of style 2.
         */
        public Builder onlyPositiveText(CharSequence onlyPositiveText) {
            mOnlyPositiveText = onlyPositiveText;
            return this;
        }

        /**
         * Colour resource of the confirm buttons' text.
         */
        public Builder positiveColorRes(int colorRes) {
            mPositiveColorRes = colorRes;
            return this;
        }

        public Builder negativeColorRes(int colorRes) {
            mNegativeColorRes = colorRes;
            return this;
        }

        /**
         * 1: confirm and cancel; 2: one confirm button, which calls onNeutral.
         */
        public Builder style(int style) {
            mStyle = style;
            return this;
        }

        public Builder onPositive(CustomButtonCallback callback) {
            mOnPositive = callback;
            return this;
        }

        public Builder onNegative(CustomButtonCallback callback) {
            mOnNegative = callback;
            return this;
        }

        public Builder onNeutral(CustomButtonCallback callback) {
            mOnNeutral = callback;
            return this;
        }

        /**
         * Each build makes a new dialog from the Builder's current fields. The dialog keeps this
         * Builder so it can read the callbacks on click.
         */
        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
