/*
 * One feedback entry read from JSON: the user's text, contact, type, device and app details, a
 * status and an admin reply. Dates stay strings. There are no setters, so Gson fills fields by
 * reflection, and a missing key leaves its field null.
 */
package com.mg.yurao.api.dto;

import com.google.gson.annotations.SerializedName;

public class Feedback {
    @SerializedName("id")
    private Long id;
    
    @SerializedName("objectId")
    private String objectId;
    
    @SerializedName("userId")
    private String userId;
    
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
    
    @SerializedName("status")
    private String status;
    
    @SerializedName("adminReply")
    private String adminReply;
    
    @SerializedName("createdAt")
    private String createdAt;
    
    @SerializedName("updatedAt")
    private String updatedAt;

}
