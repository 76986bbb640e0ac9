package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Edit action of a screen translation in the history: loads the saved screenshot (at most the
 * given size) and its OCR blocks on the disk thread, then hands both to the image editor through
 * OcrCaptureCache, the same way the floating window opens the editor.
 */
public final class ScreenOcrEditTask implements Runnable {
    public final TranslationDetailFragment fragment;
    public final String imagePath;
    public final int targetWidth;
    public final int targetHeight;
    public final String ocrDataJson;
    /** The item's target language; the editor translates with the language set in settings. */
    public final String targetLanguage;

    public ScreenOcrEditTask(TranslationDetailFragment fragment, String imagePath, int targetWidth, int targetHeight,
                             String ocrDataJson, String targetLanguage) {
        this.fragment = fragment;
        this.imagePath = imagePath;
        this.targetWidth = targetWidth;
        this.targetHeight = targetHeight;
        this.ocrDataJson = ocrDataJson;
        this.targetLanguage = targetLanguage;
    }

    @Override
    public final void run() {
        Bitmap bitmap = null;
        List<OcrResultVO> ocrResults = null;
        StringBuilder sourceText = new StringBuilder();
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeFile(imagePath, options);
            // Halve until the image fits the target size; the OCR rectangles are scaled alike.
            int sampleSize = 1;
            while (options.outWidth / sampleSize > targetWidth || options.outHeight / sampleSize > targetHeight) {
                sampleSize *= 2;
            }
            options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            bitmap = BitmapFactory.decodeFile(imagePath, options);
            ocrResults = new Gson().fromJson(ocrDataJson, new TypeToken<List<OcrResultVO>>() {}.getType());
            if (ocrResults == null) {
                ocrResults = new ArrayList<>();
            }
            for (OcrResultVO vo : ocrResults) {
                vo.setRect(scale(vo.getRect(), sampleSize));
                vo.setExpandedRect(scale(vo.getExpandedRect(), sampleSize));
                vo.setBubbleRect(scale(vo.getBubbleRect(), sampleSize));
                if (!TextUtils.isEmpty(vo.getSourceStr())) {
                    if (sourceText.length() > 0) {
                        sourceText.append('\n');
                    }
                    sourceText.append(vo.getSourceStr());
                }
            }
        } catch (Exception e) {
            // Unreadable JSON or image: the editor is not opened.
            e.getMessage();
            ocrResults = null;
        }
        FragmentActivity activity = fragment.getActivity();
        if (activity == null) {
            if (bitmap != null) {
                bitmap.recycle();
            }
            return;
        }
        final Bitmap loaded = bitmap;
        final List<OcrResultVO> results = ocrResults;
        final String text = sourceText.toString();
        activity.runOnUiThread(() -> {
            if (!fragment.isAdded()) {
                return;
            }
            if (loaded == null || results == null) {
                fragment.showToast(R.string.editor_no_data);
                return;
            }
            OcrCaptureCache.getInstance().set(loaded, results, text, false);
            Intent intent = new Intent("com.screen.translate.google.module.editor.TranslationImageEditorActivity");
            // Limits intent resolution to this app's own package.
            intent.setPackage(fragment.requireContext().getPackageName());
            fragment.startActivity(intent);
        });
    }

    private static Rect scale(Rect rect, int sampleSize) {
        if (rect == null || sampleSize == 1) {
            return rect;
        }
        return new Rect(rect.left / sampleSize, rect.top / sampleSize, rect.right / sampleSize, rect.bottom / sampleSize);
    }
}
