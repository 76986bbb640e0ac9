/*
 * Takes one DeepSeek chat reply, reads the text of its first choice, and writes a translation into
 * each OcrResultVO of the captured list in place, matched by list position. The reply is first
 * read as a JSON object keyed by position strings "0", "1" and so on. If that does not parse, it
 * is read as a JSON array whose order matches the list. On success it calls
 * TranslationRouter.submitRequest with the quota item and then callback.onResult with the captured
 * ListTranslateVO. The two branches run the same checks but report different result codes, and the
 * default branch reads arrays more leniently.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.mg.translation.http.result.DeepSeekMessageResult;
import com.mg.translation.http.result.DeepSeekTranslationResult;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Applies a DeepSeek response to a list of OCR lines. Mode 0 treats host as an GoogleTranslateHandler, any
 * other mode as a LanguageSourceA (Qwen MT). Every failure path hands the request back to the host's
 * submitAndTranslate instead of reporting an error.
 */
public final class AiBatchTranslateResultConsumer implements Consumer {
    /**
     * Picks the branch in accept and must agree with the runtime type of host, since each branch
     * casts host to its own class.
     */
    public final int mode;
    /**
     * OcrResultVO lines whose destStr is overwritten in place; list index i pairs with key "i" or
     * array entry i.
     */
    public final List ocrResults;
    /**
     * Handed to TranslationRouter.submitRequest on success and back to submitAndTranslate on every
     * resubmit.
     */
    public final AiTranslationManager.QuotaResult item;
    public final TranslateEngineCallback callback;
    public final ListTranslateVO translateVO;
    public final TranslationRouter host;

    /**
     * Only stores the six values; all work happens later in accept, on the reply that arrives
     * there.
     */
    public AiBatchTranslateResultConsumer(TranslationRouter host, ListTranslateVO translateVO, TranslateEngineCallback callback, AiTranslationManager.QuotaResult item, List ocrResults, int mode) {
        this.mode = mode;
        this.host = host;
        this.translateVO = translateVO;
        this.callback = callback;
        this.item = item;
        this.ocrResults = ocrResults;
    }

    /**
     * value is cast straight to DeepSeekTranslationResult, so any other non-null type throws
     * ClassCastException before the null check runs.
     */
    @Override  // io.reactivex.functions.Consumer
    public final void accept(Object value) {
        int mode = this.mode;
        List ocrResults = this.ocrResults;
        TranslationRouter host = this.host;
        ListTranslateVO translateVO = this.translateVO;
        AiTranslationManager.QuotaResult item = this.item;
        TranslateEngineCallback callback = this.callback;
        // Only mode 0 takes the first branch; every other value, negative ones included, takes the
        // default branch.
        switch(mode) {
            case 0: {
                GoogleTranslateHandler aiTranslator = (GoogleTranslateHandler)host;
                DeepSeekTranslationResult result = (DeepSeekTranslationResult)value;
                Context context = aiTranslator.context;
                // A code of 0 is the only status accepted as a usable reply.
                if(result == null || result.getCode() != 0) {
                    aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                List<DeepSeekTranslationResult.DeepSeekChoices> choices = result.getChoices();
                if(choices == null || choices.isEmpty()) {
                    aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                // Only the first choice is read; any further choices are ignored.
                DeepSeekTranslationResult.DeepSeekChoices choice = choices.get(0);
                if(choice == null) {
                    aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                DeepSeekMessageResult message = choice.getMessage();
                if(message == null) {
                    aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                String content = message.getContent();
                // TextUtils.isEmpty treats null and "" alike, so both resubmit.
                if(TextUtils.isEmpty(content)) {
                    aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                try {
                    // Trimming removes whitespace around the reply before it reaches the JSON
                    // parser.
                    String trimmed = content.trim();
                    JSONObject jsonObject = new JSONObject(trimmed);
                    int index = 0;
                    int matched = 0;
                    while(index < ocrResults.size()) {
                        String key = String.valueOf(index);
                        if(jsonObject.has(key)) {
                            ((OcrResultVO)ocrResults.get(index)).setDestStr(jsonObject.getString(key));
                            ++matched;
                        }
                        else {
                            ((OcrResultVO)ocrResults.get(index)).setDestStr(((OcrResultVO)ocrResults.get(index)).getSourceStr());
                        }
                        ++index;
                    }
                    // One matching key is enough to accept the whole reply: 1 of 5 matched still
                    // reports success, and the other 4 show their source text. With no match,
                    // every line already holds its source text, the array form is not tried, and
                    // control reaches the final resubmit.
                    if(matched > 0) {
                        if(matched < ocrResults.size()) {
                            ocrResults.size();
                        }
                        // The quota item is submitted before the callback runs on each success
                        // path.
                        TranslationRouter.submitRequest(item);
                        // This branch always reports 43; the default branch reports 45.
                        callback.onResult(translateVO, 43, true);
                        return;
                    }
                }
                catch(Exception objectException) {
                    // Reached when the trimmed content does not parse as a JSON object.
                    try {
                        // the answer may also come back as a plain JSON array
                        JSONArray jsonArray = new JSONArray(content.trim());
                        // The array must hold exactly one entry per line. For example, 3 entries
                        // for 4 lines resubmits instead of filling part of the list. With no lines
                        // and "[]", both lengths are 0, so success is reported.
                        if(jsonArray.length() != ocrResults.size()) {
                            ocrResults.size();
                            jsonArray.length();
                            aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                            return;
                        }
                        // Entry i is written to line i with no source-text fallback, since the
                        // lengths already match.
                        for(int i = 0; i < jsonArray.length(); ++i) {
                            ((OcrResultVO)ocrResults.get(i)).setDestStr(jsonArray.getString(i));
                        }
                        TranslationRouter.submitRequest(item);
                        callback.onResult(translateVO, 43, true);
                        return;
                    }
                    catch(Exception exception) {
                        exception.getMessage();
                    }
                }
                // Reached when the object matched no key or the array could not be parsed.
                aiTranslator.submitAndTranslate(context, translateVO, callback, item);
                return;
            }
            default: {
                // This branch uses the same object-first reading, but falls back to a lenient
                // array reader.
                LanguageSourceA translator = (LanguageSourceA)host;
                DeepSeekTranslationResult result = (DeepSeekTranslationResult)value;
                Context context = translator.context;
                if(result == null || result.getCode() != 0) {
                    translator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                List<DeepSeekTranslationResult.DeepSeekChoices> choices = result.getChoices();
                // The null, empty and null-first-choice checks are combined here, with the same
                // outcome as the stepwise checks in mode 0.
                if(choices == null || choices.isEmpty() || choices.get(0) == null) {
                    translator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                DeepSeekMessageResult message = choices.get(0).getMessage();
                // A null message or empty content skips all parsing and goes straight to the last
                // resubmit.
                if(message != null && !TextUtils.isEmpty(message.getContent())) {
                    // This trimmed text is reused by both the object parse and the array fallback.
                    String content = message.getContent().trim();
                    try {
                        JSONObject jsonObject = new JSONObject(content);
                        int matched = 0;
                        // The key lookup works as in mode 0: missing keys copy the source text,
                        // present keys count as matched.
                        for(int i = 0; i < ocrResults.size(); ++i) {
                            String key = String.valueOf(i);
                            if(jsonObject.has(key)) {
                                ((OcrResultVO)ocrResults.get(i)).setDestStr(jsonObject.getString(key));
                                ++matched;
                            }
                            else {
                                ((OcrResultVO)ocrResults.get(i)).setDestStr(((OcrResultVO)ocrResults.get(i)).getSourceStr());
                            }
                        }
                        // Any single match accepts the reply; zero matches fall out of the try
                        // block to the resubmit below.
                        if(matched > 0) {
                            if(matched < ocrResults.size()) {
                                ocrResults.size();
                            }
                            TranslationRouter.submitRequest(item);
                            // Result code 45 marks this branch, against 43 in mode 0.
                            callback.onResult(translateVO, 45, true);
                            return;
                        }
                    }
                    catch(Exception objectException) {
                        // With no lines or empty content, items stays null, so the size check
                        // below fails and the request is resubmitted.
                        int size = ocrResults.size();
                        List items;
                        if(TextUtils.isEmpty(content) || size <= 0) {
                            items = null;
                        }
                        else {
                            String text = content.trim();
                            try {
                                // A well-formed array gives one item per entry, so the item count
                                // equals the array length; an empty array yields null.
                                JSONArray jsonArray = new JSONArray(text);
                                ArrayList parsed = new ArrayList();
                                for(int i = 0; i < jsonArray.length(); ++i) {
                                    parsed.add(jsonArray.optString(i, ""));
                                }
                                items = parsed.isEmpty() ? null : parsed;
                            }
                            catch(Exception arrayException) {
                                // not valid JSON: split the text by hand, honouring quoted items
                                int start = text.indexOf(91);
                                // When a '[' comes before a later ']', only the text between the
                                // first '[' and the last ']' is kept. For example, x ["a"] y is
                                // cut to "a"; otherwise the whole text is scanned.
                                int end = text.lastIndexOf(93);
                                if(start >= 0 && end > start) {
                                    text = text.substring(start + 1, end);
                                }
                                ArrayList parsed = new ArrayList();
                                // Caps the number of items at twice the line count plus ten, 16
                                // for 3 lines. The cap is always above the line count, so a list
                                // cut off there never passes the size check.
                                int limit = size * 2 + 10;
                                int index = 0;
                                while(index < text.length() && parsed.size() < limit) {
                                    char c = text.charAt(index);
                                    // Whitespace and separator characters between items are
                                    // skipped one at a time.
                                    if(Character.isWhitespace(c) || com.mg.translation.translate.QwenTranslate.isSeparator(c)) {
                                        ++index;
                                        continue;
                                    }
                                    // Any character other than the eight opening quotes starts an
                                    // unquoted item. It runs up to the next separator and is
                                    // trimmed; an item that trims to empty is dropped.
                                    if(c != '"' && c != '\'' && c != '\u00ab' && c != '\u201c' && c != '\u2018' && c != '\u300c' && c != '\u300e' && c != '\u300a') {
                                        int tokenEnd;
                                        for(tokenEnd = index; tokenEnd < text.length() && !com.mg.translation.translate.QwenTranslate.isSeparator(text.charAt(tokenEnd)); ++tokenEnd) {
                                        }
                                        String token = text.substring(index, tokenEnd).trim();
                                        if(!TextUtils.isEmpty(token)) {
                                            parsed.add(token);
                                        }
                                        // Steps past the separator that ended the item; if the
                                        // item ran to the end of the text, index passes the length
                                        // and the outer loop ends.
                                        index = tokenEnd + 1;
                                        continue;
                                    }
                                    // Turns each paired opening quote into its closing partner.
                                    // The straight quotes " and ' fall to default and close with
                                    // themselves.
                                    switch(c) {
                                        case '\u00ab': {
                                            c = '\u00bb';
                                            break;
                                        }
                                        case '\u2018': {
                                            c = '\u2019';
                                            break;
                                        }
                                        case '\u201c': {
                                            c = '\u201d';
                                            break;
                                        }
                                        case '\u300a': {
                                            c = '\u300b';
                                            break;
                                        }
                                        case '\u300c': {
                                            c = '\u300d';
                                            break;
                                        }
                                        case '\u300e': {
                                            c = '\u300f';
                                            break;
                                        }
                                        default: {
                                            break;
                                        }
                                    }
                                    // Moves past the opening quote so it is not copied into the
                                    // item.
                                    ++index;
                                    StringBuilder stringBuilder = new StringBuilder();
                                    while(index < text.length()) {
                                        char current = text.charAt(index);
                                        // A backslash copies the next character literally, so an
                                        // escaped closing quote stays inside the item. A backslash
                                        // that is the last character falls through and is kept.
                                        if(current == '\\' && index + 1 < text.length()) {
                                            stringBuilder.append(text.charAt(index + 1));
                                            index += 2;
                                            continue;
                                        }
                                        // The matching closing quote ends the item and is
                                        // consumed.
                                        if(current == c) {
                                            ++index;
                                            break;
                                        }
                                        stringBuilder.append(current);
                                        ++index;
                                    }
                                    // A quoted item is added even if empty or unclosed: “Hi” gives
                                    // Hi, and an unclosed “Hi at the end also gives Hi.
                                    parsed.add(stringBuilder.toString());
                                }
                                // An empty result becomes null, which the size check below
                                // rejects.
                                items = parsed.isEmpty() ? null : parsed;
                            }
                        }
                        // Items are used only when their count equals the line count exactly; item
                        // i replaces line i, with no source-text fallback.
                        if(items != null && items.size() == ocrResults.size()) {
                            for(int i = 0; i < items.size(); ++i) {
                                ((OcrResultVO)ocrResults.get(i)).setDestStr(((String)items.get(i)));
                            }
                            TranslationRouter.submitRequest(item);
                            callback.onResult(translateVO, 45, true);
                            return;
                        }
                    }
                    // Reached when the object matched no key or the fallback items did not line up
                    // with the lines.
                    translator.submitAndTranslate(context, translateVO, callback, item);
                    return;
                }
                // Reached when the first choice has no message or its content is empty.
                translator.submitAndTranslate(context, translateVO, callback, item);
            }
        }
    }
}
