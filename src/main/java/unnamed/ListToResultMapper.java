/*
 * Wraps a list emitted by an RxJava stream into a MicrosoftTranslateResult with code 200 and a new
 * ArrayList copy of that list as its result, so later changes to the input list do not reach the
 * result.
 */
package unnamed;

import com.mg.translation.translate.vo.MicrosoftTranslateResult;

import io.reactivex.functions.Function;

import java.util.List;

public final class ListToResultMapper implements Function {
    @Override
    public final Object apply(Object obj) {
        List list = (List) obj;
        list.size();
        MicrosoftTranslateResult microsoftTranslateResult = new MicrosoftTranslateResult();
        microsoftTranslateResult.setCode(200);
        microsoftTranslateResult.setResult(new java.util.ArrayList(list));
        return microsoftTranslateResult;
    }
}
