package com.sq580.doctor.manager;

import android.os.AsyncTask;

import com.sq580.doctor.common.Constants;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.ui.activity.im.base.BaseImAdapter;
import com.sq580.lib.frame.utils.CommonUtil;

import java.io.File;

/**
 * Static helpers for voice download paths, all rooted at the voice directory under the MD5 of the
 * current user id.
 */
public abstract class DownloadManager extends AsyncTask {

    public static String getDownLoadFileDirPath(String audioUrl) {
        String md5Uid = CommonUtil.string2MD5(HttpUrl.USER_ID);
        File file = new File(Constants.SQ580_VOICE_DIR + File.separator + md5Uid + File.separator + audioUrl);
        // Creates the path itself as a directory, so the returned path names a folder even though
        // it is built from the audio URL.
        if (!file.exists()) {
            file.mkdirs();
        }
        return file.getAbsolutePath();
    }

    public static String getDownLoadFileName(String audioUrl) {

        String fileName;

        // URLs containing /audio/ use the adapter naming; others fall back to the team-chat rule.
        if (audioUrl.contains("/audio/")) {
            fileName = BaseImAdapter.getVoiceFileName(audioUrl);
        } else {
            fileName = getTeamChatVoiceFile(audioUrl);
        }
        return fileName;
    }

    public static boolean checkTargetPathExist(String audioUrl, String localFilePath, String fileNameDirPath) {
        String md5Uid = CommonUtil.string2MD5(HttpUrl.USER_ID);
        //1.判断父目录是否存在
        File directory = new File(Constants.SQ580_VOICE_DIR + File.separator + md5Uid + File.separator + fileNameDirPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }

        //2.判断目标文件是否存在
        String fileName;
        if (localFilePath.contains("/audio/")) {
            fileName = BaseImAdapter.getVoiceLocalPath(localFilePath);
        } else {
            // With no /audio/ segment the file is named by the team-chat rule, as it is downloaded.
            fileName = getTeamChatVoiceFile(localFilePath);
        }
        // The directory is created before this check, so a false result still leaves the folder in
        // place.
        File targetFile = new File(directory.getAbsolutePath() + File.separator + fileName);

        return targetFile.exists() && targetFile.isFile();
    }

    public static String getTeamChatVoiceFile(String audioUrl) {
        // The URL's last path segment names the file.
        int indexChat = audioUrl.lastIndexOf("/");
        try {
            // Keeps what follows the last "/", e.g. "x/chat/a.amr" gives "a.amr".
            return audioUrl.substring(indexChat, audioUrl.length()).replace("/", "").trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
