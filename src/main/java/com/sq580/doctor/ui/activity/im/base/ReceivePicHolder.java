/*
 * Binds a received picture message into a reused chat row. It first sizes the image view from the
 * width and height the adapter reports. It then either shows the failed state at once or loads the
 * picture URL through Glide into a custom target. The target's callbacks end in loadSuccess or
 * loadError, which switch the progress indicator and failure icon and write the result back with
 * adapter.setMesStatus: 4 on success, 5 on failure.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.wang.avi.AVLoadingIndicatorView;

/**
 * 类描述：图片消息
 */
public class ReceivePicHolder<T> extends BaseAvatarHolder<T> {
    public ImageView mPictureIv;
    public AVLoadingIndicatorView mProgressBar;
    public ImageView mFailReceiveIv;
    /**
     * Glide target of the request started by the last bind; null after a bind that took the
     * status-5 path, and cleared at the start of the next bind.
     */
    private SimpleTarget<Drawable> mPicTarget;

    public ReceivePicHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mPictureIv = itemView.findViewById(R.id.iv_picture);
        mProgressBar = itemView.findViewById(R.id.progress_load);
        mFailReceiveIv = itemView.findViewById(R.id.iv_fail_receive);
        // Clicks on the picture and on the failure icon both go to this holder's own click
        // handling.
        mPictureIv.setOnClickListener(this);
        mFailReceiveIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, final BaseImAdapter adapter, int position) {
        final String url = adapter.getIcoUrl(bean);
        final int status = adapter.getMesStatus(bean);

        int picWidth = adapter.getPicWidth(bean);
        int picHeight = adapter.getPicHeight(bean);

        // A blank ALPHA_8 bitmap of the reported size goes through the same resize used for loaded
        // pictures, so the view has its display size before the picture arrives; a width or height
        // of 0 skips this and leads to wrap_content.
        Bitmap bitmap = null;
        if (picWidth > 0 && picHeight > 0) {
            try {
                bitmap = Bitmap.createBitmap(picWidth, picHeight, Bitmap.Config.ALPHA_8);
                bitmap = BitMapUtil.resizeMessageImageSize(bitmap);
            } catch (OutOfMemoryError | IllegalArgumentException e) {
                bitmap = null;
            }
        }

        if (bitmap != null) {
            // The cast requires the picture view to sit in a RelativeLayout.
            RelativeLayout.LayoutParams mPictureParams = (RelativeLayout.LayoutParams) mPictureIv.getLayoutParams();
            mPictureParams.width = bitmap.getWidth();
            mPictureParams.height = bitmap.getHeight();
            mPictureIv.setLayoutParams(mPictureParams);
        } else {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    RelativeLayout.LayoutParams.WRAP_CONTENT,
                    RelativeLayout.LayoutParams.WRAP_CONTENT);
            mPictureIv.setLayoutParams(params);
        }

        // The holder is reused across rows, so the earlier request is cleared first; otherwise its
        // late result could land in this view while it shows another message.
        if (mPicTarget != null) {
            GlideApp.with(mPictureIv.getContext()).clear(mPicTarget);
            mPicTarget = null;
        }

        // status 5: loading the file failed
        if (status == 5) {
            // A message already marked failed is not requested again; loadError only redraws the
            // failed state.
            loadError(adapter, bean);
        } else {
            loadStart(status);
            mPicTarget = GlideApp.with(mPictureIv.getContext()).load(url).placeholder(R.drawable.ic_default_chat_img).error(R.drawable.ic_pic_down_failed).into(new SimpleTarget<Drawable>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    mPictureIv.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    // Drawables other than BitmapDrawable are shown as they are.
                    if (!(resource instanceof BitmapDrawable)) {
                        mPictureIv.setImageDrawable(resource);
                        loadSuccess(adapter, bean);
                        return;
                    }
                    // Bitmaps are resized for the chat bubble; a null resize result shows the
                    // default chat image but still counts as a success.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    bitmap = BitMapUtil.resizeMessageImageSize(bitmap);

                    if (bitmap != null) {
                        mPictureIv.setImageBitmap(bitmap);
                    } else {
                        mPictureIv.setImageResource(R.drawable.ic_default_chat_img);
                    }
                    loadSuccess(adapter, bean);
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // Writing status 5 makes later binds of this message skip the request.
                    loadError(adapter, bean);
                }
            });
        }
    }

    /**
     * Shows the progress indicator and hides the failure icon while the request runs.
     */
    public final void loadStart(int status) {
        mProgressBar.setVisibility(View.VISIBLE);
        mFailReceiveIv.setVisibility(View.GONE);
    }

    private void loadSuccess(BaseImAdapter adapter, Object bean) {
        mProgressBar.setVisibility(View.INVISIBLE);
        mFailReceiveIv.setVisibility(View.GONE);
        adapter.setMesStatus(bean, 4);
    }

    /**
     * Marks the message failed and shows the failed picture and the clickable failure icon.
     */
    public final void loadError(BaseImAdapter adapter, Object bean) {
        mProgressBar.setVisibility(View.INVISIBLE);
        mFailReceiveIv.setVisibility(View.VISIBLE);
        mPictureIv.setImageResource(R.drawable.ic_pic_down_failed);
        adapter.setMesStatus(bean, 5);
    }
}
