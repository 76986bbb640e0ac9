package unnamed;

import android.content.Context;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

/**
 * Runs once the quota check finishes and sends the whole batch of texts to the model as a single
 * translation request.
 */
public final class TranslateRequestTask implements TranslationRouter.RequestCallback {
    public final TranslationDispatcher service;
    public final ArrayList texts;
    public final ListTranslateVO translateVO;
    public final TranslateEngineCallback callback;
    public final List sourceList;

    public TranslateRequestTask(TranslationDispatcher aiTranslationService, ArrayList arrayList, ListTranslateVO listTranslateVO, TranslateEngineCallback translateCallback, List list) {
        this.service = aiTranslationService;
        this.texts = arrayList;
        this.translateVO = listTranslateVO;
        this.callback = translateCallback;
        this.sourceList = list;
    }

    @Override
    public final void onRequestReady(AiTranslationManager.QuotaResult quotaResult) {
        TranslationDispatcher aiTranslationService = this.service;
        Context context = aiTranslationService.context;
        ListTranslateVO listTranslateVO = this.translateVO;
        listTranslateVO.getSourceCountry();
        // The prompt messages are built for the target language. The user message carrying the
        // texts is appended after them, so it is always last.
        ArrayList messages = aiTranslationService.buildRequests(listTranslateVO.getToCountry(), true);
        // Each text is keyed by its index in the batch
        AbstractMap linkedHashMap = new LinkedHashMap();
        // LinkedHashMap keeps insertion order, so the JSON keys follow the batch order. For
        // example, ["Hi","Bye"] becomes {"0":"Hi","1":"Bye"}.
        for (int i = 0; i < this.texts.size(); i++) {
            linkedHashMap.put(String.valueOf(i), (String) this.texts.get(i));
        }
        messages.add(new DeepSeekContentReq("user", JsonUtil.toJsonString(linkedHashMap)));
        DeepSeekTranslateReq deepSeekTranslateReq = new DeepSeekTranslateReq(messages);
        // A low temperature keeps the output close to deterministic, which suits translation.
        deepSeekTranslateReq.setModel("glm-4.5-airx");
        deepSeekTranslateReq.setTemperature(0.3f);
        // A successful reply goes to the batch consumer together with sourceList. Failures go to
        // the error consumer. Both receive the same quota result.
        // A failed request takes the same fallback as an unusable reply: one text at a time.
        TranslateEngineCallback callback = this.callback;
        TranslationRequests.zhipuTranslate(context, deepSeekTranslateReq, quotaResult.getReason()).subscribe(new DeepSeekBatchConsumer(aiTranslationService, listTranslateVO, callback, quotaResult, this.sourceList),
                error -> aiTranslationService.submitAndTranslate(context, listTranslateVO, callback, quotaResult));
    }
}
