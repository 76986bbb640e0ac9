/*
 * Request body for reporting an app error, with device, OS and app version details. Gson writes
 * each field under the key named in its @SerializedName. Fields are set one at a time through the
 * final setters. Any field left unset stays null, and Gson's default settings leave null fields
 * out of the JSON.
 */
package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

public class ErrorLogRequest {
    
    @SerializedName("deviceId")
    private String deviceId;
    
    @SerializedName("errorType")
    private String errorType;
    
    @SerializedName("errorMessage")
    private String errorMessage;
    
    @SerializedName("stackTrace")
    private String stackTrace;
    
    @SerializedName("deviceModel")
    private String deviceModel;
    
    @SerializedName("osVersion")
    private String osVersion;
    
    @SerializedName("appVersion")
    private String appVersion;
    
    @SerializedName("extraInfo")
    private String extraInfo;

    public ErrorLogRequest() {
    }

    /**
     * The int argument is ignored, so every field starts null, as with the no-arg constructor.
     */
    public ErrorLogRequest(int i) {
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public final void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public final void setErrorType(String errorType) {
        this.errorType = errorType;
    }

    public final void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public final void setOsVersion(String osVersion) {
        this.osVersion = osVersion;
    }

}
