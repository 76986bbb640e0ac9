/*
 * Translates text through a remote HTTP translation endpoint and reports the outcome to a
 * TranslateEngineCallback, as one provider behind TranslationRouter. translate() chooses one of
 * three request paths. A list of OCR results goes out as one JSON batch, single-line text goes as
 * a field map, and multi-line text is split on newlines and also sent as a JSON batch. Each path
 * resolves the target code through findLanguage and the table that initLanguages builds lazily,
 * runs the call on an IO thread, and delivers the outcome on the Android main thread to separate
 * success and error consumer objects. The stored Context supplies the API key and localized error
 * text.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.AibitTranslateJsonReq;
import com.mg.translation.http.req.AibitTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Besides the final Context, the only state is the lazily built languages table, so requests on
 * one instance share just that table and the lock taken on the OCR-list path.
 */
public final class AibitTranslator extends TranslationRouter {
	
	/**
	 * Read on every translate call to fetch the API key and the error-tip string, and handed to
	 * the error fallbacks; being final, it ties each instance to a single Context for its
	 * lifetime.
	 */
	public final Context context;
	
	/**
	 * Does no table or network work; languages stays null until getSupportedLanguages or
	 * initLanguages runs.
	 */
	public AibitTranslator(final Context context) {
		
		super();
		this.context = context;
		
	}
	
	@Override
	public int getProviderType() {
		// Fixed identifier this provider reports; the empty-content path in translate passes this
		// same value back through callback.onResult.
		return 27;
	}
	
	/**
	 * Builds the table on the first call only; later calls return the same list object held in the
	 * field, so a change one caller makes to it is seen by every later caller.
	 */
	@Override
	public List<LanguageVO> getSupportedLanguages() {
		if(languages==null){
			initLanguages();
		}
		return languages;
	}
	
	/**
	 * Nothing is released here: the Disposables returned by the subscribe calls in translate are
	 * not kept, so closing cannot cancel a request already in flight.
	 */
	@Override
	public void close() {}
	
	/**
	 * Returns at once; the request runs in an RxJava chain and the callback fires later on the
	 * main thread. A null callback or null object makes the call a silent no-op with no status or
	 * result reported.
	 */
	@Override
	public void translate(final BaseTranslateVO object, final TranslateEngineCallback callback) {
		
		// Checked first so no later branch has to guard the callback; with a null callback the
		// caller gets no signal at all.
		if(callback==null) {
			return;
		}
		if(object==null) {
			return;
		}
		
		// the key value "a7521" is rejected with the key error tip
		String key = TranslateUtils.getAibitKey(context);
		if("a7521".equals(key)) {
			// Status -99 with the key-error text is the only report in this case; onResult is not
			// called and no request is made.
			callback.onStatusChanged(-99, context.getString(StringResources.error_key_tips));
			return;
		}
		
		// This check comes before the empty-content test, so a ListTranslateVO is sent even when
		// its own getContent() is empty; its text comes from its OCR results instead.
		if(object instanceof ListTranslateVO){
			ListTranslateVO listTranslateVO = ((ListTranslateVO)object);
			// The lock covers only building the request and subscribing; because subscribeOn moves
			// the call to the IO scheduler, the lock is released before any response arrives, so
			// it serializes request setup between threads sharing this instance.
			synchronized (this){
				List<OcrResultVO> reslut = listTranslateVO.getOcrResultVOList();
				// getContentList turns the OCR results into the strings of the JSON batch; the
				// same reslut list is also handed to ListTranslateResultConsumer together with the
				// VO and the callback.
				ArrayList<String> list = TranslateUtils.getContentList(reslut);
				String toCountry = listTranslateVO.getToCountry();
				AibitTranslateJsonReq req = new AibitTranslateJsonReq();
				// If findLanguage returns null for the target country, setTo is skipped and the
				// request goes out with no target code; nothing here reports that case to the
				// callback.
				LanguageVO languageVO = findLanguage(toCountry, false);
				if(languageVO!=null){
					req.setTo(languageVO.languageCode);
				}
				req.setJson(list);
				// Serialized by JsonUtils and sent as a raw UTF-8 JSON body, unlike the
				// single-line path, which sends a field map.
				RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(req));
				// onErrorReturn replaces a failed request with the value ErrorFallback produces,
				// and that value reaches ListTranslateResultConsumer as if it were a response;
				// JsonErrorConsumer sees an error only if the fallback itself throws or the
				// success consumer throws.
				ApiServices.getInstance().aibitTranslate.aibitTranslateTextJson("aibit-translator.p.rapidapi.com", TranslateUtils.getAibitKey(context),
						body).subscribeOn(Schedulers.io()).observeOn(
						AndroidSchedulers.mainThread()).onErrorReturn(new ErrorFallback(context, 0)).subscribe(
						new ListTranslateResultConsumer(this, listTranslateVO, callback, reslut, 0),
						new JsonErrorConsumer(this, 1, listTranslateVO, callback));
			}
			// Stops list requests from also running through the text paths below on the VO's own
			// content.
			return;
		}
		
		// TextUtils.isEmpty is true for null or zero-length content; the callback then gets the
		// original object with false and no request is sent. Whitespace-only text such as " " is
		// not empty and goes on to the network.
		if(TextUtils.isEmpty(object.getContent())){
			callback.onResult(object, getProviderType(), false);
			return;
		}
		
		// String.split drops trailing empty strings. So "Hello\n" gives one element and takes the
		// single-line path, "a\nb" gives two, and "\n\nb" gives three (two empty strings, then
		// "b"); the last two take the batch path.
		String[] strings = object.getContent().split("\n");
		if(strings.length==1){
			// The whole original content is sent, not strings[0], so the trailing newline of an
			// input like "Hello\n" stays in the submitted text.
			String content = object.getContent();
			object.getSourceCountry();
			String toCountry = object.getToCountry();
			AibitTranslateReq req = new AibitTranslateReq();
			LanguageVO languageVO = findLanguage(toCountry, false);
			if(languageVO!=null){
				req.setTo(languageVO.languageCode);
			}
			req.setText(content);
			// GsonMapConverter flattens the request object into a map sent as fields, not as a
			// JSON body. On failure TranslateErrorHandler supplies the fallback value, which
			// reaches TextSuccessConsumer; SingleErrorConsumer only sees errors raised after that
			// point.
			ApiServices.getInstance().aibitTranslate.aibitTranslateText("aibit-translator.p.rapidapi.com", TranslateUtils.getAibitKey(context),
					GsonMapConverter.convertToMap(req)).subscribeOn(Schedulers.io()).observeOn(
					AndroidSchedulers.mainThread()).onErrorReturn(new TranslateErrorHandler(context, 1)).subscribe(new TextSuccessConsumer(this, object,
					callback, 0), new SingleErrorConsumer(this, object, callback, 1));
		}else{
			// Each line becomes one batch element in its original order, empty middle lines
			// included. AibitBatchResultConsumer later receives the original object and callback,
			// not this line list.
			ArrayList<String> list = new ArrayList<>();
			Collections.addAll(list, strings);
			String toCountry = object.getToCountry();
			AibitTranslateJsonReq req = new AibitTranslateJsonReq();
			LanguageVO languageVO = findLanguage(toCountry, false);
			if(languageVO!=null){
				req.setTo(languageVO.languageCode);
			}
			req.setJson(list);
			RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=UTF-8"), JsonUtils.toJson(req));
			// Same endpoint, body format and ErrorFallback as the OCR-list path, but without the
			// lock and with different consumers, so the result is tied to the single
			// BaseTranslateVO rather than to OCR results.
			ApiServices.getInstance().aibitTranslate.aibitTranslateTextJson("aibit-translator.p.rapidapi.com", TranslateUtils.getAibitKey(context),
					body).subscribeOn(Schedulers.io()).observeOn(
					AndroidSchedulers.mainThread()).onErrorReturn(new ErrorFallback(context, 0)).subscribe(
					new AibitBatchResultConsumer(this, object, callback, 1),
					new ProviderResultFallbackConsumer(this, object, callback, 1));
		}
		
	}
	
	/**
	 * Null until initLanguages runs; because it is public and not final, other code can read or
	 * replace it directly.
	 */
	public ArrayList<LanguageVO> languages;
	/**
	 * Each call builds a fresh list and assigns it, discarding any earlier one;
	 * getSupportedLanguages calls it only while the field is null. Each entry holds a key string,
	 * a string resource id for display, and the code that translate() passes to setTo, so the code
	 * written here is the target the request carries.
	 */
	public final void initLanguages() {
		languages = new ArrayList<LanguageVO>();
		// Entries stay in the order written. That order is mostly alphabetical by key, with some
		// exceptions such as Tamazight placed after Bengali, so code that relies on position sees
		// this order, not a sorted one.
		languages.add(new LanguageVO("Afar", StringResources.language_Afar, "aa"));
		languages.add(new LanguageVO("Abkhaz", StringResources.language_Abkhaz, "ab"));
		languages.add(new LanguageVO("Acehnese", StringResources.language_Acehnese, "ace"));
		languages.add(new LanguageVO("Acholi", StringResources.language_Acholi, "ach"));
		languages.add(new LanguageVO("Afrikaans", StringResources.language_Afrikaans, "af"));
		languages.add(new LanguageVO("Albanian", StringResources.language_Albanian, "sq"));
		languages.add(new LanguageVO("Alur", StringResources.language_Alur, "alz"));
		languages.add(new LanguageVO("Amharic", StringResources.language_Amharic, "am"));
		languages.add(new LanguageVO("Arabic", StringResources.language_Arabic, "ar"));
		languages.add(new LanguageVO("Armenian", StringResources.language_Armenian, "hy"));
		languages.add(new LanguageVO("Assamese", StringResources.language_Assamese, "as"));
		languages.add(new LanguageVO("Aymara", StringResources.language_Aymara, "ay"));
		languages.add(new LanguageVO("Awadhi", StringResources.language_Awadhi, "awa"));
		languages.add(new LanguageVO("Azerbaijani", StringResources.language_Azerbaijani, "az"));
		languages.add(new LanguageVO("Bashkir", StringResources.language_Bashkir, "ba"));
		languages.add(new LanguageVO("Balinese", StringResources.language_Balinese, "ban"));
		languages.add(new LanguageVO("Bambara", StringResources.language_Bambara, "bm"));
		languages.add(new LanguageVO("Basque ", StringResources.language_Basque, "eu"));
		languages.add(new LanguageVO("Baoule", StringResources.language_Baoule, "bci"));
		languages.add(new LanguageVO("Belarusian", StringResources.language_Belarusian, "be"));
		languages.add(new LanguageVO("Bemba", StringResources.language_Bemba, "bem"));
		languages.add(new LanguageVO("Bengali", StringResources.language_Bengali, "bn"));
		
		// Codes may carry a script or region suffix, such as "ber-latn" here and "bm-nkoo",
		// "zh-CN", "zh-TW" and "pt-br" further down; they are passed on exactly as written.
		languages.add(new LanguageVO("Tamazight", StringResources.language_Tamazight, "ber"));
		languages.add(new LanguageVO("Tamazight_Latin", StringResources.language_Tamazight_Latin, "ber-latn"));
		
		languages.add(new LanguageVO("Betawi", StringResources.language_Betawi, "bew"));
		languages.add(new LanguageVO("Bhojpuri", StringResources.language_Bhojpuri, "bho"));
		languages.add(new LanguageVO("Bikol", StringResources.language_Bikol, "bik"));
		languages.add(new LanguageVO("Nko", StringResources.language_Nko, "bm-nkoo"));
		languages.add(new LanguageVO("Tibetan", StringResources.language_Tibetan, "bo"));
		languages.add(new LanguageVO("Bosnian", StringResources.language_Bosnian, "bs"));
		languages.add(new LanguageVO("Bulgaria", StringResources.language_Bulgarian, "bg"));
		languages.add(new LanguageVO("Breton", StringResources.language_Breton, "br"));
		
		languages.add(new LanguageVO("Batak_Toba", StringResources.language_Batak_Toba, "btg"));
		languages.add(new LanguageVO("Batak_Simalungun", StringResources.language_Batak_Simalungun, "bts"));
		languages.add(new LanguageVO("Batak_Karo", StringResources.language_Batak_Karo, "btx"));
		languages.add(new LanguageVO("Buryat", StringResources.language_Buryat, "bua"));
		languages.add(new LanguageVO("Catalan", StringResources.language_Catalan, "ca"));
		languages.add(new LanguageVO("Cebuano", StringResources.language_Cebuano, "ceb"));
		languages.add(new LanguageVO("Kiga", StringResources.language_Kiga, "cgg"));
		languages.add(new LanguageVO("Meadow_Mari", StringResources.language_Meadow_Mari, "chm"));
		languages.add(new LanguageVO("Hakha_Chin", StringResources.language_Hakha_Chin, "cnh"));
		// Simplified and Traditional Chinese differ only by the region suffix in their codes.
		languages.add(new LanguageVO("Chinese", StringResources.language_Chinese, "zh-CN"));
		languages.add(new LanguageVO("Traditional_Chinese", StringResources.language_Traditional_Chinese, "zh-TW"));
		
		languages.add(new LanguageVO("Corsican", StringResources.language_Corsican, "co"));
		languages.add(new LanguageVO("Crimean_Tatar", StringResources.language_Crimean_Tatar, "crh"));
		languages.add(new LanguageVO("Seychellois_Creole", StringResources.language_Seychellois_Creole, "crs"));
		
		languages.add(new LanguageVO("Chuvash", StringResources.language_Chuvash, "cv"));
		languages.add(new LanguageVO("Croatian", StringResources.language_Croatian, "hr"));
		languages.add(new LanguageVO("Czech", StringResources.language_Czech, "cs"));
		languages.add(new LanguageVO("Danish", StringResources.language_Danish, "da"));
		languages.add(new LanguageVO("Dogri", StringResources.language_Dogri, "doi"));
		languages.add(new LanguageVO("Dinka", StringResources.language_Dinka, "din"));
		languages.add(new LanguageVO("Dombe", StringResources.language_Dombe, "dov"));
		languages.add(new LanguageVO("Dyula", StringResources.language_Dyula, "dyu"));
		languages.add(new LanguageVO("Dzongkha", StringResources.language_Dzongkha, "dz"));
		languages.add(new LanguageVO("Dutch", StringResources.language_Dutch, "nl"));
		languages.add(new LanguageVO("English", StringResources.language_English, "en"));
		languages.add(new LanguageVO("Esperanto ", StringResources.language_Esperanto, "eo"));
		languages.add(new LanguageVO("Estonian", StringResources.language_Estonian, "et"));
		languages.add(new LanguageVO("Ewe", StringResources.language_Ewe, "ee"));
		languages.add(new LanguageVO("Fula", StringResources.language_Fula, "ff"));
		languages.add(new LanguageVO("Fijian", StringResources.language_Fijian, "fj"));
		languages.add(new LanguageVO("Faroese", StringResources.language_Faroese, "fo"));
		languages.add(new LanguageVO("Fon", StringResources.language_Fon, "fon"));
		languages.add(new LanguageVO("Filipino", StringResources.language_Filipino, "tl"));
		languages.add(new LanguageVO("Finnish", StringResources.language_Finnish, "fi"));
		languages.add(new LanguageVO("French", StringResources.language_French, "fr"));
		languages.add(new LanguageVO("Friulian", StringResources.language_Friulian, "fur"));
		languages.add(new LanguageVO("Frisian", StringResources.language_Frisian, "fy"));
		
		languages.add(new LanguageVO("Galician", StringResources.language_Galician, "gl"));
		languages.add(new LanguageVO("Georgian", StringResources.language_Georgian, "ka"));
		languages.add(new LanguageVO("German", StringResources.language_German, "de"));
		languages.add(new LanguageVO("Greek", StringResources.language_Greek, "el"));
		languages.add(new LanguageVO("Guarani", StringResources.language_Guarani, "gn"));
		languages.add(new LanguageVO("Gujarati", StringResources.language_Gujarati, "gu"));
		languages.add(new LanguageVO("Manx", StringResources.language_Manx, "gv"));
		languages.add(new LanguageVO("Haitian", StringResources.language_Haitian, "ht"));
		languages.add(new LanguageVO("Hausa", StringResources.language_Hausa, "ha"));
		languages.add(new LanguageVO("Hawaiian", StringResources.language_Hawaiian, "haw"));
		languages.add(new LanguageVO("Hebrew", StringResources.language_Hebrew, "iw"));
		languages.add(new LanguageVO("Hindi", StringResources.language_Hindi, "hi"));
		languages.add(new LanguageVO("Hmong", StringResources.language_Hmong, "hmn"));
		languages.add(new LanguageVO("Hungarian", StringResources.language_Hungarian, "hu"));
		languages.add(new LanguageVO("Hunsrik", StringResources.language_Hunsrik, "hrx"));
		languages.add(new LanguageVO("Icelandic", StringResources.language_Icelandic, "is"));
		languages.add(new LanguageVO("Igbo", StringResources.language_Igbo, "ig"));
		languages.add(new LanguageVO("Iban", StringResources.language_Iban, "iba"));
		languages.add(new LanguageVO("Ilocano", StringResources.language_Ilocano, "ilo"));
		languages.add(new LanguageVO("Indonesian", StringResources.language_Indonesian, "id"));
		languages.add(new LanguageVO("irish", StringResources.language_Irish, "ga"));
		
		languages.add(new LanguageVO("Italian", StringResources.language_Italian, "it"));
		languages.add(new LanguageVO("Japanese", StringResources.language_Japanese, "ja"));
		languages.add(new LanguageVO("Jamaican_Patois", StringResources.language_Jamaican_Patois, "jam"));
		languages.add(new LanguageVO("Javanese", StringResources.language_Javanese, "jw"));
		languages.add(new LanguageVO("Kannada", StringResources.language_Kannada, "kn"));
		languages.add(new LanguageVO("Jingpo", StringResources.language_Jingpo, "kac"));
		languages.add(new LanguageVO("Qeqchi", StringResources.language_Qeqchi, "kek"));
		languages.add(new LanguageVO("Khasi", StringResources.language_Khasi, "kha"));
		languages.add(new LanguageVO("Kazakh", StringResources.language_Kazakh, "kk"));
		languages.add(new LanguageVO("Kalaallisut", StringResources.language_Kalaallisut, "kl"));
		languages.add(new LanguageVO("Khmer", StringResources.language_Khmer, "km"));
		
		languages.add(new LanguageVO("Kanuri", StringResources.language_Kanuri, "kr"));
		languages.add(new LanguageVO("Kituba", StringResources.language_Kituba, "ktu"));
		languages.add(new LanguageVO("Kinyarwanda", StringResources.language_Kinyarwanda, "rw"));
		languages.add(new LanguageVO("Konkani", StringResources.language_Konkani, "gom"));
		languages.add(new LanguageVO("Korean", StringResources.language_Korean, "ko"));
		languages.add(new LanguageVO("Krio", StringResources.language_Krio, "kri"));
		languages.add(new LanguageVO("Kurdish", StringResources.language_Kurdish, "ku"));
		languages.add(new LanguageVO("Sorani", StringResources.language_Sorani, "ckb"));
		languages.add(new LanguageVO("Kyrgyz", StringResources.language_Kyrgyz, "ky"));
		languages.add(new LanguageVO("Lao", StringResources.language_Lao, "lo"));
		languages.add(new LanguageVO("Latin", StringResources.language_Latin, "la"));
		languages.add(new LanguageVO("Latvian", StringResources.language_Latvian, "lv"));
		languages.add(new LanguageVO("Limburgish", StringResources.language_Limburgish, "li"));
		languages.add(new LanguageVO("Ligurian", StringResources.language_Ligurian, "lij"));
		languages.add(new LanguageVO("Lingala", StringResources.language_Lingala, "ln"));
		languages.add(new LanguageVO("Lithuanian", StringResources.language_Lithuanian, "lt"));
		languages.add(new LanguageVO("Lombard", StringResources.language_Lombard, "lmo"));
		languages.add(new LanguageVO("Luganda", StringResources.language_Luganda, "lg"));
		languages.add(new LanguageVO("Luo", StringResources.language_Luo, "luo"));
		languages.add(new LanguageVO("Luxembourgish", StringResources.language_Luxembourgish, "lb"));
		
		languages.add(new LanguageVO("Macedonian", StringResources.language_Macedonian, "mk"));
		languages.add(new LanguageVO("Maithili", StringResources.language_Maithili, "mai"));
		languages.add(new LanguageVO("Madurese", StringResources.language_Madurese, "mad"));
		languages.add(new LanguageVO("Makassar", StringResources.language_Makassar, "mak"));
		languages.add(new LanguageVO("Mam", StringResources.language_Mam, "mam"));
		languages.add(new LanguageVO("Malagasy", StringResources.language_Malagasy, "mg"));
		languages.add(new LanguageVO("Marshallese", StringResources.language_Marshallese, "mh"));
		languages.add(new LanguageVO("Mauritian_Creole", StringResources.language_Mauritian_Creole, "mfe"));
		languages.add(new LanguageVO("Malay", StringResources.language_Malay, "ms"));
		languages.add(new LanguageVO("Malayalam", StringResources.language_Malayalam, "ml"));
		languages.add(new LanguageVO("Maltese", StringResources.language_Maltese, "mt"));
		languages.add(new LanguageVO("Maori", StringResources.language_Maori, "mi"));
		languages.add(new LanguageVO("Marathi", StringResources.language_Marathi, "mr"));
		languages.add(new LanguageVO("Minangkabau", StringResources.language_Minangkabau, "min"));
		languages.add(new LanguageVO("Mizo", StringResources.language_Mizo, "lus"));
		languages.add(new LanguageVO("Mongolian ", StringResources.language_Mongolian, "mn"));
		languages.add(new LanguageVO("Burmese", StringResources.language_Burmese, "my"));
		languages.add(new LanguageVO("Ndau", StringResources.language_Ndau, "ndc"));
		
		languages.add(new LanguageVO("Nepali", StringResources.language_Nepali, "ne"));
		languages.add(new LanguageVO("Newari", StringResources.language_Newari, "new"));
		languages.add(new LanguageVO("Nahuatl", StringResources.language_Nahuatl, "nhe"));
		languages.add(new LanguageVO("Norwegian", StringResources.language_Norwegian, "no"));
		languages.add(new LanguageVO("Nuer", StringResources.language_Nuer, "nus"));
		languages.add(new LanguageVO("Chichewa", StringResources.language_Chichewa, "ny"));
		languages.add(new LanguageVO("Occitan", StringResources.language_Occitan, "oc"));
		languages.add(new LanguageVO("Oriya", StringResources.language_Oriya, "or"));
		languages.add(new LanguageVO("Oromo", StringResources.language_Oromo, "om"));
		languages.add(new LanguageVO("Pashto", StringResources.language_Pashto, "ps"));
		languages.add(new LanguageVO("Pangasinan", StringResources.language_Pangasinan, "pag"));
		languages.add(new LanguageVO("Kapampangan", StringResources.language_Kapampangan, "pam"));
		languages.add(new LanguageVO("Papiamento", StringResources.language_Papiamento, "pap"));
		languages.add(new LanguageVO("Persian", StringResources.language_Persian, "fa"));
		languages.add(new LanguageVO("Polish", StringResources.language_Polish, "pl"));
		languages.add(new LanguageVO("Portuguese", StringResources.language_Portuguese, "pt"));
		// Reuses the Portuguese label and code "pt" but adds a key and a Brazil country resource
		// through the five-argument constructor. As a result, code "pt" appears in two entries and
		// key "Portuguese_Brazil" in two, and a lookup that stops at its first match gets
		// whichever comes first here.
		languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese, "pt", "Portuguese_Brazil", StringResources.country_Brazil));
		// Second Portuguese_Brazil entry, with its own label resource and code "pt-br"; together
		// with the entry above, one key leads to two different codes depending on which entry a
		// lookup takes.
		languages.add(new LanguageVO("Portuguese_Brazil", StringResources.language_Portuguese_Brazil, "pt-br"));
		languages.add(new LanguageVO("Punjabi", StringResources.language_Punjabi, "pa"));
		
		languages.add(new LanguageVO("Quechua", StringResources.language_Quechua, "qu"));
		languages.add(new LanguageVO("Romanian", StringResources.language_Romanian, "ro"));
		languages.add(new LanguageVO("Romani", StringResources.language_Romani, "rom"));
		languages.add(new LanguageVO("Rundi", StringResources.language_Rundi, "rn"));
		languages.add(new LanguageVO("Russian", StringResources.language_Russian, "ru"));
		languages.add(new LanguageVO("Samoan", StringResources.language_Samoan, "sm"));
		languages.add(new LanguageVO("Sanskrit", StringResources.language_Sanskrit, "sa"));
		languages.add(new LanguageVO("Gaelic", StringResources.language_Gaelic, "gd"));
		languages.add(new LanguageVO("Sicilian", StringResources.language_Sicilian, "scn"));
		languages.add(new LanguageVO("Sami", StringResources.language_Sami, "se"));
		languages.add(new LanguageVO("Sango", StringResources.language_Sango, "sg"));
		languages.add(new LanguageVO("Shan", StringResources.language_Shan, "shn"));
		languages.add(new LanguageVO("Sepedi", StringResources.language_Sepedi, "nso"));
		languages.add(new LanguageVO("Serbian", StringResources.language_Serbian, "sr"));
		languages.add(new LanguageVO("Southern_Sotho", StringResources.language_Southern_Sotho, "st"));
		languages.add(new LanguageVO("Shona", StringResources.language_Shona, "sn"));
		languages.add(new LanguageVO("Sindhi", StringResources.language_Sindhi, "sd"));
		languages.add(new LanguageVO("Sinhala", StringResources.language_Sinhala, "si"));
		languages.add(new LanguageVO("Slovak", StringResources.language_Slovak, "sk"));
		languages.add(new LanguageVO("Slovenian", StringResources.language_Slovenian, "sl"));
		languages.add(new LanguageVO("Somali", StringResources.language_Somali, "so"));
		languages.add(new LanguageVO("Spanish", StringResources.language_Spanish, "es"));
		languages.add(new LanguageVO("Sundanese", StringResources.language_Sundanese, "su"));
		languages.add(new LanguageVO("Swahili", StringResources.language_Swahili, "sw"));
		languages.add(new LanguageVO("Swedish", StringResources.language_Swedish, "sv"));
		languages.add(new LanguageVO("Swati", StringResources.language_Swati, "ss"));
		languages.add(new LanguageVO("Tajik", StringResources.language_Tajik, "tg"));
		languages.add(new LanguageVO("Tamil", StringResources.language_Tamil, "ta"));
		languages.add(new LanguageVO("Tatar", StringResources.language_Tatar, "tt"));
		languages.add(new LanguageVO("Telugu", StringResources.language_Telugu, "te"));
		languages.add(new LanguageVO("Tulu", StringResources.language_Tulu, "tcy"));
		languages.add(new LanguageVO("Tetum", StringResources.language_Tetum, "tet"));
		languages.add(new LanguageVO("Thai", StringResources.language_Thai, "th"));
		languages.add(new LanguageVO("Tigrinya", StringResources.language_Tigrinya, "ti"));
		languages.add(new LanguageVO("Tiv", StringResources.language_Tiv, "tiv"));
		languages.add(new LanguageVO("Tswana", StringResources.language_Tswana, "tn"));
		languages.add(new LanguageVO("Tongan", StringResources.language_Tongan, "to"));
		languages.add(new LanguageVO("Tok_Pisin", StringResources.language_Tok_Pisin, "tpi"));
		languages.add(new LanguageVO("Tsonga", StringResources.language_Tsonga, "ts"));
		languages.add(new LanguageVO("Tumbuka", StringResources.language_Tumbuka, "tum"));
		languages.add(new LanguageVO("Tahitian", StringResources.language_Tahitian, "ty"));
		languages.add(new LanguageVO("Turkish", StringResources.language_Turkish, "tr"));
		languages.add(new LanguageVO("Turkmen", StringResources.language_Turkmen, "tk"));
		// Akan sits between Turkmen and Ukrainian rather than with the A entries at the top of the
		// list.
		languages.add(new LanguageVO("Akan", StringResources.language_Akan, "ak"));
		languages.add(new LanguageVO("Ukrainian", StringResources.language_Ukrainian, "uk"));
		languages.add(new LanguageVO("Urdu", StringResources.language_Urdu, "ur"));
		languages.add(new LanguageVO("Uyghur", StringResources.language_Uyghur, "ug"));
		languages.add(new LanguageVO("Uzbek ", StringResources.language_Uzbek, "uz"));
		
		languages.add(new LanguageVO("Venetian", StringResources.language_Venetian, "vec"));
		languages.add(new LanguageVO("Vietnamese", StringResources.language_Vietnamese, "vi"));
		languages.add(new LanguageVO("Waray", StringResources.language_Waray, "war"));
		languages.add(new LanguageVO("Welsh", StringResources.language_Welsh, "cy"));
		
		languages.add(new LanguageVO("Xhosa", StringResources.language_Xhosa, "xh"));
		languages.add(new LanguageVO("Yiddish", StringResources.language_Yiddish, "yi"));
		languages.add(new LanguageVO("Yoruba", StringResources.language_Yoruba, "yo"));
		languages.add(new LanguageVO("Yucatec_Maya", StringResources.language_Yucatec_Maya, "yua"));
		languages.add(new LanguageVO("Cantonese", StringResources.language_Cantonese, "yue"));
		languages.add(new LanguageVO("Zhuang", StringResources.language_Zhuang, "za"));
		// Last entry, and no default is appended after it; a target country with no entry in this
		// table makes translate() send its request without a target code.
		languages.add(new LanguageVO("Zulu", StringResources.language_Zulu, "zu"));
	}
	
}
