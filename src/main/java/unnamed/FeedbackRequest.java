/*
 * Carries one feedback submission as six text fields, which Gson maps to JSON keys of the same
 * names. The class has setters but no getters, so the values reach JSON through Gson's field
 * access when the object is serialized.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * 意见反馈请求数据模型
 */
public class FeedbackRequest {
    
    /**
     * 反馈类型
     */
    @SerializedName("feedbackType")
    private String feedbackType;
    
    /**
     * 反馈标题
     */
    @SerializedName("title")
    private String title;
    
    /**
     * 反馈内容
     */
    @SerializedName("content")
    private String content;
    
    /**
     * 联系方式
     */
    @SerializedName("contact")
    private String contact;
    
    /**
     * 应用版本
     */
    @SerializedName("appVersion")
    private String appVersion;
    
    /**
     * 设备信息
     */
    @SerializedName("deviceInfo")
    private String deviceInfo;

    /**
     * Setters store values as given, with no checks. Gson skips null fields by default, so a field
     * left unset leaves its key out of the JSON.
     */
    public final void setFeedbackType(String feedbackType) {
        this.feedbackType = feedbackType;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setContent(String content) {
        this.content = content;
    }

    public final void setContact(String contact) {
        this.contact = contact;
    }

    public final void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public final void setDeviceInfo(String deviceInfo) {
        this.deviceInfo = deviceInfo;
    }
}
