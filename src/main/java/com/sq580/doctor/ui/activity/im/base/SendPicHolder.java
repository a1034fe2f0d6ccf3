/*
 * Binds a sent picture message. Like the receive-side holder, it sizes the view from the reported
 * width and height, clears any earlier Glide target and loads the picture URL. It also shows the
 * message's send state: the picture's progress overlay is 0 while the status is 0 and 100
 * otherwise. The load callbacks record a download result only for statuses 3, 4 and 5 and pass
 * other statuses to loadSendStatus. mProgressBar and mFailResendIv are inherited.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.RelativeLayout;

import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.sq580.doctor.GlideApp;
import com.sq580.doctor.R;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.doctor.widgets.imageview.ForegroundImageView;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

/**
 * 类描述：图片消息
 */
public class SendPicHolder<T> extends BaseSendHolder<T> {
    public ForegroundImageView mPictureIv;
    /**
     * Glide target of the last started request, kept so the next bind can clear it.
     */
    private SimpleTarget<Drawable> mPicTarget;

    public SendPicHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mPictureIv = itemView.findViewById(R.id.iv_picture);
        mPictureIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, BaseImAdapter adapter, int position) {
        final String url = adapter.getIcoUrl(bean);
        final int status = adapter.getMesStatus(bean);

        // status 0: message still being sent
        if (status == 0) {
            mPictureIv.setProgress(0);
        } else {
            mPictureIv.setProgress(100);
        }
        int picWidth = adapter.getPicWidth(bean);
        int picHeight = adapter.getPicHeight(bean);
        // A blank ALPHA_8 bitmap of the reported size is resized to get the display size; a
        // non-positive size or a failed allocation falls back to wrap_content.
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

        // Clearing the old target keeps a late result for this row's previous message out of the
        // view.
        if (mPicTarget != null) {
            GlideApp.with(mPictureIv.getContext()).clear(mPicTarget);
            mPicTarget = null;
        }

        // status 5: loading the file failed
        if (status == 5) {
            // Status 5 skips the request and shows the failed picture.
            loadDownError(adapter, bean);
        } else {
            // Shown before the request starts; the load callbacks decide whether it stays.
            mProgressBar.setVisibility(View.VISIBLE);
            mFailResendIv.setVisibility(View.GONE);
            mPicTarget = GlideApp.with(mPictureIv.getContext()).load(url).placeholder(R.drawable.ic_default_chat_img).error(R.drawable.ic_pic_down_failed).into(new SimpleTarget<Drawable>() {

                @Override
                public void onLoadStarted(Drawable placeholder) {
                    mPictureIv.setImageDrawable(placeholder);
                }

                @Override
                public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                    if (!(resource instanceof BitmapDrawable)) {
                        mPictureIv.setImageDrawable(resource);
                        loadSuccess(adapter, bean);
                        return;
                    }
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
                    loadDownError(adapter, bean);
                }
            });
        }

        // The overlay is set again by the same rule after the request has been started.
        if (status == 0) {
            mPictureIv.setProgress(0);
        } else {
            mPictureIv.setProgress(100);
        }
    }

    /**
     * Statuses 3, 4 and 5 end as 4 with progress and resend icon hidden; every other status goes
     * to loadSendStatus. Example: status 2 stays 2 and shows the resend icon at progress 100.
     */
    public final void loadSuccess(BaseImAdapter adapter, Object bean) {
        if (adapter.getMesStatus(bean) == 3 || adapter.getMesStatus(bean) == 5 || adapter.getMesStatus(bean) == 4) {
            mProgressBar.setVisibility(View.INVISIBLE);
            mFailResendIv.setVisibility(View.GONE);
            adapter.setMesStatus(bean, 4);
        } else {
            loadSendStatus(adapter, bean);
        }
    }


    /**
     * Always shows the failed picture at full progress. Statuses 3, 4 and 5 become 5 with the
     * resend icon visible. Status 0 passes to loadSendStatus, which resets progress to 0 and shows
     * the indicator.
     */
    public final void loadDownError(BaseImAdapter adapter, Object bean) {
        mPictureIv.setProgress(100);
        mPictureIv.setImageResource(R.drawable.ic_pic_down_failed);
        if (adapter.getMesStatus(bean) == 3 || adapter.getMesStatus(bean) == 5 || adapter.getMesStatus(bean) == 4) {
            mProgressBar.setVisibility(View.INVISIBLE);
            mFailResendIv.setVisibility(View.VISIBLE);
            adapter.setMesStatus(bean, 5);
        } else {
            loadSendStatus(adapter, bean);
        }
    }


    /**
     * Redraws the row for the three send states: 0 shows progress 0 with the indicator, 2 shows
     * the resend icon, and 1 hides both. Any other status leaves the views and the status
     * unchanged. Each branch writes back the status it read.
     */
    public final void loadSendStatus(BaseImAdapter adapter, Object bean) {
        if (adapter.getMesStatus(bean) == 0) {
            mPictureIv.setProgress(0);
            mProgressBar.setVisibility(View.VISIBLE);
            mFailResendIv.setVisibility(View.GONE);
            adapter.setMesStatus(bean, 0);
        } else if (adapter.getMesStatus(bean) == 2) {
            mPictureIv.setProgress(100);
            mProgressBar.setVisibility(View.GONE);
            mFailResendIv.setVisibility(View.VISIBLE);
            adapter.setMesStatus(bean, 2);
        } else if (adapter.getMesStatus(bean) == 1) {
            mPictureIv.setProgress(100);
            mProgressBar.setVisibility(View.GONE);
            mFailResendIv.setVisibility(View.GONE);
            adapter.setMesStatus(bean, 1);
        }
    }
}
