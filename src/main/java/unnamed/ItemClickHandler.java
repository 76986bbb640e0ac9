package unnamed;

import com.mg.yurao.dialog.vosk.VoskLanguageAdapter;
import com.mg.yurao.dialog.vosk.VoskLanguageItem;
import com.mg.yurao.dialog.vosk.VoskModelDialog;

/**
 * Taps on the Vosk model list: a tap selects that language; a long press does the same (the list
 * has no other long-press action) and reports it handled. Nothing changes while a model downloads.
 */
public final class ItemClickHandler implements VoskLanguageAdapter.OnItemClickListener, VoskLanguageAdapter.OnItemLongClickListener {
    public final VoskModelDialog dialog;

    public ItemClickHandler(VoskModelDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onItemClick(VoskLanguageItem item) {
        if (dialog.downloading || item == null) return;
        dialog.selectLanguage(item.code);
    }

    @Override
    public final boolean onItemLongClick(VoskLanguageItem item) {
        onItemClick(item);
        return true;
    }
}
