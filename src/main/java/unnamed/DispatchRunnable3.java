/*
 * One Runnable type serves several unrelated tasks, chosen by the action code given at
 * construction; first and second hold that task's two arguments and are cast in run to the types
 * the chosen branch needs. Action 1 saves a batch of comic bitmaps to the gallery and hands the
 * saved URIs to the UI. Action 5 loads a translation history entry's source and result images and
 * posts a preview or another UI action on the UI thread. The other codes forward their two
 * arguments to a CameraX, XMLBeans or string-consumer call.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.net.Uri;
import android.view.Surface;

import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.CameraInternal;
import androidx.camera.core.impl.CameraRepository;
import androidx.fragment.app.Fragment;

import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.namespace.QName;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Picks the branch in run; any value other than 0 to 5 falls to the default string-consumer
     * branch.
     */
    public final int action;
    /**
     * Typed as Object so one class can carry the arguments of every branch; if the action and the
     * argument types do not match, run fails with ClassCastException.
     */
    public final Object first;
    public final Object second;

    public DispatchRunnable3(Object obj, Object obj2, int i) {
        this.action = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void run() {
        switch (this.action) {
            case 0:
                // CameraRepository.deinit's per-camera lambda (library code only; the app never builds
                // action 0): it is private to CameraX, so nothing is done here
                return;
            case 1:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) this.first;
                List<Bitmap> list = (ArrayList) this.second;
                // Sized to the input so the list need not grow even when every bitmap is saved.
                ArrayList arrayList = new ArrayList(list.size());
                for (Bitmap next : list) {
                    // Null bitmaps and failed saves (a null Uri) are skipped, so the URI list can
                    // be shorter than the input; for example, 3 bitmaps with one null give at most
                    // 2 URIs.
                    if (next != null) {
                        Uri saveBitmapToGallery = comicTranslateFragment.saveBitmapToGallery(next, "comic_share_batch_");
                        if (saveBitmapToGallery != null) {
                            arrayList.add(saveBitmapToGallery);
                        }
                    }
                }
                // When nothing was saved, no UI callback is posted at all.
                if (!arrayList.isEmpty()) {
                    comicTranslateFragment.postToUi(new TaskRunnable4(comicTranslateFragment, arrayList, 1));
                    return;
                }
                return;
            case 2:
                // R8 name Cursor.C: one of the (QName) syncWrap lambdas of xmlbeans' Cursor; setName's
                // is taken here, through its public method
                ((Cursor) this.first).setName((QName) this.second);
                return;
            case 3:
                // MeteringRepeating's termination lambda: the surface and its texture are released
                ((Surface) this.first).release();
                ((SurfaceTexture) this.second).release();
                return;
            case 4:
                // SurfaceRequest's listener-notifying lambda
                ((SurfaceRequest.TransformationInfoListener) this.first).onTransformationInfoUpdate((SurfaceRequest.TransformationInfo) this.second);
                return;
            case 5:
                Fragment translationHistoryFragment = (TranslationHistoryFragment) this.first;
                TranslationHistoryItem translationHistoryItem = (TranslationHistoryItem) this.second;
                try {
                    // Both stored paths hold JSON lists of file path strings; a parse failure or
                    // any later exception goes to the catch branch below.
                    List parseList = JsonListParser.parseList(String.class, translationHistoryItem.getFilePath());
                    List parseList2 = JsonListParser.parseList(String.class, translationHistoryItem.getResultFilePath());
                    parseList.size();
                    parseList2.size();
                    // If either list is empty there is nothing to show side by side, so the
                    // action-11 runnable is posted instead of a preview.
                    if (parseList.isEmpty() || parseList2.isEmpty()) {
                        // isAdded guards requireActivity, which throws when the fragment is not
                        // attached; a detached fragment gets no callback.
                        if (translationHistoryFragment.isAdded()) {
                            translationHistoryFragment.requireActivity().runOnUiThread(new DeferredActionRunnable2(translationHistoryFragment, 11));
                            return;
                        }
                        return;
                    }
                    ArrayList arrayList2 = new ArrayList();
                    ArrayList arrayList3 = new ArrayList();
                    Iterator it = parseList.iterator();
                    while (it.hasNext()) {
                        // Files that fail to decode are dropped, so the two bitmap lists may
                        // differ in length from each other and from their path lists.
                        Bitmap decodeFileWithRotation = BitmapLoader.decodeFileWithRotation((String) it.next());
                        if (decodeFileWithRotation != null) {
                            arrayList2.add(decodeFileWithRotation);
                        }
                    }
                    Iterator it2 = parseList2.iterator();
                    while (it2.hasNext()) {
                        Bitmap decodeFileWithRotation2 = BitmapLoader.decodeFileWithRotation((String) it2.next());
                        if (decodeFileWithRotation2 != null) {
                            arrayList3.add(decodeFileWithRotation2);
                        }
                    }
                    arrayList2.size();
                    arrayList3.size();
                    if (translationHistoryFragment.isAdded()) {
                        translationHistoryFragment.requireActivity().runOnUiThread(new StartPreviewRunnable(translationHistoryFragment, arrayList2, arrayList3, 1));
                    }
                    return;
                } catch (Exception e) {
                    e.getMessage();
                    if (translationHistoryFragment.isAdded()) {
                        translationHistoryFragment.requireActivity().runOnUiThread(new ActionRunnable3(translationHistoryFragment, 14));
                        return;
                    }
                    return;
                }
            default:
                // a plain text consumer: hands the string on
                ((androidx.core.util.Consumer<String>) this.first).accept((String) this.second);
                return;
        }
    }
}
