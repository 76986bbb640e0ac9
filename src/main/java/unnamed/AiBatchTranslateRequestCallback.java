/*
 * Sends one AI translation request for a whole list of texts and routes its outcome to a pair of
 * consumers. Both kinds pack every text into a single message with role "user", whose content is a
 * JSON object keyed by each text's position. They then subscribe a result consumer for success and
 * a TranslationErrorConsumer for errors, and both share the options, emitter and quota result.
 * Kind 0 puts the owner's prompt messages ahead of that message. Other kinds send only that
 * message and pass the source and target languages as translation options.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds and sends a batch translation request once quota is granted. kind 0 requires owner to be
 * an GoogleTranslateHandler, and any other kind requires a LanguageSourceA.
 */
public final class AiBatchTranslateRequestCallback implements TranslationRouter.RequestCallback {

	public final int kind;
	public final TranslationRouter owner;
	public final ArrayList texts;
	public final ListTranslateVO options;
	public final TranslateEngineCallback emitter;
	/**
	 * Handed unchanged to the result consumer of either kind.
	 */
	public final List results;
	
	public AiBatchTranslateRequestCallback(TranslationRouter owner, ArrayList texts, ListTranslateVO options, TranslateEngineCallback emitter, List results, int kind) {
		this.kind = kind;
		this.owner = owner;
		this.texts = texts;
		this.options = options;
		this.emitter = emitter;
		this.results = results;
	}
	
	@Override
	public final void onRequestReady(AiTranslationManager.QuotaResult quotaResult) {
		switch (kind) {
			case 0: 
			    GoogleTranslateHandler handler = (GoogleTranslateHandler)owner;
				Context context = handler.context;
				String fromCountry = options.getSourceCountry();
				String toCountry = options.getToCountry();
				// The list returned by buildPrompt is extended in place, so the user message comes
				// after every prompt message.
				ArrayList<DeepSeekContentReq> messages = handler.buildPrompt(toCountry, true);
				DeepSeekContentReq msg = new DeepSeekContentReq();
				msg.setRole("user");
				Map<String, String> content = new LinkedHashMap<>();
				// Example: texts ["Hi", "Bye"] give "0"→"Hi" and "1"→"Bye". LinkedHashMap keeps
				// that insertion order, and repeated texts still get separate keys. Each element
				// must be a String, or the cast throws ClassCastException.
				for(int i = 0; i < texts.size(); i++){
					content.put(String.valueOf(i), (String)texts.get(i));
				}
				msg.setContent(JsonUtils.toJson(content));
				messages.add(msg);
				DeepSeekTranslateReq req = new DeepSeekTranslateReq(messages);
				req.setModel("deepseek-v4-flash");
					
				TranslationRequests
				.deepSeekTranslate(context, req, quotaResult.getReason())
				.subscribe(
					new AiBatchTranslateResultConsumer(
							handler,
						    options,
						    emitter,
						    quotaResult,
							results,
						    0
					),
					new TranslationErrorConsumer(
							handler,
						    options,
						    emitter,
						    quotaResult,
						    0)
				);
				break;
			default:
				LanguageSourceA source = (LanguageSourceA)owner;
				context = source.context;
				fromCountry = options.getSourceCountry();
				toCountry = options.getToCountry();
				ArrayList<DeepSeekContentReq> deepSeekReq = new ArrayList<>();
				Map<String, String> json = new LinkedHashMap<>();
				for(int i = 0; i < texts.size(); i++){
					json.put(String.valueOf(i), (String)texts.get(i));
				}
				msg = new DeepSeekContentReq("user", JsonUtils.toJson(json));
				deepSeekReq.add(msg);
				QwenMtTranslateReq qwenReq = new QwenMtTranslateReq(deepSeekReq);
				qwenReq.setModel("qwen-mt-plus");
				// In this branch the languages travel as request options rather than as prompt
				// text.
				qwenReq.setTranslationOptions(source.buildTranslationOptions(fromCountry, toCountry));
					
				TranslationRequests
				.qwenTranslate(context, qwenReq, quotaResult.getReason())
				.subscribe(
					new AiBatchTranslateResultConsumer(
						    source,
						    options,
						    emitter,
						    quotaResult,
							results,
						    1
					),
					new TranslationErrorConsumer(
							source,
						    options,
						    emitter,
						    quotaResult,
						    2)
				);
		}
	}	
}
