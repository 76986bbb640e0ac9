package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;

import com.mg.translation.cache.IGlossaryProvider;
import com.mg.translation.cache.ITranslationMemory;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.glossary.GlossaryFragment;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

import java.util.ArrayList;

/**
 * Background work whose result a list screen shows. Kind 13: the glossary (all entries, or those
 * matching the query). Kind 29: the translation memory, the same way. Kind 10: FileFragmentV4's
 * picked image (not handled, see run).
 */
public final class ResultsUpdateRunnable implements Runnable {
    public final Object target;
    public final int kind;
    public final Object first;
    public final Object second;

    public ResultsUpdateRunnable(Object target, int kind, Object first, Object second) {
        this.target = target;
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        Handler main = new Handler(Looper.getMainLooper());
        switch (kind) {
            case 13: {
                GlossaryFragment fragment = (GlossaryFragment) target;
                String query = (String) first;
                IGlossaryProvider provider = (IGlossaryProvider) second;
                ArrayList<IGlossaryProvider.GlossaryItem> items;
                try {
                    items = TextUtils.isEmpty(query) ? provider.getAll() : provider.search(query);
                } catch (Exception e) {
                    items = new ArrayList<>();
                }
                ArrayList<IGlossaryProvider.GlossaryItem> result = items == null ? new ArrayList<>() : items;
                main.post(() -> {
                    if (!fragment.isAdded() || fragment.binding == null) return;
                    if (result.isEmpty()) {
                        fragment.showEmptyState();
                        return;
                    }
                    fragment.binding.tvEmpty2.setVisibility(View.GONE);
                    fragment.binding.tvEmpty.setVisibility(View.GONE);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                    fragment.adapter.submitList(result);
                });
                return;
            }
            case 29: {
                TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
                String query = (String) first;
                ITranslationMemory tm = (ITranslationMemory) second;
                ArrayList<ITranslationMemory.TmItem> items;
                try {
                    items = TextUtils.isEmpty(query) ? tm.getAll() : tm.search(query);
                } catch (Exception e) {
                    items = new ArrayList<>();
                }
                ArrayList<ITranslationMemory.TmItem> result = items == null ? new ArrayList<>() : items;
                main.post(() -> {
                    if (!fragment.isAdded() || fragment.binding == null) return;
                    if (result.isEmpty()) {
                        fragment.showEmptyState();
                        return;
                    }
                    fragment.binding.layoutEmpty.setVisibility(View.GONE);
                    fragment.binding.rvTranslationMemory.setVisibility(View.VISIBLE);
                    fragment.binding.tvEntryCount.setVisibility(View.VISIBLE);
                    fragment.binding.tvEntryCount.setText(fragment.getString(R.string.tm_entry_count, result.size()));
                    fragment.adapter.submitList(result);
                });
                return;
            }
            default:
                // Kind 10 comes from FileFragmentV4, which no screen creates; it has no receiver
                // for a decoded image (its FileResultObserver is missing), see requests.md.
                return;
        }
    }
}
