/*
 * Runs one deferred task chosen by kind, with target and argument supplying the objects it works
 * on. Each kind casts them to different types, so the three constructor arguments must agree. The
 * kinds cover releasing an AudioSource, sending a surface output to a processor, saving a comic
 * page and posting the outcome, showing a focus metering result, filling a scenario completion
 * dialog, and rendering or requesting a text translation result. Nothing here switches threads;
 * each task runs wherever the Runnable is executed.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.camera.core.FocusMeteringResult;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.video.internal.audio.AudioSource;

import com.mg.translation.floatview.TextInputView;
import com.mg.yurao.R;
import com.mg.yurao.module.camera.FocusImageView;
import com.mg.yurao.module.comic.ComicTranslateFragment;

import java.util.List;
import java.util.concurrent.Future;

public final class RunnableTask2 implements Runnable {
    /**
     * Fixed at construction; 0 to 4 pick a named case, and every other value runs the text result
     * branch in default.
     */
    public final int kind;
    /**
     * Target and argument are typed as Object because each kind expects its own pair of types; a
     * mismatched pair fails with ClassCastException when run, not when built.
     */
    public final Object target;
    public final Object argument;

    public RunnableTask2(Object target, Object argument, int kind) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        // Only the default branch uses this, as the position while joining tags.
        int index = 0;
        Object argument = this.argument;
        Object target = this.target;
        switch (kind) {
            case 0:
                // R8 name AudioSource.e: release's lambda; the public release() does the same
                // work and its future completes the caller's completer
                androidx.camera.core.impl.utils.futures.Futures.propagate(((AudioSource) target).release(), (androidx.concurrent.futures.CallbackToFutureAdapter.Completer) argument);
                return;
            case 1:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) target;
                // The export runs first, and the boolean it returns travels in a
                // TranslationTaskRunnable handed to postToUi, so the later step sees the export's
                // result.
                boolean exportPageToGallery = comicTranslateFragment.exportPageToGallery((Bitmap) argument, "comic_translate_");
                comicTranslateFragment.postToUi(new TranslationTaskRunnable(comicTranslateFragment, 0, exportPageToGallery));
                return;
            case 2:
                // R8 name DefaultSurfaceProcessor.f: onOutputSurface's lambda, reached through
                // the public onOutputSurface (it runs on the processor's GL executor)
                ((DefaultSurfaceProcessor) target).onOutputSurface((SurfaceOutput) argument);
                return;
            case 3: {
                LifecycleBinding lifecycleBinding = (LifecycleBinding) target;
                Future future = (Future) argument;
                boolean focusSuccessful;
                try {
                    // get() blocks until the focus metering future completes; cancellation,
                    // interruption or a failed result all land in this catch and leave the focus
                    // view untouched.
                    focusSuccessful = ((FocusMeteringResult) future.get()).isFocusSuccessful();
                } catch (Exception ignored) {
                    return;
                }
                ImageTranslateFragment fragment = lifecycleBinding.presenter;
                // Shows the focus result icon and resets it after one second
                try {
                    // Any exception from the view updates below, such as a null binding, is
                    // swallowed by the outer catch.
                    if (focusSuccessful) {
                        FocusImageView focusImageView = fragment.mViewDataBinding.focusView;
                        focusImageView.setImageResource(focusImageView.focusSucceedImageRes);
                        Handler handler = focusImageView.handler;
                        // Passing null clears every pending callback and message on this handler,
                        // so a hide scheduled by an earlier focus attempt cannot hide the new icon
                        // early.
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> focusImageView.setVisibility(View.GONE), 1000L);
                    } else {
                        FocusImageView focusImageView = fragment.mViewDataBinding.focusView;
                        focusImageView.setImageResource(focusImageView.focusFailedImageRes);
                        Handler handler = focusImageView.handler;
                        handler.removeCallbacksAndMessages(null);
                        handler.postDelayed(() -> focusImageView.setVisibility(View.GONE), 1000L);
                    }
                } catch (Exception ignored) {
                }
                return;
            }
            case 4:
                ScenarioGuideDialog scenarioGuideDialog = (ScenarioGuideDialog) target;
                final ScenarioGuideDialog.Scenario scenario = (ScenarioGuideDialog.Scenario) argument;
                final Context context = scenarioGuideDialog.activity;
                // The scenario label is formatted into scenario_setup_complete for the caption and
                // again below for the accessibility title, so both read the same.
                final String string = context.getString(scenario.labelRes);
                scenarioGuideDialog.binding.captionText.setText(context.getString(R.string.scenario_setup_complete, new Object[]{string}));
                scenarioGuideDialog.binding.badgeContainer.setBackgroundResource(scenario.gradientRes);
                scenarioGuideDialog.binding.badgeImage.setImageResource(scenario.iconRes);
                scenarioGuideDialog.binding.badgeText.setText(scenario.tipRes);
                final View view = scenarioGuideDialog.binding.rightContainer;
                // A height of zero or below, such as MATCH_PARENT (-1) or WRAP_CONTENT (-2), is
                // replaced by the current pixel height. For example, -2 with an on-screen height
                // of 480 becomes 480, which fixes the container's size before the footer fades.
                if (view.getLayoutParams().height <= 0) {
                    view.getLayoutParams().height = view.getHeight();
                    view.setLayoutParams(view.getLayoutParams());
                }
                // The footer fades to alpha 0 over 200 ms, and DialogTaskRunnable kind 6 runs only
                // after the fade ends.
                scenarioGuideDialog.binding.footerPanel.animate().alpha(0.0f).setDuration(200L).withEndAction(new DialogTaskRunnable(scenarioGuideDialog, 6)).start();
                final String tip = context.getString(scenario.tipRes);
                final String title = context.getString(R.string.scenario_setup_complete, new Object[]{string});
                // Title and tip are joined with ". ", so a title T and a tip P are announced as
                // "T. P".
                scenarioGuideDialog.binding.leftPanel.announceForAccessibility(title + ". " + tip);
                return;
            default:
                TextInputView textInputView = (TextInputView) target;
                TextEntry textEntry = (TextEntry) argument;
                TranslationResultTextViewBinding translationResultTextViewBinding = textInputView.binding;
                // A view that has left the window is ignored entirely, leaving translating and the
                // progress bar as they were.
                if (textInputView.isAttachedToWindow()) {
                    textInputView.translating = false;
                    View view2 = translationResultTextViewBinding.progressBar;
                    final TextView textView = translationResultTextViewBinding.subtitleText;
                    view2.setVisibility(View.GONE);
                    // Pinned entries fill the result views from the entry; any other entry sends
                    // the view's current text to requestTranslation instead.
                    if (textEntry.pinned) {
                        String str = textEntry.title;
                        if (str != null) {
                            str = str.trim();
                        }
                        textView.setText(str);
                        textView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        View view3 = translationResultTextViewBinding.selectionView;
                        final TextView tagsView = translationResultTextViewBinding.sizeText;
                        final TextView summaryView = translationResultTextViewBinding.statusText;
                        view3.setVisibility(View.VISIBLE);
                        translationResultTextViewBinding.contentLayout.setVisibility(View.VISIBLE);
                        textInputView.updateQuota();
                        // Summary and tags each make their own layout visible only when they have
                        // content; an empty summary or tag list leaves that layout's visibility
                        // unchanged.
                        if (!TextUtils.isEmpty(textEntry.summary)) {
                            translationResultTextViewBinding.progressLayout.setVisibility(View.VISIBLE);
                            summaryView.setText(textEntry.summary);
                            summaryView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                        final List<String> list = textEntry.tags;
                        if (list != null && !list.isEmpty()) {
                            translationResultTextViewBinding.actionLayout.setVisibility(View.VISIBLE);
                            final StringBuilder sb = new StringBuilder();
                            while (index < textEntry.tags.size()) {
                                if (index > 0) {
                                    sb.append("\n");
                                }
                                // Tags are joined as bulleted lines, so ["a", "b"] becomes "• a\n•
                                // b" with no trailing newline.
                                sb.append("\u2022 ").append(textEntry.tags.get(index));
                                index++;
                            }
                            tagsView.setText(sb.toString());
                            tagsView.setMovementMethod(ScrollingMovementMethod.getInstance());
                        }
                        textInputView.updateQuota();
                        return;
                    }
                    textInputView.requestTranslation(textInputView.text);
                    return;
                }
                return;
        }
    }
}
