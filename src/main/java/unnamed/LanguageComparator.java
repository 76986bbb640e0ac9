package unnamed;

import android.content.Context;

import com.mg.translation.language.LanguageVO;

import java.text.Collator;
import java.util.Comparator;
import java.util.Locale;

/**
 * Orders language lists by the name the user reads (the string resource in the current locale),
 * so a pick list is alphabetical in the UI language rather than by code.
 */
public final class LanguageComparator implements Comparator<LanguageVO> {
    public final Context context;
    public final Collator collator;

    public LanguageComparator(Context context) {
        this.context = context;
        Locale locale = context.getResources().getConfiguration().locale;
        this.collator = Collator.getInstance(locale == null ? Locale.getDefault() : locale);
    }

    @Override
    public final int compare(LanguageVO a, LanguageVO b) {
        return collator.compare(nameOf(a), nameOf(b));
    }

    /** Header rows and entries without a resource fall back to their plain name. */
    public final String nameOf(LanguageVO vo) {
        if (vo.nameResId != 0) {
            try {
                return context.getString(vo.nameResId);
            } catch (Exception e) {
                // 资源缺失时按名称排序
            }
        }
        return vo.name == null ? "" : vo.name;
    }
}
