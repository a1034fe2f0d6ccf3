/*
 * Streams a successful response body into a file on the network thread and returns that file as
 * the result. Each chunk read adds to a running byte count. The fraction done is posted through
 * OkHttpUtils' delivery to both inProgress overloads.
 */
package com.sq580.lib.easynet.callback;

import com.sq580.lib.easynet.OkHttpUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Saves the response body as destDir/destName and hands over that file; download progress goes to
 * both inProgress methods on the main thread.
 */
public abstract class FileCallBack extends HttpCallBack<File> {
    private final String mDestDir;
    private final String mDestName;

    public FileCallBack(String destDir, String destName) {
        mDestDir = destDir;
        mDestName = destName;
    }

    public void inProgress(float progress) {
    }

    @Override
    public File parseNetworkResponse(BaseResponse response) throws Exception {
        ResponseBody body = response.getResponse().body();
        long total = body.contentLength();
        File dir = new File(mDestDir);
        // Creates missing parent directories; its result is ignored, and the stream below
        // overwrites any file already at that name.
        dir.mkdirs();
        File file = new File(dir, mDestName);
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            long sum = 0;
            int len;
            while ((len = in.read(buffer)) != -1) {
                out.write(buffer, 0, len);
                sum += len;
                // contentLength is -1 when the length is unknown, and progress then stays 0; e.g.
                // 8192 of 16384 bytes gives 0.5.
                float progress = total > 0 ? sum * 1f / total : 0;
                OkHttpUtils.getInstance().getDelivery().execute(() -> {
                    inProgress(progress, total);
                    inProgress(progress);
                });
            }
        }
        return file;
    }
}
