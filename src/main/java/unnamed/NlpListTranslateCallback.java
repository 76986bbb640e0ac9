/*
 * Handles the response of a translation request as an RxJava Consumer, with kind choosing between
 * two flows that share the captured router, view object, callback and extra value. Kind 0 reads an
 * NLP JSON result, writes each translated string into the matching OcrResultVO of the extra list
 * and reports code 11. Any other kind reads the first DeepSeek choice, stores its content, submits
 * the quota object and reports code 44. When a response is missing, unsuccessful or does not fit,
 * each flow hands the same request to a fallback method on the router.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;
import com.mg.translation.translate.vo.NlpTranslateJsonResult;

import io.reactivex.functions.Consumer;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NlpListTranslateCallback implements Consumer {
    /**
     * Holds the list of OcrResultVO items for kind 0 or an AiTranslationManager.QuotaResult for
     * other kinds, and accept casts it to match.
     */
    public final Object extra;
    public final int kind;
    public final TranslateEngineCallback resultHolder;
    public final BaseTranslateVO translateVo;
    public final TranslationRouter owner;

    public NlpListTranslateCallback(TranslationRouter ownerIn, BaseTranslateVO translateVo, TranslateEngineCallback resultHolderIn, Object extraIn, int kindId) {
        this.kind = kindId;
        this.owner = ownerIn;
        this.translateVo = translateVo;
        this.resultHolder = resultHolderIn;
        this.extra = extraIn;
    }

    @Override
    public final void accept(Object response) {
        int kindId = this.kind;
        Object extras = this.extra;
        TranslateEngineCallback callback = resultHolder;
        BaseTranslateVO vo = this.translateVo;
        TranslationRouter router = this.owner;
        // kind 0 handles an NLP list translation, any other kind a DeepSeek translation
        switch (kindId) {
            default:
                TranslationDispatcher self = (TranslationDispatcher) router;
                AiTranslationManager.QuotaResult pendingQuota = (AiTranslationManager.QuotaResult) extras;
                DeepSeekTranslationResult resp = (DeepSeekTranslationResult) response;
                Context ctx = self.context;
                
                // Code 0 counts as success; a null response or any other code goes straight to
                // submitAndTranslate with the unchanged view object.
                if (resp != null && resp.getCode() == 0) {
                    List<DeepSeekTranslationResult.DeepSeekChoices> choices = resp.getChoices();
                    // Only the first choice is read; an empty list, a null first choice, a null
                    // message or empty content all take the fallback path.
                    if (choices != null && !choices.isEmpty() && choices.get(0) != null) {
                        DeepSeekMessageResult message = choices.get(0).getMessage();
                        DeepSeekMessageResult result = message;
                        if (message != null && !TextUtils.isEmpty(result.getContent())) {
                            vo.setTranslateResult(result.getContent());
                            // The quota object is submitted here only on success, before the
                            // callback fires; in the other branches it is passed to
                            // submitAndTranslate instead.
                            TranslationRouter.submitRequest(pendingQuota);
                            callback.onResult(vo, 44, false);
                        } else {
                            self.submitAndTranslate(ctx, vo, callback, pendingQuota);
                        }
                    } else {
                        self.submitAndTranslate(ctx, vo, callback, pendingQuota);
                    }
                } else {
                    self.submitAndTranslate(ctx, vo, callback, pendingQuota);
                }
                return;
            case 0:
                LanguageListTranslator self2 = (LanguageListTranslator) router;
                ListTranslateVO listVo = (ListTranslateVO) vo;
                List results = (List) extras;
                NlpTranslateJsonResult jsonResult = (NlpTranslateJsonResult) response;
                Context appCtx = self2.context;
                
                if (jsonResult != null && jsonResult.isSuccess()) {
                    JsonObject json = jsonResult.getTranslated_json();
                    // translated_json is keyed by the target language from getTo, and its value is
                    // itself a JSON string that is parsed again into an object whose translate
                    // array holds one entry per item.
                    if (json != null && json.has(jsonResult.getTo())) {
                        try {
                            String translatedStr = json.get(jsonResult.getTo()).getAsString();
                            JSONObject root = new JSONObject(translatedStr);
                            JSONArray arr = root.getJSONArray("translate");
                            // Items are matched by position, so a length mismatch writes nothing
                            // and falls through to translateWithProviders; for example, 3 OCR
                            // items against 2 array entries update none.
                            if (arr.length() == results.size()) {
                                for (int k = 0; k < arr.length(); k++) {
                                    OcrResultVO item = (OcrResultVO) results.get(k);
                                    JSONObject translateItem = arr.getJSONObject(k);
                                    // getString throws JSONException when an entry lacks a w key;
                                    // items earlier in the loop have by then received their
                                    // destStr, and the catch sends the list to the fallback.
                                    String destText = translateItem.getString("w");
                                    item.setDestStr(destText);
                                }
                                // The callback is reached with code 11 and true only after every
                                // entry has been written.
                                callback.onResult(listVo, 11, true);
                                return;
                            }
                        } catch (Exception e) {
                            // fallthrough to next provider handling
                        }
                    }
                    self2.translateWithProviders(appCtx, listVo, callback);
                } else {
                    self2.translateWithProviders(appCtx, listVo, callback);
                }
                return;
        }
    }
}
