/*
 * Draws a vertical index of 27 labels, A to Z then #, each in an equal slice of the view's height,
 * with the touched label in the theme colour. A touch maps the finger's Y to a slice. Whenever the
 * slice changes, the listener and the tip TextView get the new label. Lifting the finger or a
 * cancel clears the choice and hides the tip.
 */
package com.sq580.lib.frame.wigets.letterview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sq580.lib.frame.R;

/**
 * A-Z (and #) index bar: touching a letter highlights it, shows it in the tip TextView and reports
 * it to the listener.
 */
public class LetterView extends View {

    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
            "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

    public OnTouchingLetterChangedListener mListener;
    public TextView mTextView;
    /**
     * Index into LETTERS of the highlighted label, or -1 when none is highlighted.
     */
    public int mChoose = -1;
    public final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LetterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * The tip that shows the touched letter while the finger is down.
     */
    public void setTextView(TextView textView) {
        mTextView = textView;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onDraw(Canvas canvas) {
        float singleHeight = (float) getHeight() / LETTERS.length;
        // Text is 80% of a slice but at most 12 sp; e.g. a 540-pixel view gives 20-pixel slices,
        // so 16 pixels unless 12 sp is smaller.
        mPaint.setTextSize(Math.min(singleHeight * 0.8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < LETTERS.length; i++) {
            mPaint.setColor(ContextCompat.getColor(getContext(), i == mChoose ? R.color.default_theme_color : R.color.text_quaternary));
            // The baseline sits a third of the text size below the slice centre, which roughly
            // centres the glyph.
            canvas.drawText(LETTERS[i], getWidth() / 2f, singleHeight * (i + 0.5f) + mPaint.getTextSize() / 3, mPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // E.g. y = 270 in a 540-pixel view gives 270 / 540 * 27 = 13.5, cast to 13, "N"; a y past
        // the bottom gives 27 or more and is ignored below.
        int index = (int) (event.getY() / getHeight() * LETTERS.length);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(null);
                mChoose = -1;
                if (mTextView != null) {
                    mTextView.setVisibility(GONE);
                }
                break;
            default:
                setBackgroundResource(R.drawable.bg_sortlistview_sidebar);
                // Only a change of letter is reported, so moving within one slice sends nothing
                // more.
                if (index != mChoose && index >= 0 && index < LETTERS.length) {
                    mChoose = index;
                    if (mListener != null) {
                        mListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    if (mTextView != null) {
                        mTextView.setText(LETTERS[index]);
                        mTextView.setVisibility(VISIBLE);
                    }
                }
                break;
        }
        invalidate();
        // Returning true keeps the rest of the gesture coming to this view.
        return true;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
