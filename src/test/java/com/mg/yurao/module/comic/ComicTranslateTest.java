package com.mg.yurao.module.comic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.base.MmkvUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.translation.MangoAnalyzerTranslator;
import com.mg.translation.erasure.InpaintModelManager;
import com.mg.translation.ocr.IOcrControl;
import com.mg.translation.ocr.OcrConstant;
import com.mg.translation.ocr.OcrFactory;
import com.mg.translation.ocr.OcrListener;
import com.mg.translation.ocr.bubble.BubbleModelManager;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.BasicApp;
import com.mg.yurao.R;
import com.mg.yurao.module.main.MainActivity;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.RandomAccessFile;
import java.lang.reflect.Field;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import server.stubserver.LocalServer;
import unnamed.BubbleModelDownloadDialog;
import unnamed.DismissableDialog;
import unnamed.FileTranslateFragment;
import unnamed.PreferenceStore2;
import unnamed.TranslateManager;

/**
 * Comic translation from the File tab: the comic card opens the comic screen, two picked pages
 * with an English speech bubble are kept and the button offers to start. Without VIP the start
 * shows the VIP message; with VIP (set here) each page's bubble is found by the ONNX detector,
 * read (OCR.space through the local server's tesseract), translated to Spanish (apertium), erased
 * and typeset back into the bubble.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class ComicTranslateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void pickedPagesAreTranslatedIntoTheirBubbles() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PreferenceStore2.getInstance(context).putInt(7, "ocr_type");
        PreferenceStore2.getInstance(context).putInt(2, "translate_type");
        PreferenceStore2.getInstance(context).putString("file_source_country_language", "English");
        PreferenceStore2.getInstance(context).putString("file_translate_country_language", "Spanish");
        MmkvUtils.getInstance(context).putInt(7, "ocr_type");
        MmkvUtils.getInstance(context).putInt(2, "translate_type");
        TranslateManager.instance = null;
        MangoAnalyzerTranslator.instance = null;
        // an installed app is signed; the recogniser asks for its signature first
        shadowOf(context.getPackageManager()).getInternalMutablePackageInfo(context.getPackageName()).signatures =
                new Signature[] {new Signature(new byte[] {1, 2, 3, 4})};

        // File tab -> comic card
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.file_text);
        shadowOf(Looper.getMainLooper()).idle();
        FileTranslateFragment file = (FileTranslateFragment) main.fragments.get(3);
        assertTrue(file.requireView().findViewById(R.id.comicTranslateEntryCard).performClick());
        Intent opened = shadowOf(main).getNextStartedActivity();
        assertEquals(ComicTranslateActivity.class.getName(), opened.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(ComicTranslateActivity.class, opened).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ComicTranslateFragment comic = null;
        for (Fragment f : ((ComicTranslateActivity) activity).getSupportFragmentManager().getFragments()) {
            if (f instanceof ComicTranslateFragment) comic = (ComicTranslateFragment) f;
        }
        assertNotNull(comic);
        TextView button = comic.binding.nextButton;
        assertEquals(context.getString(R.string.comic_translate_select_image), button.getText().toString());

        // pick two pages: the picker answers with both
        button.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(pick);
        Intent picked = new Intent();
        ClipData clip = ClipData.newRawUri("pages", page(context, "page1.png", "The cat is on the table"));
        clip.addItem(new ClipData.Item(page(context, "page2.png", "The dog is in the house")));
        picked.setClipData(clip);
        ((ComicTranslateActivity) activity).getActivityResultRegistry().dispatchResult(pick.requestCode, Activity.RESULT_OK, picked);
        ComicTranslateFragment screen = comic;
        await(() -> screen.pages != null ? Boolean.TRUE : null);
        assertEquals(2, screen.pages.size());
        assertEquals(context.getString(R.string.comic_translate_start_btn), button.getText().toString());

        // start without VIP: the VIP message, nothing runs
        button.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Dialog vipDialog = ShadowDialog.getLatestDialog();
        assertTrue(vipDialog.isShowing());
        assertEquals(context.getString(R.string.comic_translate_vip_required_message),
                ((TextView) vipDialog.findViewById(android.R.id.message)).getText().toString());
        vipDialog.dismiss();
        assertEquals(ComicTranslateViewModel.Status.IDLE, screen.viewModel.getState().getValue().status);

        // start as a VIP user (set by this test), with the bubble and inpaint models in place
        PhoneUser user = LocalServer.vipUser();
        BasicApp.instance.user = user;
        installModels(context);
        button.performClick();
        await(() -> screen.bitmaps != null ? Boolean.TRUE : null);
        assertEquals(context.getString(R.string.comic_translate_batch_complete_info, 2, 2,
                        screen.viewModel.getState().getValue().elapsedMs / 1000.0f),
                screen.binding.hintText.getText().toString());
        assertEquals(2, screen.bitmaps.size());

        // each page now reads in Spanish inside its bubble, the English erased
        String first = read(context, screen.bitmaps.get(0));
        assertTrue(first, first.contains("gato") && first.contains("mesa") && !first.contains("cat"));
        String second = read(context, screen.bitmaps.get(1));
        assertTrue(second, second.contains("perro") && second.contains("casa") && !second.contains("dog"));
    }

    @Test
    public void closingTheBubbleModelDialogWithoutTheModelTellsTheListener() {
        AtomicBoolean cancelled = new AtomicBoolean();
        BubbleModelDownloadDialog dialog = new BubbleModelDownloadDialog(RuntimeEnvironment.getApplication(),
                new DismissableDialog.DownloadListener() {
                    @Override
                    public void onCancelled() {
                        cancelled.set(true);
                    }
                });
        dialog.show();
        dialog.binding.closeButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.get());
    }

    /**
     * The model managers are process-wide and keep the app they were first made for: each test here
     * starts with its own, and the models it put in place go again.
     */
    @Before
    public void freshModelManagers() throws Exception {
        for (Class<?> manager : new Class<?>[] {BubbleModelManager.class, InpaintModelManager.class}) {
            Field instance = manager.getDeclaredField("sInstance");
            instance.setAccessible(true);
            instance.set(null, null);
        }
    }

    @After
    public void removeModels() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        BubbleModelManager.getInstance(context).getModelFile().delete();
        InpaintModelManager.getInstance(context).getModelFile().delete();
        context.getSharedPreferences("bubble_model_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        context.getSharedPreferences("inpaint_model_prefs", Context.MODE_PRIVATE).edit().clear().commit();
        freshModelManagers();
    }

    /** A 512x512 page with one speech bubble holding the line, offered as the picker offers it, a content Uri. */
    static Uri page(Context context, String name, String line) throws Exception {
        Bitmap page = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(page);
        canvas.drawColor(Color.rgb(200, 200, 200));
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        canvas.drawOval(new RectF(20, 150, 492, 330), paint);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(3);
        canvas.drawOval(new RectF(20, 150, 492, 330), paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(34);
        canvas.drawText(line, 70, 252, paint);
        File out = new File(context.getCacheDir(), name);
        try (FileOutputStream stream = new FileOutputStream(out)) {
            page.compress(Bitmap.CompressFormat.PNG, 100, stream);
        }
        return androidx.core.content.FileProvider.getUriForFile(context, "com.mg.yurao.fileprovider", out);
    }

    /** The text of a page as the OCR.space engine reads it through the local server. */
    static String read(Context context, Bitmap page) throws Exception {
        IOcrControl ocr = OcrFactory.createOcr(context, OcrConstant.OCR_SPACE);
        AtomicReference<String> text = new AtomicReference<>();
        ocr.textAnalyzer(page, "English", "Spanish", 0, 0, new OcrListener() {
            @Override
            public void onSuccess(List<OcrResultVO> resultList, String srcStr, Bitmap b, boolean isScreen, int dst, int src, boolean isFromClip) {
                StringBuilder all = new StringBuilder();
                for (OcrResultVO line : resultList) all.append(line.getSourceStr()).append('\n');
                text.set(all.toString());
            }

            @Override
            public void onFail(int errorCode, String errorMsg) {
                text.set("failed: " + errorMsg);
            }

            @Override
            public void ocrChange(String srcContent) {
            }
        });
        return await(text::get);
    }

    /**
     * The two models as their downloads leave them. The bubble model is a small ONNX graph made
     * here that reports one bubble, (40,150)-(472,330) on the 512 px page, padded to the size the
     * manager asks of a complete download; the inpaint model is not run (the comic HQ erase is
     * off), so only its file stands.
     */
    static void installModels(Context context) throws Exception {
        BubbleModelManager bubbles = BubbleModelManager.getInstance(context);
        File model = bubbles.getModelFile();
        model.getParentFile().mkdirs();
        float[] box = {40 * 2, 150 * 2, 472 * 2, 330 * 2, 0.9f, 0f};
        ByteBuffer raw = ByteBuffer.allocate(24).order(ByteOrder.LITTLE_ENDIAN);
        for (float v : box) raw.putFloat(v);
        byte[] tensor = cat(varintField(1, 1), varintField(1, 1), varintField(1, 6), varintField(2, 1), bytesField(9, raw.array()));
        byte[] attribute = cat(bytesField(1, "value".getBytes()), bytesField(5, tensor), varintField(20, 4));
        byte[] node = cat(bytesField(2, "det".getBytes()), bytesField(4, "Constant".getBytes()), bytesField(5, attribute));
        byte[] graph = cat(bytesField(1, node), bytesField(2, "bubbles".getBytes()),
                bytesField(11, valueInfo("images", 1, 3, 1024, 1024)), bytesField(12, valueInfo("det", 1, 1, 6)));
        byte[] head = cat(varintField(1, 8), bytesField(8, cat(bytesField(1, new byte[0]), varintField(2, 13))),
                bytesField(7, graph));
        long pad = 81L * 1024 * 1024;
        try (RandomAccessFile f = new RandomAccessFile(model, "rw")) {
            f.setLength(0);
            f.write(head);
            // doc_string (field 6) of zero bytes, left sparse on disk
            f.write(cat(key(6, 2), varint(pad)));
            f.setLength(f.length() + pad);
        }
        context.getSharedPreferences("bubble_model_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("bubble_model_downloaded", true).putString("bubble_model_version", "1.0.0")
                .putString("bubble_model_sha_verified_version", "1.0.0").commit();

        File inpaint = InpaintModelManager.getInstance(context).getModelFile();
        inpaint.getParentFile().mkdirs();
        try (RandomAccessFile f = new RandomAccessFile(inpaint, "rw")) {
            f.setLength(6L * 1024 * 1024);
        }
        context.getSharedPreferences("inpaint_model_prefs", Context.MODE_PRIVATE).edit()
                .putBoolean("inpaint_model_downloaded", true).putString("inpaint_model_version", "2.0.0-lama-manga").commit();
    }

    static byte[] valueInfo(String name, long... dims) {
        ByteArrayOutputStream shape = new ByteArrayOutputStream();
        for (long d : dims) shape.writeBytes(bytesField(1, varintField(1, d)));
        byte[] tensorType = cat(varintField(1, 1), bytesField(2, shape.toByteArray()));
        return cat(bytesField(1, name.getBytes()), bytesField(2, bytesField(1, tensorType)));
    }

    static byte[] key(int field, int wire) {
        return varint(((long) field << 3) | wire);
    }

    static byte[] varintField(int field, long value) {
        return cat(key(field, 0), varint(value));
    }

    static byte[] bytesField(int field, byte[] value) {
        return cat(key(field, 2), varint(value.length), value);
    }

    static byte[] varint(long v) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        while ((v & ~0x7FL) != 0) {
            out.write((int) ((v & 0x7F) | 0x80));
            v >>>= 7;
        }
        out.write((int) v);
        return out.toByteArray();
    }

    static byte[] cat(byte[]... parts) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] p : parts) out.writeBytes(p);
        return out.toByteArray();
    }
}
