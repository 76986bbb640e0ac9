package unnamed;

import android.text.TextUtils;

import androidx.lifecycle.Observer;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.QwenTranslate;
import com.mg.translation.translate.base.TranslateListener;
import com.mg.translation.translate.vo.ListTranslateVO;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * Receives the answer of a batch translation of OCR lines, selected by op.
 */
public final class BatchTranslateResponseObserver implements Observer {
    public final Object target;
    public final Object vo;
    public final Object listener;
    public final Object lines;
    public final int op;

    public BatchTranslateResponseObserver(Object target, Object vo, Object listener, Object lines, int op) {
        this.target = target;
        this.vo = vo;
        this.listener = listener;
        this.lines = lines;
        this.op = op;
    }

    @Override
    public void onChanged(Object value) {
        switch (op) {
            case 6: {
                // Qwen MT 批量翻译：回答是 {"0": "...", "1": "..."}，按序号写回每一行
                QwenTranslate qwenTranslate = (QwenTranslate) target;
                ListTranslateVO listTranslateVO = (ListTranslateVO) vo;
                TranslateListener translateListener = (TranslateListener) listener;
                List<OcrResultVO> ocrResultVOList = (List<OcrResultVO>) lines;
                DeepSeekTranslationResult result = (DeepSeekTranslationResult) value;
                String content = null;
                if (result != null && result.getCode() == 0 && result.getChoices() != null && !result.getChoices().isEmpty()
                        && result.getChoices().get(0) != null) {
                    DeepSeekMessageResult message = result.getChoices().get(0).getMessage();
                    content = message == null ? null : message.getContent();
                }
                if (TextUtils.isEmpty(content) || !fill(ocrResultVOList, content)) {
                    qwenTranslate.translateWithFallback(qwenTranslate.context, listTranslateVO, translateListener);
                    return;
                }
                qwenTranslate.incrementDailyCount();
                translateListener.onSuccess(listTranslateVO, 45, true);
                break;
            }
            default:
                break;
        }
    }

    /** Writes each line's translation; false when the answer is no JSON object or misses a line. */
    private static boolean fill(List<OcrResultVO> ocrResultVOList, String content) {
        String json = content.trim();
        int start = json.indexOf('{');
        int end = json.lastIndexOf('}');
        if (start == -1 || end <= start) {
            return false;
        }
        try {
            JSONObject object = new JSONObject(json.substring(start, end + 1));
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                if (!object.has(String.valueOf(i))) {
                    return false;
                }
            }
            for (int i = 0; i < ocrResultVOList.size(); i++) {
                ocrResultVOList.get(i).setDestStr(object.getString(String.valueOf(i)));
            }
            return true;
        } catch (JSONException e) {
            return false;
        }
    }
}
