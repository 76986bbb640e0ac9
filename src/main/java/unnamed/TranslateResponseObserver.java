package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.BaseTranslateVO;

/**
 * Receives the answer of one text translation request, selected by op.
 */
public final class TranslateResponseObserver implements Observer {
    public final Object target;
    public final int op;
    public final Object vo;
    public final Object listener;

    public TranslateResponseObserver(Object target, int op, Object vo, Object listener) {
        this.target = target;
        this.op = op;
        this.vo = vo;
        this.listener = listener;
    }

    @Override
    public void onChanged(Object value) {
        switch (op) {
            case 12: {
                // Qwen MT 单条翻译：取第一个回答，失败时走回退链
                QwenTranslate qwenTranslate = (QwenTranslate) target;
                BaseTranslateVO baseTranslateVO = (BaseTranslateVO) vo;
                TranslateListener translateListener = (TranslateListener) listener;
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) value;
                String content = null;
                if (result != null && result.getCode() == 0 && result.getChoices() != null && !result.getChoices().isEmpty()
                        && result.getChoices().get(0) != null) {
                    DeepSeekMessageResult message = result.getChoices().get(0).getMessage();
                    content = message == null ? null : message.getContent();
                }
                if (TextUtils.isEmpty(content)) {
                    qwenTranslate.translateWithFallback(qwenTranslate.context, baseTranslateVO, translateListener);
                    return;
                }
                qwenTranslate.incrementDailyCount();
                baseTranslateVO.setTranslateResult(content.trim());
                translateListener.onSuccess(baseTranslateVO, 45, false);
                break;
            }
            default:
                break;
        }
    }
}
