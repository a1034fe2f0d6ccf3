/*
 * Writes debug text to a named .txt file in the app's log directory and does nothing unless
 * AppContext.isDebug is set.
 */
package com.sq580.doctor.util;

import com.sq580.doctor.AppContext;
import com.sq580.doctor.common.Constants;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;

/**
 * In debug builds, writes a log text to its own file under the app's log directory.
 */
public abstract class LogFileUtil {

    public static void output(String fileName, String content) {
        if (!AppContext.isDebug) {
            return;
        }
        // The directory is refreshed and created before every write, so a deleted directory is
        // made again.
        Constants.refreshDirs();
        File dir = new File(Constants.SQ580_LOG_DIR);
        dir.mkdirs();
        // Opened without append, so each call replaces the file; null content is written as the
        // text "null", and I/O failures are printed, not thrown.
        try (FileOutputStream out = new FileOutputStream(new File(dir, fileName + ".txt"))) {
            out.write(String.valueOf(content).getBytes(StandardCharsets.UTF_8));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
