package unnamed;

import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.cache.IGlossaryProvider;
import com.mg.yurao.R;
import com.mg.yurao.adapter.GlossaryAdapter;
import com.mg.yurao.module.file.cache.GlossaryProviderImpl;
import com.mg.yurao.module.setting.glossary.GlossaryFragment;

import java.util.function.Consumer;

/**
 * The glossary screen's actions: the confirmed "clear all" (run), deleting one entry and editing
 * an entry's translation. The table changes on the provider's executor; its lookup table is
 * filled again and its search cache dropped, so translations use the new terms, and the list reloads for the current search.
 */
public final class GlossaryActionListener implements Runnable, GlossaryAdapter.OnDeleteClickListener, GlossaryAdapter.OnEditClickListener {
    public final GlossaryFragment fragment;

    public GlossaryActionListener(GlossaryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        change(impl -> impl.glossaryDao.clearAll());
    }

    @Override
    public final void onDeleteClick(IGlossaryProvider.GlossaryItem item) {
        if (item != null) change(impl -> impl.glossaryDao.deleteById(item.id));
    }

    @Override
    public final void onEditClick(IGlossaryProvider.GlossaryItem item) {
        if (item == null || !fragment.isAdded()) return;
        EditText input = new EditText(fragment.requireContext());
        input.setText(item.translatedText);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(item.sourceText)
                .setView(input)
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    if (!TextUtils.isEmpty(text)) {
                        change(impl -> impl.glossaryDao.updateTranslatedText(item.id, text, System.currentTimeMillis()));
                    }
                })
                .setNegativeButton(R.string.cancel, null)
                .show();
    }

    public final void change(Consumer<GlossaryProviderImpl> change) {
        if (!fragment.isAdded()) return;
        GlossaryProviderImpl impl = MangoAnalyzerTranslator.getInstance(fragment.requireContext()).glossaryProvider;
        if (impl == null) return;
        String query = fragment.binding == null ? null : fragment.binding.etSearch.getText().toString().trim();
        impl.executor.execute(() -> {
            try {
                change.accept(impl);
            } catch (Exception e) {
                e.getMessage();
            }
            // the lookup table is filled again from the changed table, so the next translation uses it
            impl.reloadCache();
            impl.lookupCache.clear();
            android.app.Activity activity = fragment.getActivity();
            if (activity == null) return;
            activity.runOnUiThread(() -> {
                if (fragment.isAdded()) fragment.loadGlossary(TextUtils.isEmpty(query) ? null : query);
            });
        });
    }
}
