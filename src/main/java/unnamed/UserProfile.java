/*
 * Holds the app user's profile. The constructor fills the language, OCR and translation settings
 * from stored preferences and the device, while the login identity fields start null and are
 * filled through setters. Settings are read only once, at construction, so later preference
 * changes do not reach an existing instance.
 */
package unnamed;

import com.mg.yurao.BasicApp;

public final class UserProfile extends SerialHolder {
   private String localLanguage;
   private String sourceCode;
   private String translateCode;
   private int ocrType;
   private int translateType;
   private String loginType;
   private String qqOpenid;
   private String qqUnionid;
   private String weixinOpenid;
   private String weixinUnionid;
   private String googleId;
   private String googleEmail;
   private String nickName;
   private String iconurl;
   private String oldPhone;
   private String vkEmail;
   private String vkId;

   public UserProfile() {
      // The device locale's language, lower-cased; for example, "EN" becomes "en".
      this.localLanguage = BasicApp.instance.getResources().getConfiguration().locale.getLanguage().toLowerCase();
      // Both language codes stay null when the preference was never saved.
      this.sourceCode = PreferenceStore2.getInstance(BasicApp.instance).getString("source_country_language", (String)null);
      this.translateCode = PreferenceStore2.getInstance(BasicApp.instance).getString("translate_country_language", (String)null);
      // Both types fall back to 2 when no value has been stored.
      this.ocrType = PreferenceStore2.getInstance(BasicApp.instance).getInt("ocr_type", 2);
      this.translateType = PreferenceStore2.getInstance(BasicApp.instance).getInt("translate_type", 2);
      // The only identity value filled at construction; the other identity fields stay null until
      // a setter runs.
      this.oldPhone = AppHelper.getPhoneId(BasicApp.instance);
   }

   public final void setGoogleEmail(String googleEmail) {
      this.googleEmail = googleEmail;
   }

   public final void setGoogleId(String googleId) {
      this.googleId = googleId;
   }

   public final void setIconUrl(String iconurl) {
      this.iconurl = iconurl;
   }

   /**
    * Stored as given with no check against the QQ, Weixin, Google or VK fields, so keeping them
    * consistent is up to the caller.
    */
   public final void setLoginType(String loginType) {
      this.loginType = loginType;
   }

   public final void setNickName(String nickName) {
      this.nickName = nickName;
   }

   public final void setQqOpenid(String qqOpenid) {
      this.qqOpenid = qqOpenid;
   }

   public final void setQqUnionid(String qqUnionid) {
      this.qqUnionid = qqUnionid;
   }

   public final void setVkEmail(String vkEmail) {
      this.vkEmail = vkEmail;
   }

   public final void setVkId(String vkId) {
      this.vkId = vkId;
   }

   public final void setWeixinOpenid(String weixinOpenid) {
      this.weixinOpenid = weixinOpenid;
   }

   public final void setWeixinUnionid(String weixinUnionid) {
      this.weixinUnionid = weixinUnionid;
   }
}
