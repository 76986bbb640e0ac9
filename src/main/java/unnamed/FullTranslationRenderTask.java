/*
 * Runnable that does one of two jobs, picked by the kind fixed at construction. For kind 3 it lays
 * out a translation request for a FullTranslationView on the calling thread and posts the result
 * back to the view. For any other kind it hands the argument, as a Model, to a StorageService
 * callback. Target and argument are untyped, so each kind depends on the constructor getting
 * objects of the matching classes.
 */
package unnamed;


import com.mg.translation.floatview.FullTranslationView;

import java.util.ArrayList;

import org.vosk.Model;
import org.vosk.android.StorageService;

public final class FullTranslationRenderTask
implements Runnable {
    /**
     * The object the work is done on: a FullTranslationView for kind 3, and a
     * StorageService.Callback for any other kind.
     */
    public final Object target;
    public final int kind;
    public final Object argument;

    public FullTranslationRenderTask(Object object, Object object2, int n) {
        this.kind = n;
        this.target = object;
        this.argument = object2;
    }

    @Override
    public final void run() {
        switch (kind) {
            // Kinds 0 to 2 were R8's copies of Glide, xmlbeans and CameraX lambdas (private library
            // members); no code of the app creates them.
            case 3: {
                FullTranslationView fullTranslationView = (FullTranslationView)this.target;
                FullTranslationView.TranslateRequest translateRequest = (FullTranslationView.TranslateRequest)this.argument;
                int n = FullTranslationView.UNSET_VALUE;
                try {
                    // A released view, or a bitmap that is missing or recycled, stops the task
                    // before any view field is written; the kind-8 deferred action is posted
                    // instead.
                    if (fullTranslationView.released || translateRequest.bitmap == null || translateRequest.bitmap.isRecycled()) {
                        fullTranslationView.post(new DeferredActionRunnable(fullTranslationView, 8));
                        return;
                    }
                    // Both layout flags come from the request's source text, and both are set
                    // before the paints are reset and the text is fitted.
                    fullTranslationView.allowVertical = com.mg.translation.utils.TranslateUtils.isColumnLanguage(translateRequest.sourceText);
                    fullTranslationView.rtl = com.mg.translation.utils.TranslateUtils.isRtlLanguage(translateRequest.sourceText);
                    fullTranslationView.bitmap = translateRequest.bitmap;
                    fullTranslationView.offsetX = translateRequest.left;
                    fullTranslationView.offsetY = translateRequest.top;
                    fullTranslationView.resetPaints();
                    fullTranslationView.fitTextToRects(translateRequest.items);
                    StringBuilder stringBuilder = new StringBuilder();
                    StringBuilder stringBuilder2 = new StringBuilder();
                    // The two builders are filled as a side effect of building the render items,
                    // and their text becomes the batch's two strings.
                    ArrayList arrayList = fullTranslationView.buildRenderItems(translateRequest.items, translateRequest.flag, stringBuilder, stringBuilder2);
                    FullTranslationView.RenderBatch renderBatch = new FullTranslationView.RenderBatch(translateRequest.id, translateRequest.flag, arrayList, stringBuilder.toString(), stringBuilder2.toString());
                    fullTranslationView.post(new DeferredTask2(fullTranslationView, renderBatch, 2));
                    return;
                }
                catch (Exception exception) {
                    // Any exception while fitting or building posts the kind-4 area-setting
                    // callback instead of a batch.
                    fullTranslationView.post(new AreaSettingCallback(fullTranslationView, 4));
                }
                return;
            }
        }
        ((StorageService.Callback) this.target).onComplete((Model) this.argument);
    }
}
