/*
 * Applies one observed value change to the UI object held in target, with type choosing the
 * branch: 0 drives the comic translation screen from a TranslateState, 1 toggles the document task
 * list, 2 restarts a home-screen delayed runner, 3 refreshes a reading-settings view, and any
 * other value counts today's text translations. The constructor pairs the target with its type.
 * onChanged casts both target and value to the types that branch expects, so a mismatched pair
 * fails with ClassCastException. Nothing is kept between calls besides the two final fields.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.mg.translation.floatview.ReadingSettingView;
import com.mg.yurao.R;
import com.mg.yurao.module.comic.ComicTranslateFragment;
import com.mg.yurao.module.comic.ComicTranslateViewModel;
import com.mg.yurao.module.file.cloud.DocTaskListActivity;
import com.mg.yurao.module.text.TextTranslationViewModel;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.util.Calendar;
import java.util.List;

public final class LiveDataObserver4 implements ValueObserver {
    /**
     * Branch selector fixed at construction; it must match the runtime class of target as used in
     * onChanged.
     */
    public final int type;
    /**
     * Object the value is applied to; its class must agree with type.
     */
    public final Object target;

    public LiveDataObserver4(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }

    @Override
    public final void onChanged(Object obj) {
        // Only the default branch uses this counter; starting at 0 makes a null or empty history
        // list report 0.
        int historyCount = 0;
        switch (this.type) {
            case 0:
                ComicTranslateFragment comicTranslateFragment = (ComicTranslateFragment) this.target;
                ComicTranslateViewModel.TranslateState state = (ComicTranslateViewModel.TranslateState) obj;
                // A null state is ignored entirely, leaving the screen as it was.
                if (state != null) {
                    float progress = state.progress;
                    long elapsedMs = state.elapsedMs;
                    int successCount = state.successCount;
                    List<Bitmap> list = state.resultBitmaps;
                    Bitmap bitmap = state.resultBitmap;
                    // A null binding means the fragment has no view, so the state is dropped
                    // rather than applied; status ordinals without a case below also change
                    // nothing.
                    if (comicTranslateFragment.binding != null) {
                        // Branches on the status enum's declaration position, so reordering that
                        // enum's constants changes which block runs.
                        switch (state.status.ordinal()) {
                            case 0:
                                comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.footerLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.bottomLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.nextButton.setEnabled(true);
                                // With a bitmap already chosen the button offers to start; without
                                // one it asks for an image, clears the shown pages and shows the
                                // header again.
                                if (comicTranslateFragment.currentBitmap != null) {
                                    comicTranslateFragment.binding.nextButton.setText(R.string.comic_translate_start_btn);
                                } else {
                                    comicTranslateFragment.binding.nextButton.setText(R.string.comic_translate_select_image);
                                    comicTranslateFragment.showPages(null);
                                    comicTranslateFragment.binding.header.setVisibility(View.VISIBLE);
                                }
                                break;
                            case 1:
                                comicTranslateFragment.binding.contentLayout.setVisibility(View.VISIBLE);
                                comicTranslateFragment.binding.footerLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.bottomLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.nextButton.setEnabled(false);
                                // Truncates to a whole percent, e.g. progress 0.426 gives 42. The
                                // bar is given this raw value while the text uses the 0 to 100
                                // clamp below, so progress 1.2 gives the bar 120 and the text 100.
                                int percent = (int) (progress * 100.0f);
                                comicTranslateFragment.binding.progressBar.setProgress(percent);
                                TextView textView = comicTranslateFragment.binding.counterText;
                                int totalPages = state.totalPages;
                                int max = Math.max(0, Math.min(100, percent));
                                int stageRes;
                                // DETECTING_BUBBLES and any stage name not listed here all fall
                                // back to the detecting text.
                                switch (state.stage) {
                                    case "ERASING":
                                        stageRes = R.string.comic_translate_stage_erasing;
                                        break;
                                    case "REWRITING":
                                        stageRes = R.string.comic_translate_stage_rewriting;
                                        break;
                                    case "TRANSLATING":
                                        stageRes = R.string.comic_translate_stage_translating;
                                        break;
                                    case "RUNNING_OCR":
                                        stageRes = R.string.comic_translate_stage_ocr;
                                        break;
                                    case "DETECTING_BUBBLES":
                                    default:
                                        stageRes = R.string.comic_translate_stage_detecting;
                                        break;
                                }
                                String stageText = comicTranslateFragment.getString(stageRes);
                                // The batch format is used only when both the page total and the
                                // current page are positive, e.g. page 2 of 5 at 40 percent;
                                // otherwise the single-image format shows just stage and percent.
                                textView.setText((totalPages > 0 && state.currentPage > 0) ? comicTranslateFragment.getString(R.string.comic_translate_batch_progress_format, Integer.valueOf(state.currentPage), Integer.valueOf(totalPages), stageText, Integer.valueOf(max)) : comicTranslateFragment.getString(R.string.comic_translate_progress_format, stageText, Integer.valueOf(max)));
                                break;
                            case 2:
                                comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                                comicTranslateFragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                                comicTranslateFragment.binding.nextButton.setEnabled(true);
                                comicTranslateFragment.binding.nextButton.setText(R.string.comic_translate_retry_btn);
                                // A single result replaces any multi-page state: the shown page
                                // becomes currentBitmap and the pages and bitmaps lists are
                                // nulled.
                                comicTranslateFragment.showPage(bitmap);
                                comicTranslateFragment.binding.header.setVisibility(View.GONE);
                                comicTranslateFragment.currentBitmap = bitmap;
                                comicTranslateFragment.pages = null;
                                comicTranslateFragment.bitmaps = null;
                                comicTranslateFragment.binding.skipButton.setText(R.string.comic_translate_save_btn);
                                // Elapsed milliseconds become seconds as a float, e.g. 2500 ms
                                // shows as 2.5.
                                comicTranslateFragment.binding.hintText.setText(comicTranslateFragment.getString(R.string.comic_translate_result_info, Integer.valueOf(state.boxCount), Float.valueOf(elapsedMs / 1000.0f)));
                                break;
                            case 3:
                                comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.nextButton.setEnabled(true);
                                // Long toast. After reporting, the view model goes back to idle.
                                Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_error_generic, state.errorMessage), Toast.LENGTH_LONG).show();
                                comicTranslateFragment.viewModel.resetToIdle();
                                break;
                            case 4:
                                comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                comicTranslateFragment.binding.nextButton.setEnabled(true);
                                // The dialog needs an attached context, so it is shown only while
                                // the fragment is added; the reset to idle happens either way.
                                if (comicTranslateFragment.isAdded()) {
                                    new DismissableDialog(comicTranslateFragment.requireContext(), new ComicDownloadListener(comicTranslateFragment)).show();
                                }
                                comicTranslateFragment.viewModel.resetToIdle();
                                break;
                            case 5:
                                // A batch with no successful page is reported like an error, with
                                // the no-bubbles message, and resets to idle instead of showing
                                // results.
                                if (successCount == 0) {
                                    comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                    comicTranslateFragment.binding.nextButton.setEnabled(true);
                                    Toast.makeText(comicTranslateFragment.requireContext(), comicTranslateFragment.getString(R.string.comic_translate_error_generic, comicTranslateFragment.getString(R.string.comic_translate_error_no_bubbles)), Toast.LENGTH_LONG).show();
                                    comicTranslateFragment.viewModel.resetToIdle();
                                } else {
                                    comicTranslateFragment.binding.contentLayout.setVisibility(View.GONE);
                                    comicTranslateFragment.binding.footerLayout.setVisibility(View.VISIBLE);
                                    comicTranslateFragment.binding.bottomLayout.setVisibility(View.VISIBLE);
                                    comicTranslateFragment.binding.nextButton.setEnabled(true);
                                    comicTranslateFragment.binding.nextButton.setText(R.string.comic_translate_retry_btn);
                                    comicTranslateFragment.bitmaps = list;
                                    // Prefers the page list and makes its first page current;
                                    // falls back to the single bitmap; with neither, the previous
                                    // image and header stay as they were.
                                    if (list != null && !list.isEmpty()) {
                                        comicTranslateFragment.showPages(list);
                                        comicTranslateFragment.binding.header.setVisibility(View.GONE);
                                        comicTranslateFragment.currentBitmap = list.get(0);
                                    } else if (bitmap != null) {
                                        comicTranslateFragment.showPage(bitmap);
                                        comicTranslateFragment.binding.header.setVisibility(View.GONE);
                                        comicTranslateFragment.currentBitmap = bitmap;
                                    }
                                    comicTranslateFragment.binding.skipButton.setText(R.string.comic_translate_save_all_btn);
                                    // Shows succeeded against total count and time, e.g. 3 of 4
                                    // pages in 12.0 seconds.
                                    comicTranslateFragment.binding.hintText.setText(comicTranslateFragment.getString(R.string.comic_translate_batch_complete_info, Integer.valueOf(successCount), Integer.valueOf(state.totalCount), Float.valueOf(elapsedMs / 1000.0f)));
                                }
                                break;
                            default:
                                break;
                        }
                    }
                }
                return;
            case 1:
                final DocTaskListFragment docTaskListFragment = (DocTaskListFragment) this.target;
                final List tasks = (List) obj;
                // A non-empty list shows the recycler with the new list, while null or empty shows
                // the container instead. The clear-all menu item follows the same choice, but only
                // when the host is a DocTaskListActivity and the item exists.
                if (tasks != null && !tasks.isEmpty()) {
                    docTaskListFragment.mViewDataBinding.container.setVisibility(View.GONE);
                    docTaskListFragment.mViewDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    docTaskListFragment.adapter.submitList(tasks);
                    if (docTaskListFragment.getActivity() instanceof DocTaskListActivity) {
                        DocTaskListActivity docTaskListActivity = (DocTaskListActivity) docTaskListFragment.getActivity();
                        if (docTaskListActivity.clearAllItem != null) {
                            docTaskListActivity.clearAllItem.setVisible(true);
                        }
                    }
                } else {
                    docTaskListFragment.mViewDataBinding.container.setVisibility(View.VISIBLE);
                    docTaskListFragment.mViewDataBinding.recyclerView.setVisibility(View.GONE);
                    if (docTaskListFragment.getActivity() instanceof DocTaskListActivity) {
                        DocTaskListActivity docTaskListActivity2 = (DocTaskListActivity) docTaskListFragment.getActivity();
                        if (docTaskListActivity2.clearAllItem != null) {
                            docTaskListActivity2.clearAllItem.setVisible(false);
                        }
                    }
                }
                return;
            case 2:
                HomeFragment homeFragment = (HomeFragment) this.target;
                // The emitted string is not used; any change just restarts the fragment's
                // lazyRunner when one exists.
                String str = (String) obj;
                DelayedRunner delayedRunner = homeFragment.lazyRunner;
                if (delayedRunner != null) {
                    delayedRunner.restart();
                    return;
                }
                return;
            case 3:
                ((ReadingSettingView) this.target).refreshTranslateLanguage();
                return;
            default:
                // Type 4 and any other type not listed above land here.
                TextTranslateFragment textTranslateFragment = (TextTranslateFragment) this.target;
                List<TranslationHistoryItem> list3 = (List) obj;
                if (list3 != null && !list3.isEmpty()) {
                    // Start of the current day
                    Calendar calendar = Calendar.getInstance();
                    // Fields 11 to 14 are Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND;
                    // zeroing them leaves midnight today in the default time zone.
                    calendar.set(11, 0);
                    calendar.set(12, 0);
                    calendar.set(13, 0);
                    calendar.set(14, 0);
                    long timeInMillis = calendar.getTimeInMillis();
                    for (TranslationHistoryItem translationHistoryItem : list3) {
                        // Counts only non-null items stamped at or after midnight whose file type
                        // is TEXT_INPUT or TEXT. Example: one TEXT item today at 09:00, one TEXT
                        // item yesterday and one item today with another type give 1.
                        if (translationHistoryItem != null && translationHistoryItem.getTimestamp() >= timeInMillis) {
                            String fileType = translationHistoryItem.getFileType();
                            if ("TEXT_INPUT".equals(fileType) || "TEXT".equals(fileType)) {
                                historyCount++;
                            }
                        }
                    }
                }
                TextTranslationViewModel textTranslationViewModel = textTranslateFragment.viewModel;
                // With no view model the count is computed but discarded.
                if (textTranslationViewModel != null) {
                    textTranslationViewModel.setHistoryCount(historyCount);
                    return;
                }
                return;
        }
    }
}
