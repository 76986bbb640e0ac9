/*
 * Builds a comma-separated identity string from the current local time, the device model, appId, a
 * fixed SDK label, and three tokens each cut to at most 20 characters.
 */
package unnamed;

import android.os.Build;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class SecurityTokenBuilder {
  public String token1;

  public String token2;

  public String token3;

  public String appId;

  public String toString() {
    String str = this.token1;
    String str2 = this.token2;
    String str3 = this.token3;
    // The timestamp uses the pattern yyyyMMddHHmmssSSS in the default time zone, down to
    // milliseconds.
    StringBuffer stringBuffer = new StringBuffer(new SimpleDateFormat("yyyyMMddHHmmssSSS").format(Calendar.getInstance().getTime()));
    stringBuffer.append(",").append(Build.MODEL);
    stringBuffer.append(",").append(this.appId);
    stringBuffer.append(",").append("APPSecuritySDK-ALIPAYSDK,3.4.0.202507280853");
    // Tokens judged empty by JsonUtils.isEmpty, or shorter than 20 characters, are appended whole.
    // Longer tokens keep only their first 20, so a 25-character token loses its last 5.
    stringBuffer.append(JsonUtils.isEmpty(str) || str.length() < 20 ? "," + str : "," + str.substring(0, 20));
    StringBuilder sb = new StringBuilder();
    sb.append(JsonUtils.isEmpty(str2) || str2.length() < 20 ? "," + str2 : "," + str2.substring(0, 20));
    // append returns its receiver, so buffer and stringBuffer are the same object and both grow
    // one string.
    StringBuffer buffer = stringBuffer.append(sb.toString());
    StringBuilder sb2 = new StringBuilder();
    sb2.append(JsonUtils.isEmpty(str3) || str3.length() < 20 ? "," + str3 : "," + str3.substring(0, 20));
    buffer.append(sb2.toString());
    return stringBuffer.toString();
  }
}
