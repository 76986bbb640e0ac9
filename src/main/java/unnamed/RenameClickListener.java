/*
 * Click handler for a rename dialog that edits a translation-memory item's text. It trims the
 * input and ignores empty text. It closes the dialog without changes when the text is unchanged or
 * no memory API is available. Otherwise it updates the matching cached entry and queues a
 * background persist task. After closing the dialog it schedules a delayed list refresh, if the
 * fragment is attached, and shows an update message.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.mg.yurao.R;

import java.util.Collection;

public final class RenameClickListener implements View.OnClickListener {

    public final TranslationFragment fragment;
    public final EditText input;
    public final TranslationMemoryApi.Item item;
    public final InputDialog dialog;

    public RenameClickListener(
        TranslationFragment fragment,
        EditText input,
        TranslationMemoryApi.Item item,
        InputDialog dialog
    ) {
        this.fragment = fragment;
        this.input = input;
        this.item = item;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        String text = input.getText().toString().trim();
        // Empty input leaves the dialog open so the user can correct it.
        if (TextUtils.isEmpty(text)) return;
        if (text.equals(item.text)) {
            dialog.dismiss();
            return;
        }
        TranslationFragment fragment = this.fragment;
        TranslationMemoryApi api = fragment.getMemoryApi();
        if (api == null) {
            dialog.dismiss();
            return;
        }
        long id = item.id;
        // The API must be a TranslationMemoryRepository; any other implementation makes this cast
        // throw.
        TranslationMemoryRepository repository = (TranslationMemoryRepository) api;
        if (!text.trim().isEmpty()) {
            // Update the cached entry first, then persist in the background
            for (TranslationMemoryRepository.Entry entry
                    : (Collection<TranslationMemoryRepository.Entry>) repository.cache.values()) {
                // Matches by id and stops at the first hit. If no cached entry has this id, only
                // the background task applies the change.
                if (entry.id == id) {
                    entry.text = text;
                    entry.edited = true;
                    break;
                }
            }
            repository.executor.execute(new TranslationMemoryTask(1, id, repository, text));
        }
        dialog.dismiss();
        // The refresh is posted 200 ms later, and only while the fragment is attached; the message
        // is shown either way.
        if (fragment.isAdded()) {
            ((TranslationPageBinding) fragment.mViewDataBinding).recyclerView
                .postDelayed(new DeleteClickListener(fragment, 9), 200L);
        }
        fragment.showMessage(fragment.getString(R.string.tm_updated));
    }
}
