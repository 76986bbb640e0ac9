/*
 * Posts one of two UI updates that apply prepared results. Kind 0 shows loaded text for a
 * conversation row, and any other kind hands page bitmaps to a preview screen. The four captured
 * values change meaning with kind. third and fourth are typed as Serializable and
 * KeyEvent.Callback because both kinds' values fit those types: a String or an ArrayList, and a
 * ProgressBar or a FragmentActivity.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.mg.translation.vo.ConversationVO;
import com.mg.yurao.R;
import com.mg.yurao.module.file.pdf.PdfImagePreviewActivity;
import com.mg.yurao.module.file.utils.FileBitmapUtils;

import java.io.Serializable;
import java.util.ArrayList;

public final class PreviewTask implements Runnable {

    public final KeyEvent.Callback fourth;
    public final int kind;
    public final Object second;
    public final Serializable third;

    public final Object first;

    public PreviewTask(Object obj, Object obj2, Serializable serializable, KeyEvent.Callback callback, int i) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
        this.third = serializable;
        this.fourth = callback;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        KeyEvent.Callback callback2 = this.fourth;
        Serializable obj = this.third;
        Object obj2 = this.second;
        Object obj3 = this.first;
        switch (i) {
            case 0:
                TextView textView = (TextView) obj3;
                ConversationVO conversationVO = (ConversationVO) obj2;
                String str = (String) obj;
                ProgressBar progressBar = (ProgressBar) callback2;
                // Identity check: if the view's tag is no longer this exact conversation object,
                // nothing is updated and the spinner keeps its state.
                if (textView.getTag() == conversationVO) {
                    // Show the text and hide the spinner.
                    textView.setVisibility(View.VISIBLE);
                    textView.setText(str);
                    progressBar.setVisibility(View.GONE);
                    return;
                }
                return;
            default:
                FileTranslateFragment fileTranslateFragment = (FileTranslateFragment) obj3;
                ArrayList arrayList = (ArrayList) obj2;
                ArrayList arrayList2 = (ArrayList) obj;
                FragmentActivity fragmentActivity = (FragmentActivity) callback2;
                // Nothing happens once the fragment is detached, not even hiding the loading
                // state.
                if (fileTranslateFragment.isAdded()) {
                    fileTranslateFragment.setLoadingVisible(false);
                    // With either list empty, the user sees a toast and the shared lists in
                    // FileBitmapUtils are left unchanged.
                    if (arrayList.isEmpty() || arrayList2.isEmpty()) {
                        Toast.makeText(fragmentActivity, R.string.file_path_invalid, Toast.LENGTH_SHORT).show();
                        return;
                    } else {
                        // Replace the shared bitmap lists, releasing the previous ones
                        FileBitmapUtils detector = FileBitmapUtils.getInstance();
                        ArrayList<Bitmap> sourceBitmaps = detector.sourceBitmaps;
                        // Recycling is skipped when the singleton already holds this same list,
                        // since recycling it would free the bitmaps about to be shown.
                        if (sourceBitmaps != arrayList) {
                            FileBitmapUtils.recycleBitmaps(sourceBitmaps);
                            detector.sourceBitmaps = arrayList;
                        }
                        ArrayList<Bitmap> resultBitmaps = detector.translatedBitmaps;
                        if (resultBitmaps != arrayList2) {
                            FileBitmapUtils.recycleBitmaps(resultBitmaps);
                            detector.translatedBitmaps = arrayList2;
                        }
                        // Launches only after both shared lists hold the new bitmaps.
                        fileTranslateFragment.launchTarget(PdfImagePreviewActivity.class);
                        return;
                    }
                }
                return;
        }
    }
}
