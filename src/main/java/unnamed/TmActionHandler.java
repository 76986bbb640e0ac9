package unnamed;

import android.app.AlertDialog;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.EditText;

import androidx.activity.result.ActivityResultCallback;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.yurao.R;
import com.mg.yurao.adapter.TmAdapter;
import com.mg.yurao.module.file.database.TranslationDatabase;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Actions of TranslationMemoryFragment, one per mode: 0 clear all (confirm dialog), 1 delete,
 * 2 confirm, 3 edit an entry, 4 import a picked TMX file, 5 export to the created file. The work
 * runs on the fragment's executor; the list is reloaded with the current search text afterwards.
 */
public final class TmActionHandler implements Runnable, TmAdapter.OnDeleteClickListener,
        TmAdapter.OnConfirmClickListener, TmAdapter.OnEditClickListener, ActivityResultCallback<Uri> {
    public final int mode;
    public final Object target;

    public TmActionHandler(Object target, int mode) {
        this.target = target;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // Mode 0: the user confirmed clearing the memory.
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
        TranslationDatabase database = TranslationDatabase.getInstance(fragment.requireContext().getApplicationContext());
        fragment.executor.execute(() -> {
            database.tmDao().clearAll();
            reload(fragment, null);
        });
    }

    @Override
    public final void onDeleteClick(ITranslationMemory.TmItem item) {
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
        TranslationDatabase database = TranslationDatabase.getInstance(fragment.requireContext().getApplicationContext());
        fragment.executor.execute(() -> {
            database.tmDao().deleteById(item.id);
            reload(fragment, fragment.getString(R.string.tm_deleted));
        });
    }

    @Override
    public final void onConfirmClick(ITranslationMemory.TmItem item) {
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
        ITranslationMemory tm = fragment.getTranslationMemory();
        if (tm == null) {
            return;
        }
        fragment.executor.execute(() -> {
            tm.confirmEntry(item.id);
            reload(fragment, fragment.getString(R.string.tm_confirmed_toast));
        });
    }

    @Override
    public final void onEditClick(ITranslationMemory.TmItem item) {
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
        ITranslationMemory tm = fragment.getTranslationMemory();
        if (tm == null) {
            return;
        }
        EditText input = new EditText(fragment.requireContext());
        input.setHint(R.string.tm_edit_hint);
        input.setText(item.translatedText);
        new AlertDialog.Builder(fragment.requireContext())
                .setTitle(R.string.tm_edit_title)
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String text = input.getText().toString().trim();
                    // An empty translation is not stored.
                    if (text.isEmpty()) {
                        return;
                    }
                    fragment.executor.execute(() -> {
                        tm.updateTranslation(item.id, text);
                        reload(fragment, fragment.getString(R.string.tm_updated));
                    });
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }

    @Override
    public final void onActivityResult(Uri uri) {
        TranslationMemoryFragment fragment = (TranslationMemoryFragment) target;
        ITranslationMemory tm = fragment.getTranslationMemory();
        // A cancelled picker gives no uri.
        if (uri == null || tm == null || !fragment.isAdded()) {
            return;
        }
        android.content.ContentResolver resolver = fragment.requireContext().getContentResolver();
        fragment.executor.execute(() -> {
            String message;
            if (mode == 4) {
                try (InputStream in = resolver.openInputStream(uri)) {
                    int count = tm.importTmx(in);
                    message = fragment.getString(R.string.tm_import_success, String.valueOf(count));
                } catch (Exception e) {
                    message = fragment.getString(R.string.tm_import_failed);
                }
            } else {
                try (OutputStream out = resolver.openOutputStream(uri)) {
                    int count = tm.exportTmx(out);
                    message = count > 0 ? fragment.getString(R.string.tm_export_success, String.valueOf(count)) : fragment.getString(R.string.tm_export_empty);
                } catch (Exception e) {
                    message = fragment.getString(R.string.tm_export_empty);
                }
            }
            reload(fragment, message);
        });
    }

    /** Back on the main thread: toast (if any) and search again with the text in the search box. */
    public static void reload(TranslationMemoryFragment fragment, String toast) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!fragment.isAdded() || fragment.binding == null) {
                return;
            }
            if (toast != null) {
                fragment.showToastIfAttached(toast);
            }
            String query = fragment.binding.etSearch.getText().toString().trim();
            fragment.search(query.isEmpty() ? null : query);
        });
    }
}
