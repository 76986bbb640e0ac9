package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import java.util.ArrayList;
import java.util.List;

/**
 * Zhipu single-text translation. As an engine (provider type 47, built with a Context) it is the
 * VIP model: Zhipu's flash model for VIP users with the model key, behind the
 * ZHIPU_FLASH_TRANSLATE_STATE block. As a request task (built by TranslationDispatcher, type 44,
 * or by the engine) it is the quota callback of one text: once credits are granted it sends the
 * text with Zhipu's prompt and hands the answer to ZhipuTranslateResultConsumer. A failed request
 * gives its credit back, blocks the engine for a while and goes on to the provider chain.
 */
public final class SingleTranslateTask extends TranslationRouter implements TranslationRouter.RequestCallback {
    public final Context context;
    /** Zhipu's prompts and language list (provider 44's). */
    public final TranslationDispatcher prompts;
    /** The engine a failed request falls back from. */
    public final TranslationRouter owner;
    public final String model;
    /** The preference key that blocks the engine after a failure. */
    public final String stateKey;
    /** Set only on a request task. */
    public final BaseTranslateVO request;
    public final TranslateEngineCallback callback;

    /** The VIP model engine of LogUtils.createAdapterForType. */
    public SingleTranslateTask(Context context) {
        this.context = context;
        this.prompts = new TranslationDispatcher(context);
        this.owner = this;
        this.model = "glm-4-flash";
        this.stateKey = "ZHIPU_FLASH_TRANSLATE_STATE";
        this.request = null;
        this.callback = null;
    }

    /** The request task of one text for provider 44. */
    public SingleTranslateTask(TranslationDispatcher owner, BaseTranslateVO request, TranslateEngineCallback callback) {
        this(owner.context, owner, owner, "glm-4.5-airx", "ZHIPU_TRANSLATE_STATE", request, callback);
    }

    private SingleTranslateTask(Context context, TranslationDispatcher prompts, TranslationRouter owner, String model,
                                String stateKey, BaseTranslateVO request, TranslateEngineCallback callback) {
        this.context = context;
        this.prompts = prompts;
        this.owner = owner;
        this.model = model;
        this.stateKey = stateKey;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public int getProviderType() {
        return 47;
    }

    @Override
    public List<LanguageVO> getSupportedLanguages() {
        return prompts.getSupportedLanguages();
    }

    @Override
    public void translate(BaseTranslateVO vo, TranslateEngineCallback callBack) {
        if (callBack == null || vo == null) {
            return;
        }
        // The VIP model stays VIP only; lists have no batch prompt here and use the chain too.
        if (!TranslateUtils.isVip(context) || TextUtils.isEmpty(TranslateUtils.getVipModelKey(context))
                || vo instanceof ListTranslateVO) {
            translateWithProviders(context, vo, callBack);
            return;
        }
        if (TextUtils.isEmpty(vo.getContent())) {
            callBack.onResult(vo, 47, false);
            return;
        }
        TranslationRouter.translateWithCredits(context, vo, callBack,
                new SingleTranslateTask(context, prompts, this, model, stateKey, vo, callBack));
    }

    @Override
    public void onRequestReady(AiTranslationManager.QuotaResult quota) {
        ArrayList<DeepSeekContentReq> messages = prompts.buildRequests(request.getToCountry(), false);
        messages.add(new DeepSeekContentReq("user", request.getContent()));
        DeepSeekTranslateReq req = new DeepSeekTranslateReq(messages);
        req.setModel(model);
        // A low temperature keeps the output close to deterministic, which suits translation.
        req.setTemperature(0.3f);
        TranslationRequests.zhipuTranslate(context, req, quota.getReason())
                .subscribe(new ZhipuTranslateResultConsumer(this, request, callback, quota),
                        error -> handleTranslateFailure(context, request, callback, quota));
    }

    /** Gives the credit back, blocks the engine when the network was up, and tries the next engine. */
    public void handleTranslateFailure(Context context, BaseTranslateVO vo, TranslateEngineCallback callBack,
                                       AiTranslationManager.QuotaResult quota) {
        AiTranslationManager.getInstance().refundQuota(quota);
        if (TranslateUtils.isNetworkAvailable(context)) {
            PreferenceStore2.getInstance(context).putLong(System.currentTimeMillis(), stateKey);
        }
        owner.translateWithProviders(context, vo, callBack);
    }

    @Override
    public void close() {
    }
}
