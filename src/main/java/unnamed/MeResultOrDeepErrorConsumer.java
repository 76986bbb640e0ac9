/*
 * Handles the outcome of a translation request, chosen by kind. Kind 0 takes an HTTP result for a
 * MeTranslator owner. On success it joins the returned texts into the value object and reports
 * through the callback; on failure it records the failure time and retries through
 * translateWithProviders. Any other kind treats the argument as an error and goes straight to the
 * LanguageTranslateProvider owner's translateWithProviders.
 */
package unnamed;

import android.content.Context;

import com.mg.translation.http.result.MeTranslateHttpResult;
import com.mg.translation.translate.vo.BaseTranslateVO;
import com.mg.translation.translate.vo.ListTranslateVO;

import io.reactivex.functions.Consumer;

/**
 * 翻译请求结果的处理器：成功时回传译文，失败时改用其他翻译方式。
 */
public final class MeResultOrDeepErrorConsumer implements Consumer
{
    public final int kind;
    public final TranslationRouter owner;
    public final BaseTranslateVO vo;
    public final TranslateEngineCallback callback;
	public MeResultOrDeepErrorConsumer(TranslationRouter owner, BaseTranslateVO vo, TranslateEngineCallback callback, int kind)
	{
	    this.kind = kind;
		this.owner = owner;
		this.vo = vo;
		this.callback = callback;
	}
	@Override
	public final void accept(Object r)
    {
        int kind = this.kind;
        TranslateEngineCallback callback = this.callback;
        BaseTranslateVO vo = this.vo;
        TranslationRouter owner = this.owner;
        switch (kind)
        {
            case 0:
            {
		    MeTranslator provider = (MeTranslator) owner;
		    MeTranslateHttpResult result = (MeTranslateHttpResult) r;
		    final Context context =provider.context ;
		    if (result.isSuccess())
		    {
			final String[] results = result.getTexts();
			// Each text is followed by a newline and the outer whitespace is trimmed afterwards,
			// so ["Hello", "World"] becomes "Hello\nWorld".
			StringBuilder sb = new StringBuilder();
			for (String re : results)
			{
				sb.append(re);
				sb.append("\n");
			}
			vo.setTranslateResult(sb.toString().trim());
			callback.onResult(vo, 1,false);
		    }
			else
			{
				PreferenceStore2              //记录本次失败的当前时间
						.getInstance(context)
						.putLong(System.currentTimeMillis(),"BD_TRANSLATE_STATE");
				provider.translateWithProviders(context,vo,callback);
			}
            break;
            }
            default:
            {
		LanguageTranslateProvider provider = (LanguageTranslateProvider) owner;
		ListTranslateVO translateVO = (ListTranslateVO) vo;
		Throwable t = (Throwable) r;
		// Here the value object must be a ListTranslateVO, and the provider's own context is used.
		provider.translateWithProviders(provider.context,translateVO,callback);
            }
        }
    }
}
