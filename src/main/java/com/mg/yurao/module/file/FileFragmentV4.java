/*
 * Runs the file-translation screen. It lets a logged-in user with access pick files, routes each
 * file by MIME type to a background loader, then shows an error or opens a preview, and it lists
 * recent translation history. Loaders run on the shared disk-IO executor and post into
 * MediatorLiveData, and the observers on that data call back into these public methods. One
 * FileBitmapUtils instance carries the current file's type, name and texts between the fragment,
 * the loaders and the preview activities; it is cleared on errors and on teardown. Batch mode
 * walks batchUris one file at a time, counting successes and failures, and advances through a
 * delayed post on mainHandler after each outcome.
 */
package com.mg.yurao.module.file;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.FileProvider;
import androidx.lifecycle.MediatorLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.mg.base.BaseApplication;
import com.mg.base.MmkvUtils;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.R;
import com.mg.translation.dialog.UnifiedDialogHelper;
import com.mg.translation.inpaint.OpenCVInpaintUtils;
import com.mg.translation.language.LanguageVO;
import com.mg.translation.utils.TranslateUtils;
import com.mg.yurao.adapter.TranslationHistoryAdapter;
import com.mg.yurao.base.BaseFragment;
import com.mg.yurao.data.AccountRepository;
import com.mg.yurao.databinding.FragmentFileV4Binding;
import com.mg.yurao.dialog.PdfModeDialog;
import com.mg.yurao.module.file.database.RoomTranslationHistoryManager;
import com.mg.yurao.module.file.pdf.PdfLoadRunnable;
import com.mg.yurao.module.file.utils.FileBitmapUtils;
import com.mg.yurao.module.file.utils.FileUtils;
import com.mg.yurao.module.file.utils.TranslatedFileGenerator;
import com.mg.yurao.module.pop.CommonDialog;
import com.mg.yurao.utils.EventStatisticsUtil;
import com.mg.yurao.utils.FlagDrawableHelper;
import com.mg.yurao.utils.LocaleLanguageUtils;
import com.mg.yurao.utils.RecyclerViewOptimizer;
import com.mg.yurao.utils.Utils;
import com.mg.yurao.vo.TranslationHistoryItem;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import unnamed.ActivityResultHandler;
import unnamed.DeferredRunnable;
import unnamed.FileCheckUtils;
import unnamed.FileContentLoader;
import unnamed.FileFragmentAction;
import unnamed.FileFragmentClickListener;
import unnamed.FileFragmentObserver;
import unnamed.FileFragmentRunnable;
import unnamed.FileFragmentTextRunnable;
import unnamed.FileResultObserver;
import unnamed.IndexedComparator;
import unnamed.ResultsUpdateRunnable;
import unnamed.ShareOptionClickListener;

public class FileFragmentV4 extends BaseFragment<FragmentFileV4Binding> {

    /**
     * Sampling limits for decodeSampledBitmap: it keeps halving only while half the height is at
     * least 2560 and half the width is at least 1440.
     */
    private static final int MAX_IMAGE_DIMENSION = 2560;
    private static final int MAX_IMAGE_WIDTH = 1440;

    /**
     * Filter keys set through pickFilesOfType and matched in launchFilePicker; any other value
     * falls back to all types.
     */
    private static final String FILE_TYPE_PDF = "pdf";
    private static final String FILE_TYPE_DOC = "doc";
    private static final String FILE_TYPE_IMAGE = "image";
    private static final String FILE_TYPE_TEXT = "text";

    public PdfModeDialog pdfModeDialog;
    public Uri selectedUri;
    public LanguageVO sourceLanguage;
    public LanguageVO targetLanguage;
    public TranslationHistoryAdapter historyAdapter;
    public RoomTranslationHistoryManager historyManager;
    public TranslationHistoryItem pendingHistoryItem;
    public ActivityResultLauncher<Intent> filePickerLauncher;
    public ActivityResultLauncher<Intent> activityLauncher;
    public ArrayList<Uri> batchUris;

    /**
     * Favorite ids kept beside the history list. isFavorite consults this set only for ids not
     * found in allHistoryItems, and a successful favorite toggle updates it.
     */
    public final HashSet<String> favoriteIds = new HashSet<>();
    /**
     * Ratings parsed in onViewCreated from the stored rating string, keyed by record id.
     */
    public final HashMap<String, Integer> translationRatings = new HashMap<>();
    /**
     * Items whose favorite flag is flipped in place after a favorite toggle succeeds.
     */
    public final ArrayList<TranslationHistoryItem> displayedHistoryItems = new ArrayList<>();

    /**
     * Temporary picker filter. pickFilesOfType sets it for a single launchFilePicker call and then
     * resets it to null, which means all supported types.
     */
    public String fileTypeFilter = null;
    /**
     * Volatile so a write from one thread is visible to any other thread that reads these flags.
     * isStopped is reset at each new selection, and when set it makes processImageFile return
     * early.
     */
    public volatile boolean isTranslating = false;
    public volatile boolean isStopped = false;
    /**
     * Bitmaps belonging to the current file. clearBitmapCache and releaseViewResources recycle
     * every entry not yet recycled and then empty the list.
     */
    public final ArrayList<Bitmap> bitmapCache = new ArrayList<>();

    /**
     * Batch cursor and tallies. batchIndex is the next uri to process; each finished item raises
     * it by one and also raises either the success count or the failure count.
     */
    public int batchIndex = 0;
    public int batchSuccessCount = 0;
    public int batchFailCount = 0;
    public boolean isBatchMode = false;
    /**
     * Main-looper handler for the 500 ms delayed batch steps; removing its callbacks cancels any
     * step still pending.
     */
    public final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Full history list. refreshHistoryList sorts a copy of it, and isFavorite searches it before
     * falling back to favoriteIds.
     */
    public final ArrayList<TranslationHistoryItem> allHistoryItems = new ArrayList<>();

    /**
     * Kept as fields so initView and releaseResources register and remove the same observer
     * instances.
     */
    public final FileFragmentObserver ocrTypeObserver = new FileFragmentObserver(this, 1);
    public final FileFragmentObserver translateTypeObserver = new FileFragmentObserver(this, 2);

    /**
     * Stacks two images from disk into one RGB_565 bitmap, scaling each to the wider of the two
     * widths, with a 4-pixel grey divider between them. Example: before 1000x500 and after 800x400
     * give maxWidth 1000 and scaled heights 500 and 400*1.25 = 500. The result is 1000x1004, with
     * the divider on rows 500 to 503. Returns null when either decode fails, on OutOfMemoryError,
     * or on any other exception; the caller owns the returned bitmap.
     */
    public static Bitmap combineBitmapsVertically(String beforeBitmapPath, String afterBitmapPath) {
        try {

            Bitmap beforeBitmap = decodeSampledBitmap(beforeBitmapPath);
            Bitmap afterBitmap = decodeSampledBitmap(afterBitmapPath);

            // Recycles whichever side did decode, so a half-successful decode does not keep its
            // pixel memory.
            if (beforeBitmap == null || afterBitmap == null) {
                if (beforeBitmap != null) beforeBitmap.recycle();
                if (afterBitmap != null) afterBitmap.recycle();
                return null;
            }

            int maxWidth = Math.max(beforeBitmap.getWidth(), afterBitmap.getWidth());

            int beforeHeight = (int) (beforeBitmap.getHeight() * ((float) maxWidth / beforeBitmap.getWidth()));
            int afterHeight = (int) (afterBitmap.getHeight() * ((float) maxWidth / afterBitmap.getWidth()));

            int dividerHeight = 4;
            int totalHeight = beforeHeight + dividerHeight + afterHeight;

            // RGB_565 uses two bytes per pixel and has no transparency.
            Bitmap combinedBitmap = Bitmap.createBitmap(maxWidth, totalHeight, Bitmap.Config.RGB_565);
            Canvas canvas = new Canvas(combinedBitmap);

            canvas.drawColor(Color.WHITE);

            Rect beforeSrcRect = new Rect(0, 0, beforeBitmap.getWidth(), beforeBitmap.getHeight());
            Rect beforeDstRect = new Rect(0, 0, maxWidth, beforeHeight);
            canvas.drawBitmap(beforeBitmap, beforeSrcRect, beforeDstRect, null);

            Paint dividerPaint = new Paint();
            dividerPaint.setColor(Color.parseColor("#E0E0E0"));
            canvas.drawRect(0, beforeHeight, maxWidth, beforeHeight + dividerHeight, dividerPaint);

            Rect afterSrcRect = new Rect(0, 0, afterBitmap.getWidth(), afterBitmap.getHeight());
            Rect afterDstRect = new Rect(0, beforeHeight + dividerHeight, maxWidth, totalHeight);
            canvas.drawBitmap(afterBitmap, afterSrcRect, afterDstRect, null);

            // The inputs are recycled here because only the combined bitmap leaves this method.
            beforeBitmap.recycle();
            afterBitmap.recycle();

            return combinedBitmap;

        } catch (OutOfMemoryError e) {
            e.getMessage();
            return null;
        } catch (Exception e) {
            e.getMessage();
            return null;
        }
    }

    /**
     * Decodes a file in two passes. A bounds-only pass reads the size, then the real decode uses a
     * power-of-two inSampleSize. Returns null when no positive size can be read, such as for a
     * missing or non-image file.
     */
    public static Bitmap decodeSampledBitmap(String filePath) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.RGB_565;
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        int width = options.outWidth;
        int height = options.outHeight;
        if (width <= 0 || height <= 0) {
            return null;
        }

        // Power-of-two sampling so large images stay within the size limits
        int inSampleSize = 1;
        if (height > MAX_IMAGE_DIMENSION || width > MAX_IMAGE_WIDTH) {
            int halfHeight = height / 2;
            int halfWidth = width / 2;
            // Both halves must stay at or above the limits for another doubling. Example: 4000
            // wide by 6000 high gives halves of 2000 and 3000, so the loop runs once to reach 2;
            // the next test, 1500 < 2560, stops it, giving a 2000x3000 decode. A 1000x8000 image
            // stays at 1, because half its width, 500, is already below 1440.
            while ((halfHeight / inSampleSize) >= MAX_IMAGE_DIMENSION &&
                    (halfWidth / inSampleSize) >= MAX_IMAGE_WIDTH) {
                inSampleSize *= 2;
            }
        }

        options.inSampleSize = Math.max(1, inSampleSize);
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * Counterpart of setBusyState: it clears isTranslating and swaps the loading button back to
     * the normal one. showErrorDialog and openPreviewActivity call it so the select button is
     * usable again.
     */
    public final void setIdleState() {
        isTranslating = false;
        binding.selectFileBtnLoading.setVisibility(View.GONE);
        binding.selectFileBtnNormal.setVisibility(View.VISIBLE);
        binding.cancelProgressBtn.setEnabled(true);
    }

    /**
     * Entered from processSelectedFile once the MIME type is known, before any loader starts.
     */
    public final void setBusyState() {
        isTranslating = true;
        binding.cancelProgressBtn.setEnabled(true);
        binding.selectFileBtnNormal.setVisibility(View.GONE);
        binding.selectFileBtnLoading.setVisibility(View.VISIBLE);
    }

    /**
     * Returns true only when both stored languages are supported, checking first the OCR source
     * from file_source_country_language and then the translation target from
     * file_translate_country_language. When a lookup gives -1 it may toast a hint that names the
     * language. That toast is skipped when the configured engine type or the language record is
     * missing, but the result is still false.
     */
    public final boolean validateLanguageSettings() {

        String targetLanguageCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_source_country_language", null);
        LanguageVO targetLang = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(targetLanguageCode, true);

        if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).findOcrLanguageIndex(targetLanguageCode) == -1) {
            int currentOcrType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("ocr_type", 2);

            if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getOcrType(currentOcrType) != null && targetLang != null) {
                String hintText = requireContext().getString(R.string.ocr_no_support_tips_str) + " " +
                        requireContext().getString(targetLang.nameResId) + "," +
                        requireContext().getString(R.string.ocr_change_type_tips_str);
                showToast(hintText);
                return false;
            }
        } else {

            String secondaryTargetCode = MmkvUtils.getInstance(requireContext().getApplicationContext()).getString("file_translate_country_language", null);
            LanguageVO secondaryTargetLang = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.findLanguage(secondaryTargetCode);

            if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).findTranslateLanguageIndex(secondaryTargetCode) == -1) {
                int currentTranslateType = MmkvUtils.getInstance(requireContext().getApplicationContext()).getInt("translate_type", 2);

                if (MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).getTranslateType(currentTranslateType) != null && secondaryTargetLang != null) {
                    String hintText = requireContext().getString(R.string.translate_no_support_tips_str) + " " +
                            requireContext().getString(secondaryTargetLang.nameResId) + "," +
                            requireContext().getString(R.string.translate_change_type_tips_str);
                    showToast(hintText);
                }
            } else {

                // The only path that returns true: both index lookups found the language.
                return true;
            }
        }

        return false;
    }

    /**
     * Teardown called from both onDestroyView and onDetach, so it can run twice; a second pass
     * finds the cache empty and nothing queued. It ends batch mode and removes every pending
     * handler step, so no delayed batch step reaches a torn-down view. Then it recycles the cached
     * bitmaps and clears the shared FileBitmapUtils state.
     */
    public final void releaseViewResources() {
        try {

            isTranslating = false;

            if (binding != null && binding.cancelProgressBtn != null) {
                binding.cancelProgressBtn.setAlpha(1.0f);
            }

            isBatchMode = false;
            mainHandler.removeCallbacksAndMessages(null);
            batchUris = null;

            if (bitmapCache != null) {
                for (Bitmap bitmap : bitmapCache) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmapCache.clear();
            }

            FileBitmapUtils fileUtils = FileBitmapUtils.getInstance();
            fileUtils.clear();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * Copies the text under the label "translation" and shows the given message. Null or empty
     * text only shows the nothing-to-copy toast.
     */
    public final void copyToClipboard(String text, String successMessage) {
        if (TextUtils.isEmpty(text)) {
            Toast.makeText(requireContext(), com.mg.yurao.R.string.nothing_to_copy, Toast.LENGTH_SHORT).show();
            return;
        }

        ClipboardManager clipboard =
                (ClipboardManager) requireContext().getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("translation", text);
        clipboard.setPrimaryClip(clip);
        Toast.makeText(requireContext(), successMessage, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows the empty state when there is no history. Otherwise it sorts a copy of allHistoryItems
     * with IndexedComparator(15) and submits at most the first 10 items. Example: 25 items show
     * 10, and 3 items show all 3.
     */
    public final void refreshHistoryList() {
        if (allHistoryItems == null || allHistoryItems.isEmpty()) {
            binding.emptyStateLayout.setVisibility(View.VISIBLE);
            binding.historyRecyclerView.setVisibility(View.GONE);
        } else {

            List<TranslationHistoryItem> allItems = new ArrayList<>(allHistoryItems);
            Collections.sort(allItems, new IndexedComparator(15));

            int startIndex = 0;
            int endIndex = Math.min(allItems.size(), 10);
            List<TranslationHistoryItem> first10Items = allItems.subList(startIndex, endIndex);

            int totalCount = allHistoryItems.size();
            int displayCount = first10Items.size();

            // subList is a view backed by allItems, so it is copied before being handed to the
            // adapter.
            ArrayList<TranslationHistoryItem> first10ItemsCopy = new ArrayList<>(first10Items);

            historyAdapter.submitList(first10ItemsCopy);
            binding.historyRecyclerView.post(new FileFragmentRunnable(this, 1));
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.historyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one suggestion paragraph after a blank line. The suggestion is picked by the first
     * keyword that matches, tested in the order memory, permission, network, OCR, translate, each
     * in English and in a paired Chinese form. Example: "network timeout" gains the network
     * suggestion, and a message matching both memory and network gets only the memory one. A
     * message matching nothing comes back unchanged, and null becomes an empty string.
     */
    public final String buildErrorMessage(String originalMessage) {
        if (originalMessage == null) {
            return "";
        }

        StringBuilder message = new StringBuilder(originalMessage);

        if (originalMessage.contains("memory") || originalMessage.contains("内存")) {
            message.append("\n\n").append(getString(com.mg.yurao.R.string.error_suggestion_memory));
        } else if (originalMessage.contains("permission") || originalMessage.contains("权限")) {
            message.append("\n\n").append(getString(com.mg.yurao.R.string.error_suggestion_permission));
        } else if (originalMessage.contains("network") || originalMessage.contains("网络")) {
            message.append("\n\n").append(getString(com.mg.yurao.R.string.error_suggestion_network));
        } else if (originalMessage.contains("OCR") || originalMessage.contains("识别")) {
            message.append("\n\n").append(getString(com.mg.yurao.R.string.error_suggestion_ocr));
        } else if (originalMessage.contains("translate") || originalMessage.contains("翻译")) {
            message.append("\n\n").append(getString(com.mg.yurao.R.string.error_suggestion_translate));
        }

        return message.toString();
    }

    /**
     * Word files are parsed off the main thread by FileContentLoader mode 2. FileResultObserver
     * mode 1 handles the result and stops receiving once the view lifecycle is destroyed.
     */
    public final void processWordDocument(Uri uri) {
        Context context = requireContext();

        MediatorLiveData parseResult = new MediatorLiveData<>();
        BaseApplication.instance.getAppExecutors().diskIO.execute(new FileContentLoader(context, uri, parseResult, 2));
        parseResult.observe(getViewLifecycleOwner(), new FileResultObserver(this, uri, 1));
    }

    /**
     * Returns without work when isStopped is set. Otherwise the image is read through the
     * application ContentResolver on the disk-IO executor.
     */
    public final void processImageFile(Uri uri) {
        if (isStopped) {
            return;
        }
        ContentResolver contentResolver = requireContext().getApplicationContext().getContentResolver();
        BaseApplication.instance.getAppExecutors().diskIO.execute(new ResultsUpdateRunnable(this, 10, contentResolver, uri));
    }

    /**
     * Ends the progress first; in batch mode it then counts the file as failed and moves on
     * without a dialog. Otherwise, code 69004 shows the no-OCR-data text, and code 206 shows the
     * message with a confirm button that opens the system date settings. Any other code shows the
     * generic error text, followed by a colon and the message, then a tab and the code, for
     * example "error:timeout" then a tab and 500.
     */
    public final void showTranslationError(int errorCode, String errorMessage) {

        dismissProgress();

        if (isBatchMode) {
            skipToNextBatchItem();
            return;
        }

        boolean isResourceLanguageError = (errorCode == 69004);

        if (isResourceLanguageError) {
            showConfirmDialog(
                    requireContext().getString(R.string.translation_orc_no_data),
                    null,
                    null,
                    null
            );
            return;
        }

        boolean isTimeSyncError = (errorCode == 206);

        if (isTimeSyncError) {
            showConfirmDialog(errorMessage, null, null, new FileFragmentV4$14(this));
        } else {
            String fullErrorMessage = requireContext().getString(R.string.translation_result_error)
                    + ":" + errorMessage;
            String userFriendlyMessage = fullErrorMessage + "\t" + errorCode;
            showConfirmDialog(userFriendlyMessage, null, null, null);
        }
    }

    /**
     * The PDF mode is stored under PDF_MODE_KEY. Mode 0 extracts text with FileContentLoader mode
     * 0 into observer mode 2; any other value renders pages through PdfLoadRunnable into observer
     * mode 3.
     */
    public final void processPdfFile(Uri uri) {

        int pdfMode = MmkvUtils.getInstance(requireContext()).getInt("PDF_MODE_KEY", 0);
        if (pdfMode == 0) {
            Context context = requireContext();
            MediatorLiveData result = new MediatorLiveData<>();
            BaseApplication.instance.getAppExecutors().diskIO.execute(new FileContentLoader(context, uri, result, 0));
            result.observe(getViewLifecycleOwner(), new FileResultObserver(this, uri, 2));
            return;
        }

        Context context = requireContext();
        MediatorLiveData imageResult = new MediatorLiveData<>();
        BaseApplication.instance.getAppExecutors().diskIO.execute(new PdfLoadRunnable(uri, context, imageResult));
        imageResult.observe(getViewLifecycleOwner(), new FileResultObserver(this, uri, 3));
    }

    /**
     * Entry point for one file, used by the retry button and by each batch step. Order matters:
     * selectedUri is stored first so a later error dialog can offer a retry. Then the old bitmaps
     * and shared file info are cleared, and parseFileInfo fills the shared mimeType that selects
     * the loader.
     */
    public final void processSelectedFile(Uri uri) {
        try {

            selectedUri = uri;

            clearBitmapCache();

            isStopped = false;

            FileBitmapUtils fileBitmapUtils = FileBitmapUtils.getInstance();
            // A failure to read file info, or a blank MIME type, ends in showErrorDialog, which
            // also resets the idle state and advances a running batch.
            if (!fileBitmapUtils.parseFileInfo(requireContext(), uri)) {
                showErrorDialog(getString(R.string.file_cannot_recognize_type), getString(R.string.file_select_supported_format));
                return;
            }

            String mimeType = fileBitmapUtils.mimeType;
            if (TextUtils.isEmpty(mimeType)) {
                showErrorDialog(getString(R.string.file_cannot_recognize_type), getString(R.string.file_select_supported_format));
                return;
            }

            // Busy state is set before dispatch. Loaders report back through paths that call
            // setIdleState, such as showErrorDialog and openPreviewActivity.
            setBusyState();

            if (mimeType.equals("application/pdf")) {

                processPdfFile(uri);
            } else if (mimeType.equals("application/msword") ||
                    mimeType.equals("application/vnd.openxmlformats-officedocument.wordprocessingml.document")) {

                processWordDocument(uri);
            } else if (mimeType.startsWith("image/")) {

                processImageFile(uri);
            } else if (mimeType.equals("text/plain")) {

                processTextFile(uri);
            } else {
                showErrorDialog(getString(R.string.file_unsupported_type), getString(R.string.file_unsupported_details, mimeType));
            }
        } catch (SecurityException se) {

            // SecurityException, OutOfMemoryError and other exceptions each map to their own error
            // dialog; in batch mode showErrorDialog skips to the next file instead.
            showErrorDialog(getString(R.string.file_permission_error), getString(R.string.file_permission_details));
        } catch (OutOfMemoryError oom) {

            showErrorDialog(getString(R.string.file_memory_error), getString(R.string.file_memory_details));
        } catch (Exception e) {

            e.getMessage();
            showErrorDialog(getString(R.string.file_processing_error), getString(R.string.file_unknown_error, e.getMessage()));
        }
    }

    /**
     * Plain text is read by FileContentLoader mode 1 and handled by FileResultObserver mode 0.
     */
    public final void processTextFile(Uri uri) {
        Context context = requireContext();

        MediatorLiveData parseText = new MediatorLiveData<>();
        BaseApplication.instance.getAppExecutors().diskIO.execute(new FileContentLoader(context, uri, parseText, 1));
        parseText.observe(getViewLifecycleOwner(), new FileResultObserver(this, uri, 0));
    }

    /**
     * Posts the hide step only when the fragment is attached, its binding exists and the activity
     * is not finishing. runOnUiThread lets background callbacks call this method.
     */
    public final void dismissProgress() {

        if (isAdded() && binding != null) {
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new FileFragmentRunnable(this, 0));
            }
        }
    }

    /**
     * Reads the stored source and target codes and replaces an empty or "Auto" target with the
     * system language, saving it. It then resolves both codes to LanguageVO records for the labels
     * and flags.
     */
    public final void updateLanguageDisplay() {

        String ocrLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("file_source_country_language", null);
        String transLanguage = MmkvUtils.getInstance(requireContext().getApplicationContext())
                .getString("file_translate_country_language", null);

        if ("Auto".equals(transLanguage) || TextUtils.isEmpty(transLanguage)) {
            transLanguage = LocaleLanguageUtils.getSystemLanguage(requireContext());
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("file_translate_country_language", transLanguage);
        }

        sourceLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).ocrControl.findLanguage(ocrLanguage);
        boolean forceRefresh = true;
        targetLanguage = MangoAnalyzerTranslator.getInstance(requireContext().getApplicationContext()).translateControl.findLanguage(transLanguage, forceRefresh);

        // When findLanguage returns a record with a different code, that code is written back so
        // later reads match what is displayed.
        if (targetLanguage != null && !targetLanguage.code.equals(transLanguage)) {
            MmkvUtils.getInstance(requireContext().getApplicationContext())
                    .putString("file_translate_country_language", targetLanguage.code);
        }

        if (sourceLanguage != null) {
            String sourceLanguageName = requireContext().getString(sourceLanguage.nameResId);

            if (TranslateUtils.isAutoLatin(sourceLanguage)) {
                sourceLanguageName = sourceLanguageName + " (" + requireContext().getString(R.string.auto_latin_str) + ")";
            }

            binding.sourceLanguageText.setText(sourceLanguageName);
            int flagResId = FlagDrawableHelper.getFlagResId(sourceLanguage.code);
            binding.sourceLanguageFlag.setImageResource(flagResId);
        }

        if (targetLanguage != null) {
            binding.targetLanguageText.setText(requireContext().getString(targetLanguage.nameResId));
            int flagResId = FlagDrawableHelper.getFlagResId(targetLanguage.code);
            binding.targetLanguageFlag.setImageResource(flagResId);
        }
    }

    /**
     * An item found in allHistoryItems decides by its own flag. favoriteIds is only the fallback
     * for ids not in that list, and a null id never counts as a favorite.
     */
    public final boolean isFavorite(String recordId) {
        if (recordId == null) return false;

        for (TranslationHistoryItem item : allHistoryItems) {
            if (item != null && recordId.equals(item.getId())) {
                return item.isFavorite();
            }
        }

        return favoriteIds.contains(recordId);
    }

    /**
     * Failure outcome for the current batch file: it counts the failure, moves the cursor and
     * schedules the next step 500 ms later. openPreviewActivity posts the same delayed runnable on
     * success. Outside batch mode nothing happens.
     */
    public final void skipToNextBatchItem() {
        if (isBatchMode) {
            batchFailCount++;
            batchIndex++;
            mainHandler.postDelayed(new FileFragmentRunnable(this, 2), 500L);
        }
    }

    /**
     * Gate in front of the system picker. If the fragment is not attached it returns silently.
     * Without login or access it shows a confirm dialog whose action is FileFragmentAction mode 2
     * or 3. Only after both checks does it open the GET_CONTENT chooser with multiple selection
     * allowed.
     */
    public final void launchFilePicker() {

        if (!isAdded() || getContext() == null) {
            return;
        }

        if (!AccountRepository.getInstance(requireContext()).isLoggedIn()) {

            UnifiedDialogHelper.showConfirmDialog(requireContext(),
                    getString(R.string.tips_title_str),
                    getString(com.mg.yurao.R.string.translate_login_required),
                    getString(com.mg.yurao.R.string.translate_go_login),
                    getString(com.mg.yurao.R.string.cancel),
                    new FileFragmentAction(this, 2), null);
            return;
        }

        if (!Utils.hasAccess(requireContext())) {

            UnifiedDialogHelper.showConfirmDialog(requireContext(),
                    getString(R.string.tips_title_str),
                    getString(com.mg.yurao.R.string.translate_vip_required),
                    getString(com.mg.yurao.R.string.translate_go_vip),
                    getString(com.mg.yurao.R.string.cancel),
                    new FileFragmentAction(this, 3),
                    null);
            return;
        }

        try {
            EventStatisticsUtil.recordFileSelect(requireContext());

            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

            if (fileTypeFilter == null) {

                intent.setType("*/*");
                String[] mimeTypes = {
                        "application/pdf",
                        "application/msword",
                        "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                        "image/*",
                        "text/plain"
                };
                intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
            } else {
                switch (fileTypeFilter) {
                    case FILE_TYPE_PDF:
                        intent.setType("application/pdf");
                        break;
                    case FILE_TYPE_DOC:
                        intent.setType("*/*");
                        String[] docMimeTypes = {
                                "application/msword",
                                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
                        };
                        intent.putExtra(Intent.EXTRA_MIME_TYPES, docMimeTypes);
                        break;
                    case FILE_TYPE_IMAGE:
                        intent.setType("image/*");
                        break;
                    case FILE_TYPE_TEXT:
                        intent.setType("text/*");
                        break;
                    default:
                        intent.setType("*/*");
                        break;
                }
            }

            // Any failure while launching is caught and shown as a toast.
            filePickerLauncher.launch(Intent.createChooser(intent, getString(com.mg.yurao.R.string.select_files)));
        } catch (Exception e) {

            e.getMessage();
            Toast.makeText(requireContext(), com.mg.yurao.R.string.file_picker_error, Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Common error exit. It first resets progress and the busy state and clears the shared file
     * info. In batch mode it counts the file as failed and shows no dialog; otherwise a
     * CommonDialog shows the title and the buildErrorMessage text. With a selectedUri the buttons
     * become retry and cancel, and retry runs processSelectedFile again; without one, only a
     * full-width OK button remains. If building the dialog throws, a "title: message" toast
     * appears instead.
     */
    public final void showErrorDialog(String title, String message) {

        dismissProgress();
        setIdleState();

        FileBitmapUtils.getInstance().clear();

        if (isBatchMode) {
            skipToNextBatchItem();
            return;
        }

        if (!isAdded()) {
            return;
        }

        try {
            CommonDialog dialog = new CommonDialog(requireContext(), R.style.dialogActivityStyle);
            dialog.setCanceledOnTouchOutside(true);

            dialog.show();
            dialog.setTitle(title);

            String enhancedMessage = buildErrorMessage(message);
            if (dialog.tipText != null) {
                dialog.tipText.setText(enhancedMessage);
            }

            if (selectedUri != null) {
                // A file was selected, so offer a retry
                String confirmText = getString(com.mg.yurao.R.string.retry);
                String cancelText = getString(com.mg.yurao.R.string.cancel);

                if (dialog.confirmText != null) {
                    dialog.confirmText.setText(confirmText);
                }
                if (dialog.cancelText != null) {
                    dialog.cancelText.setText(cancelText);
                }

                dialog.clickListener = new FileFragmentV4$12(this, dialog);
            } else {

                if (dialog.cancelText != null) {
                    dialog.cancelText.setVisibility(View.GONE);
                }
                if (dialog.spaceView != null) {
                    dialog.spaceView.setVisibility(View.GONE);
                }

                if (dialog.confirmText != null) {
                    dialog.confirmText.setBackgroundResource(R.drawable.bottom_bottom_bg);
                }

                String confirmText = getString(com.mg.yurao.R.string.ok);
                if (dialog.confirmText != null) {
                    dialog.confirmText.setText(confirmText);
                }

                dialog.clickListener = new FileFragmentV4$13(dialog);
            }
        } catch (Exception e) {

            e.getMessage();
            showToast(title + ": " + message);
        }
    }

    /**
     * One batch step. When batch mode is off or the cursor has passed the end, it shows a summary
     * from batch_translate_result with the success and failure counts, such as 2 and 1 after three
     * files with one failure, and resets the list and cursor. Otherwise it shows progress for the
     * current uri and processes it; the outcome paths then advance batchIndex and post the next
     * step.
     */
    public final void processNextBatchItem() {

        if (!isAdded()) {
            isBatchMode = false;
            return;
        }

        if (!isBatchMode || batchUris == null || batchIndex >= batchUris.size()) {

            isBatchMode = false;

            // Drops any step still queued so the summary is shown only once.
            mainHandler.removeCallbacksAndMessages(null);

            dismissProgress();

            // Checked again after dismissProgress; if the fragment has detached, the list is
            // dropped without a summary.
            if (!isAdded()) {
                batchUris = null;
                return;
            }

            String resultMessage = getString(com.mg.yurao.R.string.batch_translate_result,
                    batchSuccessCount, batchFailCount);
            showConfirmDialog(
                    resultMessage,
                    null,
                    null,
                    null
            );

            batchUris = null;
            batchIndex = 0;
            return;
        }

        Uri uri = batchUris.get(batchIndex);
        String fileName = FileUtils.getFileName(getContext(), uri);

        int total = batchUris.size();

        // Progress is shown before processing so the file name is visible while its loader runs.
        showBatchProgress(batchIndex, batchUris.size(), fileName);
        processSelectedFile(uri);
    }

    /**
     * The same bitmap and shared-state cleanup as releaseViewResources, but batch state is left
     * alone. It runs before each new file so the previous file's bitmaps are freed.
     */
    public final void clearBitmapCache() {
        try {

            if (bitmapCache != null) {
                for (Bitmap bitmap : bitmapCache) {
                    if (bitmap != null && !bitmap.isRecycled()) {
                        bitmap.recycle();
                    }
                }
                bitmapCache.clear();
            }

            FileBitmapUtils fileUtils = FileBitmapUtils.getInstance();
            fileUtils.clear();

        } catch (Exception e) {
            e.getMessage();
        }
    }

    /**
     * The filter lasts only for this synchronous call, so a later unfiltered picker launch is not
     * affected. The picker is not opened when validateLanguageSettings returns false.
     */
    public final void pickFilesOfType(String fileType) {
        fileTypeFilter = fileType;
        if (validateLanguageSettings()) {
            launchFilePicker();
        }
        fileTypeFilter = null;
    }

    public final void shareFile(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            showToast(getString(com.mg.yurao.R.string.file_not_found));
            return;
        }

        File file = new File(filePath);
        if (!file.exists()) {
            showToast(getString(com.mg.yurao.R.string.file_not_found));
            return;
        }

        try {

            Uri fileUri = FileProvider.getUriForFile(
                    requireContext(),
                    requireContext().getPackageName() + ".fileprovider",
                    file
            );

            Intent shareIntent = new Intent(Intent.ACTION_SEND);

            String extension = filePath.substring(filePath.lastIndexOf(".") + 1).toLowerCase();
            String mimeType;
            switch (extension) {
                case "pdf":
                    mimeType = "application/pdf";
                    break;
                case "doc":
                    mimeType = "application/msword";
                    break;
                case "docx":
                    mimeType = "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
                    break;
                case "txt":
                    mimeType = "text/plain";
                    break;
                case "jpg":
                case "jpeg":
                    mimeType = "image/jpeg";
                    break;
                case "png":
                    mimeType = "image/png";
                    break;
                default:
                    mimeType = "*/*";
                    break;
            }

            shareIntent.setType(mimeType);
            shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
            // Without this read grant the receiving app cannot open the content uri.
            shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            startActivity(Intent.createChooser(shareIntent, getString(com.mg.yurao.R.string.share_to)));
        } catch (Exception e) {

            e.getMessage();
            showToast(getString(com.mg.yurao.R.string.share_failed));
        }
    }

    /**
     * Builds a label-colon-newline section for the original text and one for the translated text,
     * with a blank line between them, and skips empty parts. If both texts are empty it only shows
     * a toast.
     */
    public final void shareTranslatedText(TranslationHistoryItem item) {

        StringBuilder text = new StringBuilder();

        if (!TextUtils.isEmpty(item.getOriginalText())) {
            text.append(getString(com.mg.yurao.R.string.original_text))
                    .append(":\n")
                    .append(item.getOriginalText())
                    .append("\n\n");
        }

        if (!TextUtils.isEmpty(item.getTranslatedText())) {
            text.append(getString(com.mg.yurao.R.string.translated_text))
                    .append(":\n")
                    .append(item.getTranslatedText());
        }

        if (text.length() == 0) {
            showToast(getString(com.mg.yurao.R.string.no_content_to_share));
            return;
        }

        Utils.shareText(requireContext(), text.toString());
    }

    /**
     * Picks a share path by the stored file type. Document types share the result file if it still
     * exists. Otherwise they generate it from the translated text behind a progress dialog that
     * cannot be cancelled and that FileFragmentV4$16 dismisses; with no translated text they show
     * a toast. IMAGE opens a three-option chooser, and any other or null type shares plain text.
     */
    public final void shareHistoryItem(TranslationHistoryItem item) {
        String fileType = item.getFileType();

        // A null type becomes an empty string, because switching on a null String throws
        // NullPointerException, and then takes the default branch.
        switch (fileType != null ? fileType : "") {
            case "PDF":
            case "DOC":
            case "WORD":
            case "TXT":
            case "TEXT":

                String filePath = item.getResultFilePath();
                // FileCheckUtils.exists confirms that the stored result file is still on disk
                // before sharing it.
                if (!TextUtils.isEmpty(filePath) && FileCheckUtils.exists(filePath)) {

                    shareFile(filePath);
                } else {

                    if (!TextUtils.isEmpty(item.getTranslatedText())) {
                        // No result file yet, generate one from the translated text first
                        ProgressDialog progressDialog = new ProgressDialog(requireContext());
                        progressDialog.setMessage(getString(com.mg.yurao.R.string.generating_file));
                        progressDialog.setCancelable(false);
                        progressDialog.show();

                        TranslatedFileGenerator.generate(
                                requireContext(),
                                item,
                                new FileFragmentV4$16(this, item, progressDialog)
                        );
                    } else {
                        showToast(getString(com.mg.yurao.R.string.no_content_to_share));
                    }
                }
                break;

            case "IMAGE":
                String[] options = {
                        getString(com.mg.yurao.R.string.share_translated_image),
                        getString(com.mg.yurao.R.string.share_comparison_image),
                        getString(com.mg.yurao.R.string.share_text_content)
                };
                // ShareOptionClickListener mode 0 receives the tapped index for the three options
                // in the order listed above.
                new AlertDialog.Builder(requireContext())
                        .setTitle(com.mg.yurao.R.string.share_options)
                        .setItems(options, new ShareOptionClickListener(this, item, 0))
                        .show();
                break;

            default:
                shareTranslatedText(item);
                break;
        }
    }

    /**
     * Progress text is 1-based: index 0 of 3 reads "(1/3)" after the please-wait text, with the
     * file name on the line above when one is given. The text is applied on the UI thread.
     */
    public final void showBatchProgress(int currentIndex, int totalCount, String fileName) {
        if (isAdded()) {
            String progressText = getString(com.mg.yurao.R.string.please_wait) +
                    " (" + (currentIndex + 1) + "/" + totalCount + ")";

            if (fileName != null && !fileName.isEmpty()) {
                progressText = fileName + "\n" + progressText;
            }

            final String finalProgressText = progressText;

            if (!isAdded() || binding == null) {
                return;
            }
            Activity activity = getActivity();
            if (activity != null && !activity.isFinishing()) {
                activity.runOnUiThread(new FileFragmentTextRunnable(this, finalProgressText, 1));
            }
        }
    }

    /**
     * Toggles the loading overlay that FileFragmentV4$1 shows before background preview work from
     * history.
     */
    public final void setLoadingIndicatorVisible(boolean visible) {
        View loadingView = binding.loadingOverlay;
        if (loadingView != null) {
            loadingView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Success exit for a file; the preview data is expected to be in FileBitmapUtils already. In
     * batch mode the preview is skipped, the file counts as a success and the next step is posted
     * after 500 ms. Otherwise the preview activity starts through activityLauncher.
     */
    public final void openPreviewActivity(Class previewClass) {
        dismissProgress();
        setIdleState();
        if (isBatchMode) {
            batchSuccessCount++;
            batchIndex++;
            mainHandler.postDelayed(new FileFragmentRunnable(this, 2), 500L);
            return;
        }
        activityLauncher.launch(new Intent(requireContext(), previewClass));
    }

    @Override
    public final int getLayoutResId() {
        return com.mg.yurao.R.layout.fragment_file_v4;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both launchers are registered in onCreate because registerForActivityResult must be
        // called before the fragment is started.
        filePickerLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new FilePickerResultCallback(this));

        activityLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new ActivityResultHandler(8));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Releases per-view resources; onDetach runs the same release again.
        releaseViewResources();
    }

    @Override
    public final void onDetach() {
        super.onDetach();
        releaseViewResources();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Language labels are filled first. historyManager must be set before the observers and
        // click listeners below, which use it.
        updateLanguageDisplay();
        historyManager = RoomTranslationHistoryManager.getInstance(requireContext());

        // allHistoryItems is a fragment field that outlives the view, so favorites are rebuilt
        // from it whenever the view is recreated.
        if (allHistoryItems != null) {
            favoriteIds.clear();
            for (TranslationHistoryItem item : allHistoryItems) {
                if (item != null && item.isFavorite()) {
                    favoriteIds.add(item.getId());
                }
            }
        }

        // Ratings are stored as "id:rating" pairs separated by ';'
        try {
            String ratingData = MmkvUtils.getInstance(requireContext()).getString("translation_rating_data", "");
            if (!TextUtils.isEmpty(ratingData)) {
                translationRatings.clear();
                // Example: "a:4;b:x;c" stores only a=4. "b:x" fails to parse and is ignored, and
                // "c" does not split into two parts.
                for (String entry : ratingData.split(";")) {
                    String[] parts = entry.split(":");
                    if (parts.length == 2) {
                        try {
                            translationRatings.put(parts[0], Integer.parseInt(parts[1]));
                        } catch (NumberFormatException ignored) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Warms this thread's cached date format before the rows bind.
        TranslationHistoryAdapter.dateFormatCache.get();
        historyAdapter = new TranslationHistoryAdapter();
        // The adapter asks FileFragmentAction mode 0 whether a row is a favorite.
        historyAdapter.favoriteChecker = new FileFragmentAction(this, 0);
        LinearLayoutManager layoutManager = new LinearLayoutManager(requireContext());
        binding.historyRecyclerView.setLayoutManager(layoutManager);
        binding.historyRecyclerView.setAdapter(historyAdapter);

        RecyclerView historyRecyclerView = binding.historyRecyclerView;
        RecyclerView.RecycledViewPool sharedPool = RecyclerViewOptimizer.sharedPool;
        if (historyRecyclerView != null) {
            historyRecyclerView.setRecycledViewPool(sharedPool);
            historyRecyclerView.setItemViewCacheSize(5);
            // These two settings are overridden just below, so nested scrolling and fixed size
            // both end up disabled.
            historyRecyclerView.setHasFixedSize(true);
            historyRecyclerView.setNestedScrollingEnabled(true);
        }
        // Caps the shared pool at 20 recycled views of view type 4, which affects every
        // RecyclerView that uses this pool.
        sharedPool.setMaxRecycledViews(4, 20);

        binding.historyRecyclerView.setNestedScrollingEnabled(false);
        binding.historyRecyclerView.setHasFixedSize(false);

        // Database changes reach FileFragmentObserver mode 0 for as long as this view exists.
        historyManager.getAllLiveData().observe(getViewLifecycleOwner(), new FileFragmentObserver(this, 0));

        historyAdapter.setOnItemClickListener(new FileFragmentV4$1(this));

        View allFilesButton = binding.getRoot().findViewById(com.mg.yurao.R.id.allFilesButton);
        if (allFilesButton != null) {
            // Each FileFragmentClickListener mode selects the action for its view; the optional
            // views looked up by id may be absent from the layout, hence the null checks.
            allFilesButton.setOnClickListener(new FileFragmentClickListener(this, 5));
        }
        binding.fileTypePdf.setOnClickListener(new FileFragmentClickListener(this, 7));
        binding.fileTypeWord.setOnClickListener(new FileFragmentClickListener(this, 8));
        binding.fileTypeImage.setOnClickListener(new FileFragmentClickListener(this, 9));
        binding.fileTypeText.setOnClickListener(new FileFragmentClickListener(this, 10));
        binding.selectFileBtn.setOnClickListener(new FileFragmentClickListener(this, 11));
        binding.sourceLanguageBtn.setOnClickListener(new FileFragmentClickListener(this, 1));
        binding.targetLanguageBtn.setOnClickListener(new FileFragmentClickListener(this, 2));
        View pdfModeButton = binding.getRoot().findViewById(com.mg.yurao.R.id.pdfModeButton);
        if (pdfModeButton != null) {
            pdfModeButton.setOnClickListener(new FileFragmentClickListener(this, 3));
        }
        binding.cancelProgressBtn.setOnClickListener(new FileFragmentClickListener(this, 4));

        View historyMoreButton = binding.viewMoreHistoryBtn;
        if (historyMoreButton != null) {
            historyMoreButton.setOnClickListener(new FileFragmentClickListener(this, 6));
        }

        if (binding != null) {
            View.OnClickListener rateUsListener = new FileFragmentClickListener(this, 0);
            View rateUsView = binding.getRoot().findViewById(com.mg.yurao.R.id.rateUsView);
            if (rateUsView != null) {
                rateUsView.setOnClickListener(rateUsListener);
            }
            View rateUsButton = binding.getRoot().findViewById(com.mg.yurao.R.id.rateUsButton);
            if (rateUsButton != null) {
                rateUsButton.setOnClickListener(rateUsListener);
            }
        }

        // A file shared to the app is handled once the layout is ready
        Activity activity = getActivity();
        if (activity != null) {
            Intent activityIntent = activity.getIntent();
            if (activityIntent != null) {
                Uri fileUri = activityIntent.getData();
                if (fileUri != null) {
                    // Clearing the data keeps a recreated view from handling the same shared file
                    // again.
                    activityIntent.setData(null);

                    binding.getRoot().post(new DeferredRunnable(this, fileUri, 15));
                }
            }
        }

        OpenCVInpaintUtils.preloadOpenCVInBackground();
    }

    @Override
    public final void initView() {
        // Observes the OCR-type and translate-type change events, bound to the fragment lifecycle
        // rather than the view lifecycle.
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).observe(this, ocrTypeObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).observe(this, translateTypeObserver);
    }

    @Override
    public final void releaseResources() {
        // Removes the same observer instances that initView registered.
        LiveEventBus.get("FILE_OCR_VALUE_CHANGE", String.class).removeObserver(ocrTypeObserver);
        LiveEventBus.get("FILE_TRANSLATE_VALUE_CHANGE", String.class).removeObserver(translateTypeObserver);
    }
}
