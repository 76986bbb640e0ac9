/*
 * Request body for submitting feedback: title, content, contact, type, device info and app
 * version. Each is set by its own final setter and written under the key in its @SerializedName.
 * Unset fields stay null and are dropped from the JSON under Gson's default settings.
 */
package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

public class FeedbackRequest {
    
    @SerializedName("title")
    private String title;
    
    @SerializedName("content")
    private String content;
    
    @SerializedName("contact")
    private String contact;
    
    @SerializedName("feedbackType")
    private String feedbackType;
    
    @SerializedName("deviceInfo")
    private String deviceInfo;
    
    @SerializedName("appVersion")
    private String appVersion;

    public FeedbackRequest() {
    }

    /**
     * Ignores its int argument and gives the same empty object as the no-arg constructor.
     */
    public FeedbackRequest(int i) {
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setContact(String contact) {
        this.contact = contact;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

}
