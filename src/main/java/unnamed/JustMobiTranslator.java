/*
 * Provides one translation provider, type 29, that lists the languages it offers and sends single
 * texts to a RapidAPI-hosted endpoint through a shared HTTP service. The language list is built on
 * first request and cached in a field. translate depends on the inherited findLanguage to turn the
 * target country into a LanguageVO. Single requests run on the RxJava io scheduler and report to
 * the supplied callback on the Android main thread. List requests go to the inherited
 * translateWithProviders instead.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.JustMobiTranslateReq;
import com.mg.translation.http.tranlsate.justmobi.JustMobiTranslateService;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public final class JustMobiTranslator extends TranslationRouter {
   /**
    * Null until getSupportedLanguages first runs; because the field is public, outside code can
    * replace it, and setting it back to null forces a rebuild on the next call.
    */
   public ArrayList<LanguageVO> languages;
   /**
    * Used to read the API key from the config, to resolve the key-error text and to build the
    * error mapper.
    */
   public final Context context;

   public JustMobiTranslator(Context context) {
      this.context = context;
   }

   @Override
   public final int getProviderType() {
      // translate passes this same value, 29, to onResult when the content is empty.
      return 29;
   }

   @Override
   public final List<LanguageVO> getSupportedLanguages() {
      // Built only on the first call. Later calls skip the block and reuse the filled list.
      if (this.languages == null) {
         this.languages = new ArrayList<>();
         // Each entry takes a name, a string resource for the shown label and a code string, and
         // callers get the entries back in the order they are added here.
         this.languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
         this.languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
         this.languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
         this.languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
         this.languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
         this.languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
         this.languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
         this.languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
         this.languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
         this.languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
         this.languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
         this.languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
         this.languages.add(new LanguageVO("German", StringResources.language_German, "de"));
         this.languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
         this.languages.add(new LanguageVO("English", StringResources.language_English, "en"));
         this.languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
         this.languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
         this.languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
         this.languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
         this.languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
         this.languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
         this.languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
         this.languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
         this.languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
         this.languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
         this.languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
         this.languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
         this.languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
         this.languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
         this.languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
         this.languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
         this.languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
         this.languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
         this.languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
         this.languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
         this.languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
         this.languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
         this.languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
         this.languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jw"));
         this.languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
         this.languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
         this.languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
         this.languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
         this.languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
         this.languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
         this.languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
         this.languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
         this.languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
         this.languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
         this.languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
         this.languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
         this.languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
         this.languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
         this.languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
         this.languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
         this.languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
         this.languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
         this.languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
         this.languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
         this.languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
         this.languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
         this.languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
         this.languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
         this.languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
         // Shares the "pt" code and language resource with the plain Portuguese entry; the extra
         // name and the Brazil country resource are the only fields that set it apart.
         this.languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil",
               StringResources.country_Brazil));
         this.languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
         this.languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
         this.languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
         this.languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
         this.languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
         this.languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
         this.languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
         this.languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
         this.languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
         this.languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
         this.languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
         this.languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
         this.languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
         this.languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
         this.languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
         this.languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
         this.languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
         this.languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
         this.languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
         this.languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
         this.languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
         this.languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
         this.languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
         this.languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
         this.languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh"));
         // Unlike the Brazil entry, which adds country fields through the five-argument
         // constructor, this entry is told apart from "zh" by the region suffix inside its code.
         this.languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh_TW"));
         this.languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
      }

      // The cached list itself is returned, not a copy, so edits a caller makes show up for every
      // later caller.
      return this.languages;
   }

   /**
    * Empty because this provider keeps no open resource in its own fields that would need
    * releasing.
    */
   @Override
   public final void close() {
   }

   @Override
   public final void translate(BaseTranslateVO vo, TranslateEngineCallback callback) {
      // A null callback or a null request returns at once, and nothing is reported because there
      // is nowhere to report it.
      if (callback != null) {
         if (vo != null) {
            // A missing config leaves the key null. A null key fails the check below, so the call
            // continues down the normal request path.
            ApiConfig config = TranslateUtils.getApiConfig();
            String apiKey;
            if (config != null) {
               apiKey = config.getJustMobiRapidApiKey(this.context);
            } else {
               apiKey = null;
            }

            // The literal sits on the left so that a null key compares false instead of throwing.
            // When the key equals this fixed value, the call reports status -99 with the key-error
            // text and sends no request.
            if ("a7521".equals(apiKey)) {
               callback.onStatusChanged(-99, this.context.getString(StringResources.error_key_tips));
            } else if (vo instanceof ListTranslateVO) {
               this.translateWithProviders(this.context, (ListTranslateVO)vo, callback);
            } else {
               // TextUtils.isEmpty is true for both null and empty content. Either one is answered
               // at once with success false and provider type 29, without any network call.
               if (TextUtils.isEmpty(vo.getContent())) {
                  callback.onResult(vo, 29, false);
                  return;
               }

               String content = vo.getContent();
               vo.getSourceCountry();
               String toCountry = vo.getToCountry();
               // A new request object is built for each call and carries only the text and, when
               // one is found, the target language.
               JustMobiTranslateReq req = new JustMobiTranslateReq();
               // The lookup is keyed on the target country. If it finds nothing, toLang stays
               // unset and the request is still sent with the text alone.
               LanguageVO toLanguage = this.findLanguage(toCountry, false);
               if (toLanguage != null) {
                  req.setToLang(toLanguage.languageCode);
               }

               req.setText(content);
               // The service is the shared instance held by ApiServices.getInstance().
               JustMobiTranslateService service = ApiServices.getInstance().justMobiTranslate;
               // The config is read a second time for the header value, so a null config here
               // sends a null key even though the first read passed.
               ApiConfig requestConfig = TranslateUtils.getApiConfig();
               // The first argument is the RapidAPI host header, and the request is flattened to a
               // field map by GsonMapConverter. onErrorReturn turns stream errors into a value
               // through ErrorResultMapper, so that value reaches JustMobiResultConsumer.
               // ListSuccessListener, as the second subscribe argument, is RxJava's error consumer
               // for anything the mapper itself throws.
               service.justMobiTranslateText("translate-all-languages.p.rapidapi.com", requestConfig != null ? requestConfig.getJustMobiRapidApiKey(this.context) : null, GsonMapConverter.convertToMap(req)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).onErrorReturn(new ErrorResultMapper(this.context)).subscribe(new JustMobiResultConsumer(this, vo, callback), new ListSuccessListener(this, vo, callback));
            }
         }
      }
   }
}
