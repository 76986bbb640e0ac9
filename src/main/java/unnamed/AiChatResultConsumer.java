/*
 * Consumes a DeepSeekTranslationResult. When the reply has code 0 and its first choice carries a
 * message with non-empty content, that content becomes the translation on translateVO,
 * TranslationRouter.submitRequest is called with the quota, and the callback gets onResult. Any
 * other reply, null included, goes back to the owner's submitAndTranslate with the owner's context
 * and the same value object, callback and quota. Both kinds run the same checks and differ only in
 * the owner type they cast to and the number passed to onResult: 43 for kind 0 and 45 otherwise.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.vo.BaseTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.List;

/**
 * Handles a translation reply. Kind 0 needs owner to be an GoogleTranslateHandler; any other kind needs a
 * LanguageSourceA, or the cast fails.
 */
public final class AiChatResultConsumer implements Consumer {
   public final BaseTranslateVO translateVO;
   public final TranslateEngineCallback callback;
   public final AiTranslationManager.QuotaResult quota;
   public final TranslationRouter owner;
   /**
    * 0 selects the GoogleTranslateHandler branch; every other value, negatives included, takes the
    * default branch.
    */
   public final int kind;

   public AiChatResultConsumer(TranslationRouter owner, BaseTranslateVO translateVO, TranslateEngineCallback callback, AiTranslationManager.QuotaResult quota, int kind) {
      this.kind = kind;
      this.owner = owner;
      this.translateVO = translateVO;
      this.callback = callback;
      this.quota = quota;
   }

   @Override
   public final void accept(Object value) {
      int kind = this.kind;
      AiTranslationManager.QuotaResult quota = this.quota;
      TranslateEngineCallback callback = this.callback;
      BaseTranslateVO translateVO = this.translateVO;
      TranslationRouter owner = this.owner;
      switch(kind) {
         case 0:
            GoogleTranslateHandler translator = (GoogleTranslateHandler)owner;
            // The value must be a DeepSeekTranslationResult or null; any other object throws
            // ClassCastException here.
            DeepSeekTranslationResult result = (DeepSeekTranslationResult)value;
            Context context = translator.context;
            if (result != null && result.getCode() == 0) {
               List choices;
               if ((choices = result.getChoices()) != null && !choices.isEmpty()) {
                  DeepSeekTranslationResult.DeepSeekChoices firstChoice;
                  // Only index 0 is ever inspected, so a null first element falls back even if
                  // later choices exist.
                  if ((firstChoice = (DeepSeekTranslationResult.DeepSeekChoices)choices.get(0)) == null) {
                     translator.submitAndTranslate(context, translateVO, callback, quota);
                  } else {
                     DeepSeekMessageResult message;
                     if ((message = firstChoice.getMessage()) == null || TextUtils.isEmpty(message.getContent())) {
                        translator.submitAndTranslate(context, translateVO, callback, quota);
                     } else {
                        // Like the other branch, this one treats empty content as a failure and
                        // falls back.
                        translateVO.setTranslateResult(message.getContent());
                        // submitRequest runs only on success, after the translation is stored and
                        // before the callback is told, so the callback sees the filled value
                        // object.
                        TranslationRouter.submitRequest(quota);
                        callback.onResult(translateVO, 43, false);
                     }
                  }
               } else {
                  translator.submitAndTranslate(context, translateVO, callback, quota);
               }
            } else {
               translator.submitAndTranslate(context, translateVO, callback, quota);
            }
            break;
         default:
            LanguageSourceA source = (LanguageSourceA)owner;
            DeepSeekTranslationResult sourceResult = (DeepSeekTranslationResult)value;
            Context sourceContext = source.context;
            if (sourceResult != null && sourceResult.getCode() == 0) {
               List sourceChoices;
               // A null list, an empty list and a null first element are folded into one test
               // here, giving the same fallbacks as kind 0.
               if ((sourceChoices = sourceResult.getChoices()) != null && !sourceChoices.isEmpty() && sourceChoices.get(0) != null) {
                  DeepSeekMessageResult sourceMessage;
                  if ((sourceMessage = ((DeepSeekTranslationResult.DeepSeekChoices)sourceChoices.get(0)).getMessage()) != null && !TextUtils.isEmpty(sourceMessage.getContent())) {
                     translateVO.setTranslateResult(sourceMessage.getContent());
                     TranslationRouter.submitRequest(quota);
                     callback.onResult(translateVO, 45, false);
                  } else {
                     source.submitAndTranslate(sourceContext, translateVO, callback, quota);
                  }
               } else {
                  source.submitAndTranslate(sourceContext, translateVO, callback, quota);
               }
            } else {
               source.submitAndTranslate(sourceContext, translateVO, callback, quota);
            }
      }
   }
}
