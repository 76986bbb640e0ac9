/*
 * Receives a translation engine's outcome and passes it to a presenter in two stages. onResult
 * hands over the plain translation at once, then sends a system and a user message to a chat model
 * asking for an explanation, and delivers a second, combined result through contextResult whether
 * that call succeeds or fails. onStatusChanged reports a failure as an error message. The
 * TranslationController's context field supplies the Android context for the string lookup and the
 * request.
 */
package unnamed;

import com.mg.translation.http.req.DeepSeekContentReq;
import com.mg.translation.http.req.DeepSeekTranslateReq;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.ArrayList;

public final class TranslationCallback implements TranslateEngineCallback {
    public final StoryUsageCallback presenter;
    public final String sourceText;
    public final String replyLanguage;
    public final TranslationController context;

    public TranslationCallback(StoryUsageCallback presenter, TranslationController aiButler, String sourceText, String replyLanguage) {
        this.presenter = presenter;
        this.sourceText = sourceText;
        this.replyLanguage = replyLanguage;
        this.context = aiButler;
    }

    @Override
    public void onStatusChanged(int type, String errorMessage) {
        // A null message is replaced by the localized failure string, so onError never gets null;
        // type is not used.
        if (errorMessage == null) {
            errorMessage = context.context.getString(StringResources.error_translation_failed);
        }
        presenter.onError(errorMessage);
    }

    @Override
    public void onResult(BaseTranslateVO result, int type, boolean isChinese) {
        String translatedText = result.getTranslateResult();
        // Called before the explanation request is made, so the caller sees the translation
        // without waiting for the model.
        presenter.onResult(sourceText, translatedText);

        ArrayList<DeepSeekContentReq> messages = new ArrayList<>();

        DeepSeekContentReq systemMsg = new DeepSeekContentReq();
        systemMsg.setRole("system");
        // Asks for a short context explanation, answered in the reply language
        systemMsg.setContent("\u4f60\u662f\u4e00\u4f4d\u6e38\u620f/\u6f2b\u753b/\u5267\u60c5\u7ffb\u8bd1\u52a9\u624b\u3002\u7528\u6237\u4f1a\u63d0\u4f9b\u6e38\u620f\u6216\u6f2b\u753b\u4e2d\u7684\u539f\u6587\u548c\u7ffb\u8bd1\u3002\n\n\u4f60\u7684\u4efb\u52a1\u662f\u63d0\u4f9b\u7b80\u77ed\u7684\u4e0a\u4e0b\u6587\u89e3\u91ca\uff0c\u5e2e\u52a9\u7528\u6237\u66f4\u597d\u5730\u7406\u89e3\u5185\u5bb9\u3002\n\n\u8981\u6c42\uff1a\n1. \u4f7f\u7528"
                + replyLanguage
                + "\u56de\u590d\n2. \u89e3\u91ca\u8981\u7b80\u6d01\uff0c\u4e0d\u8d85\u8fc750\u5b57\n3. \u5982\u679c\u662f\u6e38\u620f\u672f\u8bed\u3001\u89d2\u8272\u540d\u3001\u5730\u70b9\u540d\u7b49\uff0c\u7ed9\u51fa\u7b80\u8981\u8bf4\u660e\n4. \u5982\u679c\u662f\u5bf9\u8bdd\uff0c\u5206\u6790\u8bf4\u8bdd\u8005\u7684\u60c5\u611f\u6216\u610f\u56fe\n5. \u5982\u679c\u7ffb\u8bd1\u5df2\u7ecf\u5f88\u6e05\u6670\uff0c\u53ef\u4ee5\u8bf4\"\u7ffb\u8bd1\u51c6\u786e\uff0c\u65e0\u9700\u989d\u5916\u89e3\u91ca\"\n6. \u4e0d\u8981\u91cd\u590d\u7ffb\u8bd1\u5185\u5bb9");
        messages.add(systemMsg);

        DeepSeekContentReq userMsg = new DeepSeekContentReq();
        userMsg.setRole("user");
        // The user turn gives the source and its translation, each after a label and separated by
        // a blank line, so the model sees both.
        userMsg.setContent("原文: " + sourceText + "\n\n翻译: " + translatedText);
        messages.add(userMsg);

        DeepSeekTranslateReq req = new DeepSeekTranslateReq(messages);
        req.setModel("deepseek-v4-flash");

        // Both outcomes go back through presenter, each with both texts, so the translation is
        // still shown when the explanation fails (errorCode 3 then).
        TranslationRequests.deepSeekTranslate(context.context,
                req,
                null).subscribe(
                response -> presenter.onSuccess(contextResult(sourceText, translatedText, (DeepSeekTranslationResult) response)),
                error -> presenter.onSuccess(contextResult(sourceText, translatedText, null)));
    }

    /**
     * The story result: the translation, followed by the model's short explanation when one came
     * back. A missing or empty reply gives errorCode 3.
     */
    public static TranslationController.TranslationResult contextResult(String sourceText, String translatedText, DeepSeekTranslationResult response) {
        TranslationController.TranslationResult result = new TranslationController.TranslationResult();
        // The texts are set first, so on the error path the result still carries the plain
        // translation.
        result.originalText = sourceText;
        result.translatedText = translatedText;
        String explanation = null;
        // Each link is checked because the error path passes null and a reply may lack choices or
        // a message; only the first choice is read.
        if (response != null && response.getChoices() != null && !response.getChoices().isEmpty()
                && response.getChoices().get(0).getMessage() != null) {
            explanation = response.getChoices().get(0).getMessage().getContent();
        }
        // Example: translatedText "Hello" and explanation "  a greeting " give "Hello", a blank
        // line, then "a greeting"; a whitespace-only explanation counts as missing.
        if (explanation == null || explanation.trim().isEmpty()) {
            result.errorCode = 3;
        } else {
            result.translatedText = translatedText + "\n\n" + explanation.trim();
        }
        return result;
    }
}
