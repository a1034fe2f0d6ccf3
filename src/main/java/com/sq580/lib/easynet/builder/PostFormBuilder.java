/*
 * Builds a POST whose body is a url-encoded form when no file was added, or a multipart form
 * otherwise, with text parts before file parts. Texts and files build up over calls to params,
 * setTexts, addFile and setFiles, duplicates included. They are read only when the request is
 * made. The body is wrapped in CountingRequestBody, whose byte counts become a fraction posted
 * through OkHttpUtils' delivery to the callback's inProgress.
 */
package com.sq580.lib.easynet.builder;

import com.sq580.lib.easynet.OkHttpUtils;
import com.sq580.lib.easynet.callback.HttpCallBack;
import com.sq580.lib.easynet.request.CountingRequestBody;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * POST of a form: url-encoded, or multipart when there are files. The body reports upload
 * progress to the callback's inProgress.
 */
public class PostFormBuilder extends OkHttpRequestBuilder<PostFormBuilder> {
    /**
     * Parts keep insertion order; params adds one TextInput per map entry, so it follows the map's
     * iteration order.
     */
    private final List<TextInput> mTexts = new ArrayList<>();
    private final List<FileInput> mFiles = new ArrayList<>();

    public PostFormBuilder params(Map<String, String> params) {
        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                mTexts.add(new TextInput(entry.getKey(), entry.getValue()));
            }
        }
        return this;
    }

    public PostFormBuilder setTexts(List<TextInput> texts) {
        mTexts.addAll(texts);
        return this;
    }

    public PostFormBuilder addFile(String key, String filename, File file) {
        mFiles.add(new FileInput(key, filename, file));
        return this;
    }

    public PostFormBuilder setFiles(List<FileInput> files) {
        mFiles.addAll(files);
        return this;
    }

    @Override
    protected Request.Builder method(Request.Builder builder, HttpCallBack<?> callback) {
        RequestBody body;
        if (mFiles.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (TextInput text : mTexts) {
                form.add(text.key, text.value);
            }
            body = form.build();
        } else {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (TextInput text : mTexts) {
                multipart.addFormDataPart(text.key, text.value);
            }
            for (FileInput file : mFiles) {
                // The content type comes from the file name's extension; an unknown extension
                // gives null, and the part is then sent as application/octet-stream.
                String type = URLConnection.guessContentTypeFromName(file.filename);
                MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
                multipart.addFormDataPart(file.key, file.filename, RequestBody.create(mediaType, file.file));
            }
            body = multipart.build();
        }
        // The listener runs on the thread writing the body, so progress is handed to the delivery
        // executor; e.g. 512 of 2048 bytes written gives inProgress(0.25f, 2048).
        return builder.post(new CountingRequestBody(body, (written, total) -> OkHttpUtils.getInstance().getDelivery()
                .execute(() -> callback.inProgress(written * 1f / total, total))));
    }

    /**
     * Unchangeable holder for one file part: the form field key, the file name sent with it and
     * the file whose bytes are uploaded.
     */
    public static class FileInput {
        public final String key;
        public final String filename;
        public final File file;

        public FileInput(String key, String filename, File file) {
            this.key = key;
            this.filename = filename;
            this.file = file;
        }
    }

    public static class TextInput {
        public final String key;
        public final String value;

        public TextInput(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }
}
