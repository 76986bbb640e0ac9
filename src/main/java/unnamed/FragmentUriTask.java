package unnamed;

import android.net.Uri;

import com.mg.translation.cache.ITranslationMemory;
import com.mg.yurao.R;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

import java.io.InputStream;

/**
 * Runs on the translation memory screen's executor (mode 2): imports the picked TMX file, then
 * shows how many entries came in and reloads the list.
 */
public final class FragmentUriTask implements Runnable {
    public final TranslationMemoryFragment fragment;
    public final Uri uri;
    public final ITranslationMemory memory;
    public final int mode;

    public FragmentUriTask(TranslationMemoryFragment fragment, Uri uri, ITranslationMemory memory, int mode) {
        this.fragment = fragment;
        this.uri = uri;
        this.memory = memory;
        this.mode = mode;
    }

    @Override
    public final void run() {
        String message;
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(uri)) {
            int count = memory.importTmx(in);
            message = fragment.getString(R.string.tm_import_success, String.valueOf(count));
        } catch (Exception e) {
            message = fragment.getString(R.string.tm_import_failed);
        }
        TmActionHandler.reload(fragment, message);
    }
}
