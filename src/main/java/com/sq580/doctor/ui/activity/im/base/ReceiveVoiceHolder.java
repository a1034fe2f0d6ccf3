/*
 * Binds a received voice message. When DownloadManager reports the audio file missing, it
 * downloads the file through OkHttpUtils; otherwise it shows the clip length at once. It then
 * attaches a playback listener to the voice bubble. The voice URL is stored as the bubble's tag,
 * and loadError only changes the row while that tag still equals the failing URL. Results are
 * written back with adapter.setMesStatus: 4 for success, 5 for failure.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.entity.sq580.im.VoiceData;
import com.sq580.doctor.listener.PlayImVoiceListener;
import com.sq580.doctor.manager.DownloadManager;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;
import com.wang.avi.AVLoadingIndicatorView;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

/**
 * 类描述：语音消息
 */
public class ReceiveVoiceHolder<T> extends BaseAvatarHolder<T> {
    public AVLoadingIndicatorView mProgressBar;
    public ImageView mVoiceIv;
    public TextView mVoiceLengthTv;
    public LinearLayout mVoiceLl;
    public ImageView mFailReceivedIv;
    /**
     * The last download started by this holder; it is cancelled before the next one starts if its
     * call was already executed.
     */
    public RequestCall mRequestCall;

    public ReceiveVoiceHolder(View itemView, ItemClickListener mBaseListener) {
        super(itemView, mBaseListener);
        mProgressBar = itemView.findViewById(R.id.progress_load);
        mVoiceIv = itemView.findViewById(R.id.iv_voice);
        mVoiceLengthTv = itemView.findViewById(R.id.tv_voice_length);
        mVoiceLl = itemView.findViewById(R.id.layout_voice);
        mFailReceivedIv = itemView.findViewById(R.id.iv_fail_receive);
        mFailReceivedIv.setOnClickListener(this);
    }

    @Override
    public void bindTypeData(Object bean, final BaseImAdapter adapter, int position) {
        final String content = adapter.getContent(bean);
        final String voiceUrl = adapter.getVoiceUrl(bean);
        final int voiceLength = adapter.getVoiceLength(bean);
        final String mesUid = adapter.getMesUid(bean);
        // The tag records which voice message this reused row now shows; loadError compares
        // against it.
        mVoiceLl.setTag(voiceUrl);

        // The file check uses the adapter's currentObjectId, the URL and the message id; a file
        // already present goes straight to loadSuccess.
        if (!DownloadManager.checkTargetPathExist(adapter.currentObjectId, voiceUrl, mesUid)) {
            downVoiceFile(voiceUrl, voiceLength, mesUid, adapter, bean);
        } else {
            loadSuccess(voiceLength, adapter, bean);
        }

        // Each bind makes a new listener, adds it to the adapter's mPlayImVoiceListeners list and
        // sets it on the bubble.
        PlayImVoiceListener listener = new PlayImVoiceListener(adapter.mContext, new VoiceData(content, voiceUrl, mesUid), mVoiceIv);
        adapter.mPlayImVoiceListeners.add(listener);
        mVoiceLl.setOnClickListener(listener);
    }

    public final void downVoiceFile(String voiceUrl, final int voiceLength, String mesUid, final BaseImAdapter adapter, final Object bean) {
        final String fileDirPath = DownloadManager.getDownLoadFileDirPath(mesUid);
        String targetName = DownloadManager.getDownLoadFileName(voiceUrl);
        final int status = adapter.getMesStatus(bean);
        // This stops a download started for the row's previous message before a new one begins.
        if (mRequestCall != null && mRequestCall.getCall() != null && mRequestCall.getCall().isExecuted()) {
            mRequestCall.cancel();
        }
        // status 5: loading the file failed
        if (status == 5) {
            // A message already marked failed is not downloaded again.
            loadError(voiceUrl, adapter, bean);
        } else {
            // The request carries the adapter's mUUID as its tag; the callback gets the directory
            // derived from mesUid and the file name derived from the URL.
            mRequestCall = OkHttpUtils.get().url(voiceUrl).tag(adapter.mUUID).build();
            mRequestCall.execute(new FileCallBack(fileDirPath, targetName) {

                // Set in onBefore; if an error arrives before onBefore has run, it stays empty,
                // never equals the tag, and loadError changes nothing.
                public String mVoiceUrl = "";

                @Override
                public void onBefore(Request request) {
                    loadStart();
                    mVoiceUrl = request.url().toString();
                }

                @Override
                public void onResponse(File response) {
                    loadSuccess(voiceLength, adapter, bean);
                }

                @Override
                public void inProgress(float progress, long total) {
                }

                @Override
                public void onError(int code, String message, Call call, Exception e) {
                    loadError(mVoiceUrl, adapter, bean);
                }
            });
        }
    }

    private void loadStart() {
        mProgressBar.setVisibility(View.VISIBLE);
        mVoiceLengthTv.setVisibility(View.GONE);
        mVoiceIv.setVisibility(View.INVISIBLE);
        mFailReceivedIv.setVisibility(View.GONE);
    }

    public final void loadSuccess(int voiceLength, BaseImAdapter adapter, Object bean) {
        mProgressBar.setVisibility(View.GONE);
        mVoiceLengthTv.setVisibility(View.VISIBLE);
        // Example: a length of 12 is shown as 12''.
        mVoiceLengthTv.setText(voiceLength + "\'\'");
        mVoiceIv.setVisibility(View.VISIBLE);
        mFailReceivedIv.setVisibility(View.GONE);
        adapter.setMesStatus(bean, 4);
    }

    public final void loadError(String voiceUrl, BaseImAdapter adapter, Object bean) {
        // Example: the holder is bound to URL A, then rebound to URL B; when A's download fails,
        // loadError gets A while the tag is B, so B's views and status stay as they are.
        if (mVoiceLl.getTag() != null && mVoiceLl.getTag().equals(voiceUrl)) {
            mProgressBar.setVisibility(View.GONE);
            mVoiceLengthTv.setVisibility(View.GONE);
            mVoiceIv.setVisibility(View.INVISIBLE);
            mFailReceivedIv.setVisibility(View.VISIBLE);
            adapter.setMesStatus(bean, 5);
        }
    }
}
