package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.mg.base.MmkvUtils;
import com.mg.translation.adapter.TranslateLanguageAdapter;
import com.mg.translation.language.LanguageVO;
import com.mg.yurao.adapter.DocAdapter;
import com.mg.yurao.dialog.FunctionIntroDialog;
import com.mg.yurao.module.file.doc.DocElement;
import com.mg.yurao.module.home.HomeFragmentV4;

import java.util.List;

/**
 * Clicks that carry an item chosen at bind time. mode 0 and 2: a table-of-contents entry of
 * DocumentAdapter / DocAdapter, which scrolls the document to the paragraph it names; mode 6: a
 * function entry of the home tab; mode 13: a language row of TranslateLanguageAdapter, which
 * becomes the selected one.
 */
public final class TocClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object item;
    public final int position;

    public TocClickListener(Object target, Object item, int position, int mode) {
        this.mode = mode;
        this.target = target;
        this.item = item;
        this.position = position;
    }

    public TocClickListener(Object target, Object item, int mode) {
        this(target, item, -1, mode);
    }

    public TocClickListener(Object target, Object item) {
        this(target, item, -1, 0);
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                DocumentAdapter adapter = (DocumentAdapter) target;
                scrollToHeading(adapter.recyclerView, adapter.items, (DocElement) item);
                return;
            }
            case 2: {
                DocAdapter adapter = (DocAdapter) target;
                scrollToHeading(adapter.recyclerView, adapter.elements, (DocElement) item);
                return;
            }
            case 6: {
                HomeFragmentV4 fragment = (HomeFragmentV4) target;
                FunctionIntroDialog.FunctionType type = (FunctionIntroDialog.FunctionType) item;
                if (type == null || fragment.getContext() == null) {
                    return;
                }
                // The first tap on a function shows its introduction; later taps run it.
                boolean shown = MmkvUtils.getInstance(fragment.requireContext().getApplicationContext())
                        .getBoolean("home_function_intro_shown_" + type.name(), false);
                if (shown) {
                    fragment.handleFunctionIntroAction(type);
                } else {
                    fragment.showFunctionIntro(type);
                }
                return;
            }
            default: {
                TranslateLanguageAdapter adapter = (TranslateLanguageAdapter) target;
                // The picked language becomes the highlighted row.
                adapter.selectedCode = ((LanguageVO) item).code;
                adapter.notifyDataSetChanged();
                return;
            }
        }
    }

    /**
     * Scrolls to the first paragraph after the entry whose text is the entry's title (the entry's
     * text up to a tab or a run of dots, which lead to its page number).
     */
    public static void scrollToHeading(RecyclerView recyclerView, List<DocElement> elements, DocElement entry) {
        if (recyclerView == null || elements == null || entry == null || entry.text == null) {
            return;
        }
        String title = entry.text.split("\t|\\.{3,}")[0].trim();
        if (title.isEmpty()) {
            return;
        }
        for (int i = 0; i < elements.size(); i++) {
            DocElement element = elements.get(i);
            if (element != null && element.type != DocElement.Type.TOC && element.text != null
                    && element.text.trim().equals(title)) {
                recyclerView.scrollToPosition(i);
                return;
            }
        }
    }
}
