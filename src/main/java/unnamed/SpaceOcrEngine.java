/*
 * An OCR engine that takes its name from a string resource, offers a fixed language list and runs
 * recognition on a request that carries a bitmap. recognize either hands the whole request to the
 * inherited dispatchOcr, or matches the source language, records an analytics event, hands the
 * bitmap to a task on a shared executor that fills a byte-array holder, and binds that holder to
 * an OcrRequestObserver. The language list is built on the first call and kept in a field, so
 * later calls return the same list object.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;

import com.mg.translation.http.req.SpaceOcrReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.BaseOcrVO;

import java.util.ArrayList;
import java.util.List;

public final class SpaceOcrEngine extends OcrEngineDispatcher {
   /**
    * Null until getLanguages first runs. The list itself is returned afterwards, so a caller that
    * changes it changes what every later caller sees.
    */
   public ArrayList languages;
   /**
    * Used for the name resource, the package metadata lookup and the analytics event, and passed
    * to dispatchOcr.
    */
   public final Context context;
   public ArrayList buffer;

   public SpaceOcrEngine(Context context) {
      this.context = context;
      this.buffer = new ArrayList<>();
   }

   @Override
   public final String getName() {
      return this.context.getString(StringResources.ocr_type_space);
   }

   @Override
   public final List<LanguageVO> getLanguages() {
      if (this.languages != null) {
         return this.languages;
      } else {
         this.languages = new ArrayList<>();
         // Entries are added in this order, 28 in all, so Auto is at index 0 and the rest follow
         // in the order written.
         this.languages.add(new LanguageVO("Auto", StringResources.language_Auto_Identify, "auto"));
         this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ara"));
         this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bul"));
         this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "jpn"));
         this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "chs"));
         this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "cht"));
         this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hrv"));
         this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cze"));
         this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "dan"));
         this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "dut"));
         this.languages.add(new LanguageVO("English", StringResources.language_English, "eng"));
         this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fin"));
         this.languages.add(new LanguageVO("French", StringResources.language_French, "fre"));
         this.languages.add(new LanguageVO("German", StringResources.language_German, "ger"));
         this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "gre"));
         this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hun"));
         this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "kor"));
         this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "ita"));
         this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pol"));
         this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "por"));
         this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "rus"));
         this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "slv"));
         this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "spa"));
         this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "swe"));
         this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "tha"));
         this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tur"));
         this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "ukr"));
         this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vnm"));
         return this.languages;
      }
   }

   @Override
   public final void recognize(BaseOcrVO vo, StatusCallback callback) {
      Context context = this.context;
      // Stays false if the lookup throws, including when the application info has no metaData
      // bundle, so any failure here leads to the second branch.
      boolean useDefault = false;

      // Builds without a UMENG_CHANNEL meta-data entry take the default dispatch path
      try {
         PackageManager packageManager = context.getPackageManager();
         String packageName = context.getPackageName();
         ApplicationInfo applicationInfo = packageManager.getApplicationInfo(packageName, 128);
         useDefault = !applicationInfo.metaData.containsKey("UMENG_CHANNEL");
      } catch (Exception ignored) {
      }

      // When true, the whole request goes to the inherited dispatchOcr and nothing below runs.
      if (useDefault) {
         this.dispatchOcr(context, vo, callback);
      } else {
         // A null match ends the call with status -1 and the message "error "; without a callback
         // it ends silently.
         LanguageVO language = this.findLanguage(vo.getSourceCountry());
         if (language == null) {
            if (callback != null) {
               callback.onStatusChanged(-1, "error ");
            }

            return;
         }

         // At this point the request carries only the matched language's code; the observer gets
         // it along with the original input.
         SpaceOcrReq req = new SpaceOcrReq();
         req.setLanguage(language.languageCode);
         Analytics.onEvent(context, "Space_OCR");
         Bitmap bitmap = vo.getBitmap();
         // Filled by the task given to the shared executor, so the bytes are not read here but
         // reach the observer through bind.
         BackgroundResultHolder<byte[]> result = new BackgroundResultHolder<>();
         AppExecutors.instance.get().executor.execute(new MultiTaskRunnable5(bitmap, result, 1));
         // The observer is built with this engine, the callback, the request and the original
         // input object.
         FutureBinder.bind(result, new OcrRequestObserver(this, callback, req, vo));
      }
   }

   @Override
   public final int getType() {
      return 7;
   }

   @Override
   public final void close() {
   }
}
