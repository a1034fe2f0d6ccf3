package com.sq580.doctor.controller;

import com.sq580.doctor.entity.sq580.ShopConfigureData;
import com.sq580.doctor.entity.sq580.shop.MySocialGoodData;
import com.sq580.doctor.entity.sq580.shop.RecommendGoodData;
import com.sq580.doctor.net.GenericsCallback;
import com.sq580.doctor.net.NetRequest;

/**
 * Every call here goes to the separate shop host, not the main app host used by the other
 * controllers.
 */
public enum ShopController {
    INSTANCE;

    /**
     * 获取平台推荐商品
     *
     * @param json              请求数据
     * @param tag               标签
     * @param mGenericsCallback 回调
     */
    public void getPlatformGood(String json, Object tag, final GenericsCallback<RecommendGoodData> mGenericsCallback) {
        // Platform goods come from "getproprietarylist"; getSocialGood uses "getlist" on the same
        // host, so the two paths are easy to swap by mistake.
        NetRequest.postJson("https://shop.doctorapp.example/mall-store-api/goods/api/getproprietarylist", json, tag, mGenericsCallback);
    }

    /**
     * 获取公众号推荐商品
     *
     * @param json              请求数据
     * @param tag               标签
     * @param mGenericsCallback 回调
     */
    public void getSocialGood(String json, Object tag, final GenericsCallback<MySocialGoodData> mGenericsCallback) {
        // Same JSON request as getPlatformGood but a different path and result type,
        // MySocialGoodData.
        NetRequest.postJson("https://shop.doctorapp.example/mall-store-api/goods/api/getlist", json, tag, mGenericsCallback);
    }

    /**
     * 获取商城配置
     *
     * @param json              请求数据
     * @param tag               标签
     * @param mGenericsCallback 回调
     */
    public void getShopConfigure(String json, Object tag, final GenericsCallback<ShopConfigureData> mGenericsCallback) {
        // No error text is set on the callback before these shop requests, unlike the
        // MvcsController methods.
        NetRequest.postJson("https://shop.doctorapp.example/mall-store-api/store/conf/api/getbyname", json, tag, mGenericsCallback);
    }
}
