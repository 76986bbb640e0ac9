/*
 * Launch report body sent as JSON: device id, version code and name, channel, OS, device model,
 * country and language. versionCode is a primitive int, so it is sent as 0 when never set, while
 * unset strings stay null.
 */
package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

public class LaunchReportRequest {
    @SerializedName("deviceId")
    private String deviceId;
    
    @SerializedName("versionCode")
    private int versionCode;
    
    @SerializedName("versionName")
    private String versionName;
    
    @SerializedName("channel")
    private String channel;
    
    @SerializedName("osVersion")
    private String osVersion;
    
    @SerializedName("deviceModel")
    private String deviceModel;
    
    @SerializedName("country")
    private String country;
    
    @SerializedName("language")
    private String language;

    /**
     * Builder for LaunchReportRequest
     */
    public static class Builder {
        /**
         * Holds the request being built.
         */
        private LaunchReportRequest request;
    }
}
