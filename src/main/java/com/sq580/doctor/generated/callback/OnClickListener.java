/*
 * Adapts a platform click into a call on a shared Listener, tagged with the source id fixed at
 * construction. One listener can then serve many views and branch on that id to tell which view
 * was clicked.
 */
package com.sq580.doctor.generated.callback;

/**
 * Holds no state of its own; each click is forwarded unchanged apart from the prepended id.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId , callbackArg_0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
