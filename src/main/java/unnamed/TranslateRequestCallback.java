/*
 * Builds a chat-style translation request once a quota result is ready, sends it, and subscribes
 * result and error consumers to the reply. Mode 0 puts the messages from buildPrompt ahead of a
 * user message holding the content and sends a DeepSeekTranslateReq. Other modes send a single
 * user message in a QwenMtTranslateReq, with options built from the source and target languages.
 * Each consumer receives the owner, the VO, the sink and the quota result, so success and failure
 * both reach the same sink.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.req.QwenMtTranslateReq;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.ArrayList;

/**
 * Sends the translation request once the quota check returns. Mode 0 needs an GoogleTranslateHandler owner
 * and any other mode a LanguageSourceA. The quota reason is passed on with each request.
 */
public final class TranslateRequestCallback implements TranslationRouter.RequestCallback {
    /**
     * Also decides the mode values given to the consumers: 0 and 0 for mode 0, and 1 and 2
     * otherwise.
     */
    public final int mode;
    public final TranslationRouter owner;
    public final BaseTranslateVO translateVO;
    public final TranslateEngineCallback sink;

    public TranslateRequestCallback(TranslationRouter owner, BaseTranslateVO translateVO, TranslateEngineCallback sink, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.translateVO = translateVO;
        this.sink = sink;
    }

    @Override
    public final void onRequestReady(AiTranslationManager.QuotaResult quota) {
        switch(mode) {
            case 0: {
                GoogleTranslateHandler aiTranslator = (GoogleTranslateHandler)owner;
                Context context = aiTranslator.context;
                BaseTranslateVO translateVO = this.translateVO;
                String content = translateVO.getContent();
                translateVO.getSourceCountry();
                String toCountry = translateVO.getToCountry();
                // The returned ArrayList is appended to, so the prompt entries come first and the
                // user content comes last.
                ArrayList<DeepSeekContentReq> messages = aiTranslator.buildPrompt(toCountry, false);
                DeepSeekContentReq contentReq = new DeepSeekContentReq();
                contentReq.setRole("user");
                contentReq.setContent(content);
                messages.add(contentReq);
                DeepSeekTranslateReq translateReq = new DeepSeekTranslateReq(messages);
                // The model is fixed on the request object here and is not taken from the VO.
                translateReq.setModel("deepseek-v4-flash");
                // The quota reason travels with the request, while the whole quota object goes to
                // both consumers for use when the reply arrives.
                TranslationRequests.deepSeekTranslate(context, translateReq, quota.getReason())
                .subscribe(new AiChatResultConsumer(aiTranslator, translateVO, sink, quota, 0), new TranslateResultCallback(aiTranslator, translateVO, sink, quota, 0));
                break;
            }

            default: {
                LanguageSourceA qwenTranslator = (LanguageSourceA)owner;
                Context context = qwenTranslator.context;
                BaseTranslateVO translateVO = this.translateVO;
                String content = translateVO.getContent();
                String srcLang = translateVO.getSourceCountry();
                String toCountry = translateVO.getToCountry();
                ArrayList<DeepSeekContentReq> messages = new ArrayList<>();
                messages.add(new DeepSeekContentReq("user", content));
                QwenMtTranslateReq qwenReq = new QwenMtTranslateReq(messages);
                qwenReq.setModel("qwen-mt-plus");
                // Unlike mode 0, this request carries the source language, because
                // buildTranslationOptions receives both languages.
                qwenReq.setTranslationOptions(qwenTranslator.buildTranslationOptions(srcLang, toCountry));
                // Same subscription pattern as mode 0, but the success consumer uses mode 1 and
                // the error consumer mode 2.
                TranslationRequests.qwenTranslate(context, qwenReq, quota.getReason())
                .subscribe(new AiChatResultConsumer(qwenTranslator, translateVO, sink, quota, 1), new TranslateResultCallback(qwenTranslator, translateVO, sink, quota, 2));
            }
        }
    }
}
