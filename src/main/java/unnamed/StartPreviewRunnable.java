/*
 * Deferred task with two unrelated modes sharing one shape: a target object and two Serializable
 * arguments. Mode 0 inserts an element at an XMLBeans cursor, named by the QName in first and
 * filled with the string in second. Any other mode takes source and translated bitmap lists for a
 * history fragment, stores them on the FileBitmapUtils singleton and opens the PDF image preview;
 * if either list is empty it shows the invalid-path toast instead.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.io.Serializable;
import java.util.ArrayList;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class StartPreviewRunnable implements Runnable {
    public final int mode;
    public final Object target;
    public final Serializable first;
    public final Serializable second;

    public StartPreviewRunnable(Object obj, Serializable serializable, Serializable serializable2, int i) {
        this.mode = i;
        this.target = obj;
        this.first = serializable;
        this.second = serializable2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                // R8 name Cursor.o: one of the (QName, String) syncWrap lambdas of xmlbeans' Cursor;
                // insertElementWithText's is taken here, through its public method
                ((Cursor) this.target).insertElementWithText((QName) this.first, (String) this.second);
                return;
            default:
                TranslationHistoryFragment translationHistoryFragment = (TranslationHistoryFragment) this.target;
                ArrayList arrayList = (ArrayList) this.first;
                ArrayList arrayList2 = (ArrayList) this.second;
                // Both lists must be non-empty; a null list throws here instead of reaching the
                // toast.
                if (!arrayList.isEmpty() && !arrayList2.isEmpty()) {
                    FileBitmapUtils fileTypeDetector = FileBitmapUtils.getInstance();
                    // Replaced image lists are recycled before the new ones are stored
                    ArrayList<Bitmap> list = fileTypeDetector.sourceBitmaps;
                    // The identity check keeps the stored list from being recycled when the same
                    // list is stored again, which would hand the preview recycled bitmaps.
                    if (list != arrayList) {
                        FileBitmapUtils.recycleBitmaps(list);
                        fileTypeDetector.sourceBitmaps = arrayList;
                    }
                    ArrayList<Bitmap> previousTranslatedBitmaps = fileTypeDetector.translatedBitmaps;
                    if (previousTranslatedBitmaps != arrayList2) {
                        FileBitmapUtils.recycleBitmaps(previousTranslatedBitmaps);
                        fileTypeDetector.translatedBitmaps = arrayList2;
                    }
                    // The preview starts only after both singleton lists have been replaced.
                    translationHistoryFragment.startActivity(new Intent(translationHistoryFragment.requireContext(), (Class<?>) PdfImagePreviewActivity.class));
                    return;
                }
                Toast.makeText(translationHistoryFragment.requireContext(), R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                return;
        }
    }
}
