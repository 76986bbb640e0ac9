/*
 * Wraps a typed payload in a request envelope that carries client metadata. Construction stamps
 * the system type as ANDROID and fills the client version and channel through DeviceInfo, while
 * token and uid stay null until their setters run. The static factories differ only in the payload
 * they set: an empty HashMap, none, or a given object.
 */
package com.mg.base.http;

import com.mg.base.AppContextProvider;
import com.mg.base.DeviceInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class BaseRequest<T> implements Serializable {
    private static final long serialVersionUID = 1L;



    private String systemType;

    private String  token;
    private String uid;
    private T item;
    private String  channel;
    private String  clientVersion;


    /**
     * The payload is left null here, and callers that need one use setItem or a factory.
     */
    public BaseRequest() {
        setSystemType("ANDROID");
        setClientVersion(  DeviceInfo.getVersionName( AppContextProvider.getContext()));
        setChannel( DeviceInfo.getChannel( AppContextProvider.getContext()));
    }

    /**
     * Gives a mutable empty map, so callers can put string pairs into getItem() straight away.
     */
    public static BaseRequest<Map<String, String>> newMapRequest() {
        BaseRequest<Map<String, String>> request = new BaseRequest<>();
        request.setItem(new HashMap<String, String>());
        return request;
    }

    public static <T> BaseRequest<T> newEmptyRequest() {
        return new BaseRequest<>();
    }


    /**
     * Stores the given object itself rather than a copy, so later changes to it show in the
     * request.
     */
    public static <T> BaseRequest<T> newRequestWithItem(T item) {
        BaseRequest<T> request = new BaseRequest<>();
        request.setItem(item);
        return request;
    }

    public String getChannel() {
        return channel;
    }

    public String getClientVersion() {
        return clientVersion;
    }

    public T getItem() {
        return item;
    }



    public String getSystemType() {
        return systemType;
    }

    public String getToken() {
        return token;
    }

    public String getUid() {
        return uid;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setClientVersion(String clientVersion) {
        this.clientVersion = clientVersion;
    }

    public void setItem(T item) {
        this.item = item;
    }

    public void setSystemType(String systemType) {
        this.systemType = systemType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
