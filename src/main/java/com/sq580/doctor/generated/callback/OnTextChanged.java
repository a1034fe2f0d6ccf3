/*
 * Adapts the data-binding text-changed callback into a call on a shared Listener, tagged with the
 * source id fixed at construction. All four callback arguments are passed on in their original
 * order, after the id. One listener can then handle edits from several bound text views.
 */
package com.sq580.doctor.generated.callback;

public final class OnTextChanged implements androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged {
    public final Listener mListener;
    public final int mSourceId;
    public OnTextChanged(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onTextChanged(java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        mListener._internalCallbackOnTextChanged(mSourceId , callbackArg_0 , callbackArg_1 , callbackArg_2 , callbackArg_3);
    }
    public interface Listener {
        void _internalCallbackOnTextChanged(int sourceId , java.lang.CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3);
    }
}
