/*
 * Collects error-report details as string fields that Gson serializes under the JSON keys in their
 * annotations, filled in through plain setters.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class ErrorReport {

    /**
     * Each annotation pins the JSON key, so renaming a Java field does not change the serialized
     * key while its annotation stays.
     */
    @SerializedName("appVersion")
    private String appVersion;

    @SerializedName("deviceId")
    private String deviceId;

    @SerializedName("deviceModel")
    private String deviceModel;

    @SerializedName("errorMessage")
    private String errorMessage;

    @SerializedName("errorType")
    private String errorType;

    @SerializedName("extraInfo")
    private String extraInfo;

    @SerializedName("osVersion")
    private String osVersion;

    @SerializedName("stackTrace")
    private String stackTrace;

    /**
     * Setters store values exactly as given, including null; a Gson instance left at default
     * settings leaves null fields out of the JSON.
     */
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
