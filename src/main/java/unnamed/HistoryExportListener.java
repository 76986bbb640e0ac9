/*
 * Handles the choice in an export dialog by building a report from the owning fragment's
 * filteredItems and handing the text, a file name and a MIME type to the fragment's exportToFile.
 * Items whose file type is CONVERSATION_GROUP are left out of both formats. Any exception while
 * building or exporting is caught and shown as the export_failed string in a toast.
 */
package unnamed;

import android.content.DialogInterface;

import com.mg.yurao.R;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public final class HistoryExportListener implements DialogInterface.OnClickListener {

    public final TranslationHistoryFragment owner;

    public HistoryExportListener(TranslationHistoryFragment translationHistoryFragment) {
        this.owner = translationHistoryFragment;
    }

    // Option 0 exports plain text, any other option exports CSV
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        TranslationHistoryFragment translationHistoryFragment = this.owner;
        // Read once per click; item numbers in both formats come from positions in this list.
        ArrayList arrayList = translationHistoryFragment.filteredItems;
        int i3 = 0;
        if (i == 0) {
            try {
                StringBuilder sb = new StringBuilder();
                sb.append("Translation History Export\n");
                sb.append("Generated: ");
                sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date()));
                sb.append("\n");
                sb.append("Total: ");
                // Total counts every item, including the conversation groups skipped below, so it
                // can exceed the number of printed entries.
                sb.append(arrayList.size());
                sb.append(" records\n");
                sb.append("========================================\n\n");
                for (int i4 = 0; i4 < arrayList.size(); i4++) {
                    TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) arrayList.get(i4);
                    if (!"CONVERSATION_GROUP".equals(translationHistoryItem.getFileType())) {
                        sb.append("[");
                        // The number is the list position plus one even when earlier items were
                        // skipped, so numbering can have gaps: for [A, group, B] the entries read
                        // [1] A and [3] B.
                        sb.append(i4 + 1);
                        sb.append("] ");
                        // The file name line is left out entirely when the name is null, while
                        // null texts below print as empty.
                        if (translationHistoryItem.getFileName() != null) {
                            sb.append(translationHistoryItem.getFileName());
                            sb.append("\n");
                        }
                        sb.append("Original: ");
                        sb.append(translationHistoryItem.getOriginalText() != null ? translationHistoryItem.getOriginalText() : "");
                        sb.append("\n");
                        sb.append("Translated: ");
                        sb.append(translationHistoryItem.getTranslatedText() != null ? translationHistoryItem.getTranslatedText() : "");
                        sb.append("\n");
                        sb.append("Time: ");
                        // Item times use minute precision here, while the header's generation time
                        // and the CSV time column use seconds.
                        sb.append(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(new Date(translationHistoryItem.getTimestamp())));
                        sb.append("\n");
                        sb.append("----------------------------------------\n\n");
                    }
                }
                translationHistoryFragment.exportToFile(sb.toString(), "translation_history.txt", "text/plain");
            } catch (Exception e) {
                // The message is read but not shown; the toast carries only the generic failure
                // string.
                e.getMessage();
                translationHistoryFragment.showToast(translationHistoryFragment.getString(R.string.export_failed));
            }
        } else {
            try {
                StringBuilder sb2 = new StringBuilder();
                // Six columns; each data row below appends six fields in this order.
                sb2.append("No,File Name,Original Text,Translated Text,Time,Status\n");
                while (true) {
                    if (i3 >= arrayList.size()) {
                        break;
                    }
                    TranslationHistoryItem translationHistoryItem2 = (TranslationHistoryItem) arrayList.get(i3);
                    if (!"CONVERSATION_GROUP".equals(translationHistoryItem2.getFileType())) {
                        sb2.append(i3 + 1);
                        sb2.append(",");
                        // File name and both texts go through toCsvField; the time and status are
                        // appended as they are.
                        sb2.append(TranslationHistoryFragment.toCsvField(translationHistoryItem2.getFileName()));
                        sb2.append(",");
                        sb2.append(TranslationHistoryFragment.toCsvField(translationHistoryItem2.getOriginalText()));
                        sb2.append(",");
                        sb2.append(TranslationHistoryFragment.toCsvField(translationHistoryItem2.getTranslatedText()));
                        sb2.append(",");
                        sb2.append(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(new Date(translationHistoryItem2.getTimestamp())));
                        sb2.append(",");
                        sb2.append(translationHistoryItem2.getStatus() != null ? translationHistoryItem2.getStatus() : "");
                        sb2.append("\n");
                    }
                    // Incremented for skipped items too, so the No column keeps the list position,
                    // as in the text format.
                    i3++;
                }
                translationHistoryFragment.exportToFile(sb2.toString(), "translation_history.csv", "text/csv");
            } catch (Exception e2) {
                e2.getMessage();
                translationHistoryFragment.showToast(translationHistoryFragment.getString(R.string.export_failed));
            }
        }
    }
}
