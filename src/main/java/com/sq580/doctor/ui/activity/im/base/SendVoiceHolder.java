/*
 * Renders one outgoing voice chat message and keeps its local audio file and message status in
 * step. bindTypeData reads the message through the adapter and works out a local file path. If
 * that file exists, the current status picks the view state; if it is missing, the status either
 * marks an error or starts a download through downVoiceFile. Both paths end in loadStart,
 * loadSuccess or loadError, which toggle the progress bar, length text, voice icon and resend
 * icon; loadSuccess and loadError also write a new status back through the adapter. The layout's
 * tag holds the bound voice URL, and loadError checks it before changing the views.
 */
package com.sq580.doctor.ui.activity.im.base;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sq580.doctor.R;
import com.sq580.doctor.common.Constants;
import com.sq580.doctor.entity.sq580.im.VoiceData;
import com.sq580.doctor.listener.PlayImVoiceListener;
import com.sq580.doctor.manager.DownloadManager;
import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.FileCallBack;
import com.sq580.lib.easynet.request.RequestCall;
import com.sq580.lib.frame.wigets.recyclerview.rvhelper.interfaces.ItemClickListener;

import java.io.File;

import okhttp3.Call;
import okhttp3.Request;

public class SendVoiceHolder<T> extends BaseSendHolder<T> {

    /**
     * Holds this holder's latest download so that the next download started from it can cancel the
     * earlier one.
     */
    public RequestCall mRequestCall;
    public ImageView mVoiceIv;
    public TextView mVoiceLengthTv;
    public LinearLayout mVoiceLl;

    public SendVoiceHolder(View itemView, ItemClickListener itemClickListener) {
        super(itemView, itemClickListener);
        mVoiceIv = itemView.findViewById(R.id.iv_voice);
        mVoiceLengthTv = itemView.findViewById(R.id.tv_voice_length);

        mVoiceLl = itemView.findViewById(R.id.layout_voice);
    }

    @Override
    public void bindTypeData(Object chatBean, BaseImAdapter baseImAdapter, int position) {
        String contents = baseImAdapter.getContent(chatBean);
        int mesStatus = baseImAdapter.getMesStatus(chatBean);
        String voiceUrl = baseImAdapter.getVoiceUrl(chatBean);
        int voiceLength = baseImAdapter.getVoiceLength(chatBean);
        String mesUid = baseImAdapter.getMesUid(chatBean);

        // Content without the upload marker is used as the file path itself; content with it is
        // reduced to a file name inside the record folder of the adapter's current object.
        String filePath = contents;
        if (contents.contains("<img data-network=\"upload/user/")) {
            String localPath = BaseImAdapter.getVoiceLocalPath(contents);
            String recordFileDir = Constants.getRecordFileDir(baseImAdapter.currentObjectId);
            filePath = recordFileDir + File.separator + localPath;
        }

        // loadError compares against this tag, so a late download error only changes the views
        // while the holder still shows the same URL.
        mVoiceLl.setTag(voiceUrl);
        if (new File(filePath).exists()) {
            if (mesStatus == 3 || mesStatus == 4) {
                loadSuccess(true, voiceLength, baseImAdapter, chatBean);
            } else if (mesStatus == 5) {
                loadError(true, voiceUrl, baseImAdapter, chatBean);
            } else if (mesStatus == 1) {
                loadSuccess(false, voiceLength, baseImAdapter, chatBean);
            } else if (mesStatus == 2) {
                mProgressBar.setVisibility(View.GONE);
                mVoiceLengthTv.setVisibility(View.GONE);
                mVoiceIv.setVisibility(View.VISIBLE);
                mFailResendIv.setVisibility(View.VISIBLE);
            } else if (mesStatus == 0) {
                mProgressBar.setVisibility(View.VISIBLE);
                mFailResendIv.setVisibility(View.GONE);
                mVoiceLengthTv.setVisibility(View.GONE);
                mVoiceIv.setVisibility(View.VISIBLE);
            }
        } else {
            //文件已删除
            if (mesStatus == 5) {
                loadError(true, voiceUrl, baseImAdapter, chatBean);
            } else if (mesStatus == 2) {//接收失败状态
                loadError(false, voiceUrl, baseImAdapter, chatBean);
            } else {
                downVoiceFile(voiceUrl, voiceLength, mesUid, baseImAdapter, chatBean, mesStatus);
            }
        }

        // Each bind adds a new listener to the adapter's shared list and replaces the click
        // handler on the voice layout.
        PlayImVoiceListener playVoiceListener = new PlayImVoiceListener(baseImAdapter.mContext, new VoiceData(contents, voiceUrl, mesUid), mVoiceIv);
        baseImAdapter.mPlayImVoiceListeners.add(playVoiceListener);
        mVoiceLl.setOnClickListener(playVoiceListener);
    }

    /**
     * The target folder comes from the message uid and the file name from the URL. The request is
     * tagged with the adapter's mUUID.
     */
    public final void downVoiceFile(final String voiceUrl, final int length, String mesUid, final BaseImAdapter baseImAdapter, final Object chatBean, final int mesStatus) {
        String downLoadFileDirPath = DownloadManager.getDownLoadFileDirPath(mesUid);
        String downLoadFileName = DownloadManager.getDownLoadFileName(voiceUrl);
        // An earlier call is cancelled only if it has already been executed.
        if (mRequestCall != null) {
            if (mRequestCall.getCall() != null && mRequestCall.getCall().isExecuted()) {
                mRequestCall.cancel();
            }
        }
        mRequestCall = OkHttpUtils.get().url(voiceUrl).tag(baseImAdapter.mUUID).build();
        mRequestCall.execute(new FileCallBack(downLoadFileDirPath, downLoadFileName) {

            public String mVoiceUrl = "";

            @Override
            public void onBefore(Request request) {
                loadStart();
                // Keeps the actual request URL so onError can match it against the layout tag.
                mVoiceUrl = request.url().toString();
            }

            @Override
            public void inProgress(float progress, long total) {
            }

            @Override
            public void onResponse(File response) {
                //如果加载成功为已发送的情况 修改状态
                if (mesStatus == 3) {
                    loadSuccess(true, length, baseImAdapter, chatBean);
                } else {
                    loadSuccess(false, length, baseImAdapter, chatBean);
                }
            }

            @Override
            public void onError(int id, String errorMsg, Call call, Exception e) {
                //如果加载失败为已发送的情况 修改状态
                if (mesStatus == 3) {
                    loadError(true, mVoiceUrl, baseImAdapter, chatBean);
                } else {
                    loadError(false, mVoiceUrl, baseImAdapter, chatBean);
                }
            }
        });
    }

    public final void loadStart() {
        mProgressBar.setVisibility(View.VISIBLE);
        mFailResendIv.setVisibility(View.GONE);
        mVoiceLengthTv.setVisibility(View.GONE);
        // INVISIBLE rather than GONE keeps the icon's space, so the bubble keeps its width while
        // the progress bar shows.
        mVoiceIv.setVisibility(View.INVISIBLE);
    }

    public final void loadSuccess(boolean isSend, int length, BaseImAdapter baseImAdapter, Object chatBean) {
        mProgressBar.setVisibility(View.GONE);
        mFailResendIv.setVisibility(View.GONE);
        mVoiceLengthTv.setVisibility(View.VISIBLE);
        // A length of 7 is shown as 7''.
        mVoiceLengthTv.setText(length + "''");
        mVoiceIv.setVisibility(View.VISIBLE);
        // isSend selects status 4, otherwise 1.
        if (isSend) {
            baseImAdapter.setMesStatus(chatBean, 4);
        } else {
            baseImAdapter.setMesStatus(chatBean, 1);
        }
    }

    public final void loadError(boolean isSend, String voiceUrl, BaseImAdapter baseImAdapter, Object chatBean) {
        if (mVoiceLl.getTag() != null && mVoiceLl.getTag().equals(voiceUrl)) {
            mProgressBar.setVisibility(View.GONE);
            mVoiceLengthTv.setVisibility(View.GONE);
            mVoiceIv.setVisibility(View.INVISIBLE);
            mFailResendIv.setVisibility(View.VISIBLE);
            if (isSend) {
                baseImAdapter.setMesStatus(chatBean, 5);
            } else {
                baseImAdapter.setMesStatus(chatBean, 2);//接收失败
            }
        }
    }
}
