/*
 * Wraps the video service calls as one method per endpoint, each setting a fixed failure message
 * on the supplied callback and then handing the request to NetRequest. Six methods send a
 * caller-built string body with postString to HttpUrl.MVCS_HOST_URL plus a path, and five send a
 * String map with postAddParam to fixed URLs on the app's own host. The enum keeps no state of its
 * own, so a call shares nothing but the callback the caller passes in, and results arrive through
 * that callback rather than as return values.
 */
package com.sq580.doctor.controller;

import com.sq580.doctor.entity.sq580.MycsLoginData;
import com.sq580.doctor.entity.sq580.VideoCategoryData;
import com.sq580.doctor.entity.sq580.VideoErrData;
import com.sq580.doctor.entity.sq580.VideoHistoryData;
import com.sq580.doctor.entity.sq580.VideoIndexData;
import com.sq580.doctor.entity.sq580.VideoLoginData;
import com.sq580.doctor.entity.sq580.VideoPermissionData;
import com.sq580.doctor.entity.sq580.VideoQueryData;
import com.sq580.doctor.entity.sq580.VideoStartData;
import com.sq580.doctor.entity.sq580.VideoStopData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.HttpUrl;
import com.sq580.doctor.net.NetRequest;

import java.util.Map;

/**
 * A single enum constant acts as the singleton, so callers reach these methods through INSTANCE.
 */
public enum MvcsController
{
    INSTANCE;

    /**
     * 登录后获取名医传世相关信息
     */
    public void videoLogin(String s, Object tag, final GenericsCallback<VideoLoginData> requestDataCallback)
    {
        // The message is set on the callback before the request is dispatched; a null callback
        // throws NullPointerException here and nothing is sent.
        requestDataCallback.setErrMes("解释名医传世登录信息失败");
        // The string s is sent as given, and plain concatenation adds no separator, so
        // MVCS_HOST_URL must supply everything before "/login".
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/login", s, tag, requestDataCallback);
    }

    /**
     * 查询推荐视频类别
     */
    public void videoMainData(String json, Object tag, final GenericsCallback<VideoQueryData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释名医传世查询接口失败");
        // The json string is passed through unchecked, so the caller is responsible for its
        // format.
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/query", json, tag, requestDataCallback);
    }

    /**
     * 注销名医传世服务
     */
    public void videoLogout(String json, Object tag, final GenericsCallback<VideoLoginData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释注销名医传世失败");
        // This uses the same VideoLoginData result type as videoLogin, so login and logout results
        // share one class.
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/logout", json, tag, requestDataCallback);
    }

    /**
     * 获取名医传世视频类别
     */
    public void videoCategory(String json, Object tag, final GenericsCallback<VideoCategoryData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释获取名医传世视频类别失败");
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/getcategory", json, tag, requestDataCallback);
    }

    /**
     * 获取名医传世视频信息
     */
    public void getVideo(String json, Object tag, final GenericsCallback<VideoStartData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释获取名医传世视频信息失败");
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/getvideo", json, tag, requestDataCallback);
    }

    /**
     * 停止名医传世播放
     */
    public void stopVideo(String json, Object tag, final GenericsCallback<VideoStopData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释名医传世暂停播放失败");
        // This stops playback through the MVCS host with a string body, while mycsMarkVideo posts
        // to a stopvideo path on the app host with map parameters.
        NetRequest.postString(HttpUrl.MVCS_HOST_URL + "/stopvideo", json, tag, requestDataCallback);
    }

    /**
     * 登录名医传世
     */
    public void mycsLogin(Map<String, String> map, Object tag, final GenericsCallback<MycsLoginData> requestDataCallback)
    {
        // From this method on, requests go through postAddParam to the app host, with the map as
        // parameters instead of a string body.
        requestDataCallback.setErrMes("解释名医传世本地登录失败");
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/mycs/login", map, tag, requestDataCallback);
    }

    /**
     * 获取名医传世播放记录
     */
    public void mycsHistory(Map<String, String> map, Object tag, final GenericsCallback<VideoHistoryData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释名医传世播放记录失败");
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/mycs/history", map, tag, requestDataCallback);
    }

    /**
     * 上传名医传世播放记录
     */
    public void mycsMarkVideo(Map<String, String> map, Object tag, final GenericsCallback<VideoErrData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释名医传世播放记录上传失败");
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/mycs/stopvideo", map, tag, requestDataCallback);
    }

    /**
     * 获取名医传世权限接口
     */
    public void getBusiList2(Map<String, String> map, Object tag, final GenericsCallback<VideoPermissionData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释名医传世权限接口失败");
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/busilist2", map, tag, requestDataCallback);
    }

    /**
     * 获取视频播放位置
     */
    public void mycsVideoIndex(Map<String, String> map, Object tag, final GenericsCallback<VideoIndexData> requestDataCallback)
    {
        requestDataCallback.setErrMes("解释视频播放位置失败");
        // The map's keys are not checked here, so an empty or incomplete map is still sent as is.
        NetRequest.postAddParam("https://www.doctorapp.example/doctor/mycs/viewlog", map, tag, requestDataCallback);
    }

}
