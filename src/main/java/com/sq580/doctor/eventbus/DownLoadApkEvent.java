package com.sq580.doctor.eventbus;

/**
 * Download state of the update apk (1 started, 2 progress, 3 finished, 4 failed) with its percent.
 */
public class DownLoadApkEvent {

    public final int status;
    public final int progress;

    public DownLoadApkEvent(int status, int progress) {
        this.status = status;
        this.progress = progress;
    }
}
