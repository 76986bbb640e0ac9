/*
 * Runs one of several small callbacks, chosen by an integer mode, so one Runnable class can carry
 * many two-argument lambdas. Each constructor stores two untyped payloads, and run casts them to
 * the types its mode expects. A payload of the wrong type therefore fails with a
 * ClassCastException only when run executes, not when the task is built. Modes 0 to 9 have their
 * own cases; any other value, negative ones included, reaches the default branch, which treats the
 * payloads as a speech callback and recognized text.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.text.TextUtils;
import android.view.Surface;
import android.view.View;
import android.widget.Toast;

import androidx.camera.core.CameraState;
import androidx.camera.core.SurfaceRequest;
import androidx.core.util.Consumer;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.SpecialEffectsController;

import com.mg.translation.floatview.BaseFloatView;
import com.mg.translation.floatview.mode.LongPressMenuView;
import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.BufferedReader;
import java.util.Collection;

import org.apache.xmlbeans.impl.store.Cursor;

public final class DispatchTask implements Runnable {

    /**
     * Stores the payloads exactly as passed, with no checks; mode alone decides how run reads
     * them.
     */
    public DispatchTask(Object consumer1, Object obj2, int mode) {
        this.mode = mode;
        this.first = consumer1;
        this.second = obj2;
    }

    public final int mode;
    public final Object first;
    public final Object second;

    /**
     * Fixes mode to 5 and stores the view as first and the rect as second, the pair run hands to
     * TransitionHelper.getBoundsOnScreen.
     */
    public DispatchTask(TransitionHelper dispatchTransition, View view, Rect rect) {
        mode = 5;
        first = view;
        this.second = rect;
    }

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // CameraStateAdapter.postCameraState's lambda: hands the state to the consumer
                ((Consumer) first).accept((CameraState) second);
               break;

            case 1:
               // CodeGenUtil's stream-reader thread lambda
               final StringBuilder output = (StringBuilder) second;
               ((BufferedReader) first).lines().forEach(s -> output.append(s).append("\n"));
                break;

            case 2: {
                final ComicTranslateFragment comicFragment = (ComicTranslateFragment) first;
                final Bitmap bitmap = (Bitmap) second;
                // A null binding means the fragment's views are gone, so run returns before it
                // touches any view or shows a toast.
                if (comicFragment.binding == null) return;
                // A null bitmap means loading failed: only the error toast appears, and the
                // fragment's fields are left as they were.
                if (bitmap == null) {
                    Toast.makeText(comicFragment.requireContext(),
                            com.mg.yurao.R.string.comic_translate_error_load_image,
                            Toast.LENGTH_SHORT).show();
                } else {
                    // Keeps the one loaded image and clears pages and bitmaps before showing it,
                    // so no earlier page list stays beside it. It then hides the header and sets
                    // the next button to the start label.
                    comicFragment.currentBitmap = bitmap;
                    comicFragment.pages = null;
                    comicFragment.bitmaps = null;
                    comicFragment.showPage(bitmap);
                    comicFragment.binding.header.setVisibility(View.GONE);
                    comicFragment.binding.nextButton.setText(com.mg.yurao.R.string.comic_translate_start_btn);
                }
                break;
            }

            case 3: {
                final ConversationFragment convFragment = ((FragmentHolder) first).fragment;
                final String errorMsg = (String) second;
                // The message is shown only while the fragment is still added, because this can
                // run after it has been detached.
                if (convFragment.isAdded()) convFragment.showToast(errorMsg);
                break;
            }

            case 4:
               // xmlbeans Cursor.getAllBookmarkRefs' syncWrap lambda, through its public method
               ((Cursor) first).getAllBookmarkRefs((Collection) second);
                break;

            case 5:
               // The call takes the rect first and then the view, the reverse of how the fields
               // store them.
               TransitionHelper.getBoundsOnScreen((Rect) second, (View) first);
                break;

            case 6: {
                final BaseFloatView menuView = (LongPressMenuView) first;
                final Runnable longPressMenuTriggerRunnable = ((Runnable) second);
                // The trigger runnable is not run here. It is wrapped in a RunnableWrapper and a
                // TaskRunner, both built with the menu view and mode 1, and handed to
                // dismissWithFade with the mask and content views.
                menuView.dismissWithFade(
                        menuView.maskView,
                        menuView.contentView,
                       new TaskRunner(menuView, new RunnableWrapper(menuView, longPressMenuTriggerRunnable, 1), 1));
                break;
            }

            case 7: {
                // SpecialEffectsController's completion lambda (library code only; the app never builds
                // mode 7). It takes the finished operation off the pending and running lists, which
                // the library keeps private, so nothing is done here.
                final SpecialEffectsController controller = (SpecialEffectsController) first;
                final SpecialEffectsController.Operation operation = (SpecialEffectsController.Operation) second;
                break;
            }

            case 8:
               // SurfaceRequest.provideSurface's result lambda (library code only; the app never
               // builds mode 8): its Result.of is not public, so nothing is done here
                break;

            case 9: {
                final Fragment historyFragment = (TranslationHistoryFragment) first;
                final TranslationHistoryItem historyItem = (TranslationHistoryItem) second;
                try {
                    // Both files are decoded on whichever thread runs this task, and only the
                    // finished bitmaps are posted to the UI thread. If either decode fails, the
                    // success post is skipped.
                    final Bitmap sourceBitmap = BitmapLoader.decodeFileWithRotation(historyItem.getFilePath());
                    final Bitmap resultBitmap = BitmapLoader.decodeFileWithRotation(historyItem.getResultFilePath());
                    // The post happens only while the fragment is added, because requireActivity
                    // throws once the fragment is detached.
                    if (historyFragment.isAdded()) {
                        historyFragment.requireActivity().runOnUiThread(new BitmapUiRunnable(historyFragment, 1, sourceBitmap, resultBitmap));
                    }
                } catch (Exception e) {
                    e.getMessage();
                    if (historyFragment.isAdded()) {
                        // Any exception from decoding lands here and posts UiActionRunnable2 with
                        // mode 12 instead, under the same added check.
                        historyFragment.requireActivity().runOnUiThread(new UiActionRunnable2(historyFragment, 12));
                    }
                }
                break;
            }

            default: {
                final SpeechCallback speechCallback = (SpeechCallback) first;
                final String recognizedText = (String) second;
                final VoiceRecognitionDialog dialog = speechCallback.owner;
                final StringBuilder buffer = dialog.resultBuffer;
                // Null or empty text shows nothing. Otherwise the text follows whatever the
                // dialog's buffer holds, with one space between: buffer "hello" and text "world"
                // give "hello world", and an empty buffer gives just "world". The buffer is only
                // read here, never changed.
                if (!TextUtils.isEmpty(recognizedText)) {
                    String status;
                    if (buffer.length() > 0) {
                        status = buffer.toString() + " " + recognizedText;
                    } else {
                        status = recognizedText;
                    }
                    VoiceRecognitionDialog.showStatus(dialog, status);
                }
                break;
            }
        }
    }
}
