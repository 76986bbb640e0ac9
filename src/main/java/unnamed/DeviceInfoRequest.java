/*
 * Gson-serialised device and app description whose JSON keys come from the SerializedName
 * annotations. Setters fill fields one at a time, the channel is a fixed constant, and the model
 * comes from Build.MODEL. The nested Builder wraps one instance created when the builder is made;
 * each with* or apply* call writes straight into it, and build returns that same object.
 */
package unnamed;

import android.os.Build;

import com.google.gson.annotations.SerializedName;

public class DeviceInfoRequest {
   @SerializedName("channel")
   private String channel;
   @SerializedName("country")
   private String country;
   @SerializedName("deviceId")
   private String deviceId;
   @SerializedName("deviceModel")
   private String deviceModel;
   @SerializedName("language")
   private String language;
   @SerializedName("osVersion")
   private String osVersion;
   /**
    * Serialised as a JSON number, unlike the other fields, which are strings; it stays 0 if never
    * set.
    */
   @SerializedName("versionCode")
   private int versionCode;
   @SerializedName("versionName")
   private String versionName;

   /**
    * Takes no argument; it always writes the same constant.
    */
   public final void setDefaultChannel() {
      this.channel = "guangwang";
   }

   public final void setCountry(String x) {
      this.country = x;
   }

   public final void setDeviceId(String x) {
      this.deviceId = x;
   }

   /**
    * Reads the model from the running device, so it cannot be set by the caller.
    */
   public final void useBuildDeviceModel() {
      String x = Build.MODEL;
      this.deviceModel = x;
   }

   public final void setLanguage(String x) {
      this.language = x;
   }

   public final void setOsVersion(String x) {
      this.osVersion = x;
   }

   public final void setVersionCode(int x) {
      this.versionCode = x;
   }

   public final void setVersionName(String x) {
      this.versionName = x;
   }

   public static final class Builder {
      private final DeviceInfoRequest request = new DeviceInfoRequest();

      /**
       * Returns the same instance on every call, so with* calls made after build also change a
       * request already handed out.
       */
      public final DeviceInfoRequest build() {
         return this.request;
      }

      public final void applyDefaultChannel() {
         this.request.setDefaultChannel();
      }

      public final void withCountry(String x) {
         this.request.setCountry(x);
      }

      public final void withDeviceId(String x) {
         this.request.setDeviceId(x);
      }

      /**
       * Takes no argument; the model comes from the device, as in useBuildDeviceModel.
       */
      public final void withBuildDeviceModel() {
         String x = Build.MODEL;
         this.request.useBuildDeviceModel();
      }

      public final void withLanguage(String x) {
         this.request.setLanguage(x);
      }

      public final void withOsVersion(String x) {
         this.request.setOsVersion(x);
      }

      public final void withVersionCode(int x) {
         this.request.setVersionCode(x);
      }

      public final void withVersionName(String x) {
         this.request.setVersionName(x);
      }
   }
}
