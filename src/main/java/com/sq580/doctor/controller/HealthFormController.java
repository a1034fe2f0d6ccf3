/*
 * Sends health-document and measurement requests to the document server through NetRequest,
 * reached through INSTANCE. uploadDoc is the only method that assembles its request itself: it
 * turns a stored HealthForm into a multipart form of compressed picture files plus text fields.
 * The others post either a body built from HttpUrl.TOKEN or a JSON string the caller already
 * prepared, and the reply reaches the typed callback.
 */
package com.sq580.doctor.controller;

import com.google.gson.reflect.TypeToken;
import com.sq580.doctor.database.HealthForm;
import com.sq580.doctor.entity.doc580.DownMeasureData;
import com.sq580.doctor.entity.doc580.FormHisData;
import com.sq580.doctor.entity.doc580.FormHisListData;
import com.sq580.doctor.entity.doc580.PeopleNameData;
import com.sq580.doctor.entity.doc580.RuathData;
import com.sq580.doctor.entity.netbody.DocRauthBody;
import com.sq580.doctor.entity.sq580.Picture;
import com.sq580.doctor.entity.sq580.toolkit.MsgData;
import com.sq580.doctor.net.DataErrorMes;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;
import com.sq580.doctor.util.BitMapUtil;
import com.sq580.lib.easynet.builder.PostFormBuilder;
import com.sq580.lib.easynet.utils.GsonUtil;

import java.io.File;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public enum HealthFormController {
    INSTANCE;

    public void docRauth(Object tag, GenericsCallback<RuathData> callback) {
        DocRauthBody netRequest = new DocRauthBody(HttpUrl.TOKEN);
        NetRequest.postJson("https://doc.health-app.example/app/uploaderauth", GsonUtil.toJson(netRequest), tag, callback);
    }

    public void uploadDoc(HealthForm healthForm, Object tag, GenericsCallback<DataErrorMes> callback) {
        Type type = new TypeToken<List<Picture>>() {
        }.getType();
        // The form keeps its pictures as a JSON string, and parsing it back into Picture objects
        // yields each image's local path. When the result is null the loop is skipped and the form
        // is sent with text fields only.
        List<Picture> list = GsonUtil.fromJson(healthForm.getPictures(), type);

        List<PostFormBuilder.FileInput> filseInputs = new ArrayList<>();
        List<PostFormBuilder.TextInput> textInputs = new ArrayList<>();

        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Each picture is uploaded from the path returned by BitMapUtil.compressPicture
                // with the argument 250, not from its original path.
                File file = new File(BitMapUtil.compressPicture(list.get(i).getPath(), 250));
                // Field names are numbered by position, so three pictures go out as file0, file1
                // and file2, each under its compressed file's name.
                PostFormBuilder.FileInput fileInput = new PostFormBuilder.FileInput("file" + i, file.getName(), file);
                filseInputs.add(fileInput);
            }
        }
        // The document token is read from HttpUrl.DOC_TOKEN at call time, whereas docRauth sends
        // HttpUrl.TOKEN.
        textInputs.add(new PostFormBuilder.TextInput("doctoken", HttpUrl.DOC_TOKEN));
        textInputs.add(new PostFormBuilder.TextInput("mobile", healthForm.getPhone()));
        textInputs.add(new PostFormBuilder.TextInput("name", healthForm.getName()));
        textInputs.add(new PostFormBuilder.TextInput("docdate", healthForm.getDate()));
        // The file type is converted with String.valueOf because every text input carries a string
        // value.
        textInputs.add(new PostFormBuilder.TextInput("doctype", String.valueOf(healthForm.getFileType())));
        textInputs.add(new PostFormBuilder.TextInput("comment", healthForm.getLeaveWord()));

        NetRequest.postFiles("https://doc.health-app.example/app/uploaddoc", filseInputs, textInputs, tag, callback);
    }

    public void getUploadDocHis(String json, Object tag, GenericsCallback<FormHisListData> callback) {
        NetRequest.postJson("https://doc.health-app.example/app/uploadhis", json, tag, callback);
    }

    public void getOneUploadDocHis(String json, Object tag, GenericsCallback<FormHisData> callback) {
        NetRequest.postJson("https://doc.health-app.example/app/uploadfind", json, tag, callback);
    }

    public void getNameByPhone(String json, Object tag, GenericsCallback<PeopleNameData> callback) {
        NetRequest.postJson("https://doc.health-app.example/app/findnamebymobile", json, tag, callback);
    }


    /**
     * Both measurement methods take the tag before the json, the reverse of the other JSON-posting
     * methods here.
     */
    public void uploadMeasureData(Object tag, String json, GenericsCallback<MsgData> dataCallback) {
        NetRequest.postJson("https://doc.health-app.example/app/uploadexampkg", json, tag, dataCallback);
    }

    public void downMeasureData(Object tag, String json, GenericsCallback<DownMeasureData> dataCallback) {
        NetRequest.postJson("https://doc.health-app.example/app/exampkg/list", json, tag, dataCallback);
    }
}
