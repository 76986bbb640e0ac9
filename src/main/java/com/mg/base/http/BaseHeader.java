/*
 * Collects client and device details into a header object and turns them into JSON. The
 * constructor fills every field from DeviceInfo, queried with the context from AppContextProvider,
 * and from android.os.Build, so a header is complete as soon as it exists. getHeaderJson builds a
 * fresh header on each call and passes it to GsonUtil.toJson.
 */
package com.mg.base.http;

import android.os.Build;

import com.mg.base.AppContextProvider;
import com.mg.base.DeviceInfo;
import com.mg.base.GsonUtil;

import java.io.Serializable;

public class BaseHeader implements Serializable {


    private String clientVersion;
    private String systemVersion;
    private String brand;
    private String channel;
    private String phone;

    /**
     * Values are read once, at construction time, so a later change such as a new channel shows
     * only in headers created afterwards.
     */
    public BaseHeader() {
        setClientVersion(DeviceInfo.getVersionName(AppContextProvider.getContext()));
        setSystemVersion(Build.VERSION.RELEASE);
        setBrand(Build.BRAND);
        setChannel(DeviceInfo.getChannel(AppContextProvider.getContext()));
        setPhone(DeviceInfo.getPhoneModel(AppContextProvider.getContext()));
    }

    public static String getHeaderJson(){
        return GsonUtil.toJson(new BaseHeader());
    }

    public String getBrand() {
        return brand;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientVersion() {
        return clientVersion;
    }


    public String getPhone() {
        return phone;
    }

    public String getSystemVersion() {
        return systemVersion;
    }
    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSystemVersion(String systemVersion) {
        this.systemVersion = systemVersion;
    }
}
