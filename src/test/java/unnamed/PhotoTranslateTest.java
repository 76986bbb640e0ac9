package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static server.stubserver.LocalServer.await;
import static server.stubserver.LocalServer.texts;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.databinding.FragmentHomeV4Binding;
import com.mg.yurao.module.image.ContrastActivity;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowToast;
import server.stubserver.LocalServer;

/**
 * Photo translation from Home's camera: a picked photo is read (OCR.space through the local
 * server's tesseract), its lines translated English to Spanish (apertium) and drawn over the
 * picture and listed in the compare view; a second photo the same; a blank one ends the scan with
 * the no-data answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class PhotoTranslateTest {
    @Rule
    public final LocalServer server = new LocalServer();

    @After
    public void end() {
        LoginManager.getInstance(RuntimeEnvironment.getApplication()).clearLogin();
        BasicApp.instance.user = null;
    }

    @Test
    public void twoPhotosShowTheirSpanishLinesAndABlankOneEndsWithNoData() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        PreferenceStore2.getInstance(app).putInt(7, "ocr_type");
        PreferenceStore2.getInstance(app).putInt(2, "translate_type");
        TranslateManager.instance = null;
        // signed in and VIP, both set by this test
        PhoneUser user = LocalServer.vipUser();
        LoginManager.getInstance(app).saveLogin(user, "test-token");
        BasicApp.instance.user = user;

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ((FragmentHomeV4Binding) DataBindingUtil.getBinding(main.fragments.get(0).requireView())).btnCamera.performClick();
        ImageActivity image = Robolectric.buildActivity(ImageActivity.class, shadowOf(main).getNextStartedActivity()).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        ImageTranslateFragment camera = image.currentFragment;
        camera.mViewDataBinding.statusText.performClick();
        LanguagePickerTest.pick("English");
        camera.mViewDataBinding.hintText.performClick();
        LanguagePickerTest.pick("Spanish");

        translatesPhoto(image, camera, "gato mesa", "The cat is on the table");
        camera.mViewDataBinding.switchButton.performClick();
        translatesPhoto(image, camera, "perro casa amigo coche", "The dog eats in the house", "My friend has a red car");

        // a blank photo: the scan ends with the no-data answer (picking the source language above
        // scanned the still empty picture, with the same answer)
        camera.mViewDataBinding.switchButton.performClick();
        ShadowToast.reset();
        pickPhoto(image, camera);
        String noData = app.getString(StringResources.translation_orc_no_data);
        assertEquals(noData, await(() -> noData.equals(ShadowToast.getTextOfLatestToast()) ? noData : null));
        assertEquals(View.GONE, camera.mViewDataBinding.hintIcon.getVisibility());
    }

    /** Picks a photo of the lines; their Spanish words show over the picture and in the compare view. */
    static void translatesPhoto(ImageActivity image, ImageTranslateFragment camera, String spanish, String... lines) throws Exception {
        pickPhoto(image, camera, lines);
        View over = camera.mViewDataBinding.translationView;
        String shown = await(() -> {
            String t = texts(over);
            for (String word : spanish.split(" ")) if (!t.contains(word)) return null;
            return t;
        });
        assertNotNull(texts(over), shown);
        assertEquals(View.VISIBLE, over.getVisibility());
        camera.mViewDataBinding.torchButton.performClick();
        Intent compare = shadowOf(image).getNextStartedActivity();
        assertEquals(ContrastActivity.class.getName(), compare.getComponent().getClassName());
        ContrastActivity contrast = Robolectric.buildActivity(ContrastActivity.class, compare).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idle();
        String listed = texts(contrast.getWindow().getDecorView());
        for (String line : lines) assertTrue(listed, listed.contains(line));
        for (String word : spanish.split(" ")) assertTrue(listed, listed.contains(word));
    }

    /** The gallery pick of the camera screen, answered with a photo of the lines (none: blank grey). */
    static void pickPhoto(ImageActivity image, ImageTranslateFragment camera, String... lines) throws Exception {
        Bitmap photo = Bitmap.createBitmap(800, 100 + 70 * lines.length, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(lines.length == 0 ? Color.LTGRAY : Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(40);
        for (int i = 0; i < lines.length; i++) canvas.drawText(lines[i], 20, 80 + 70 * i, paint);
        File file = new File(image.getCacheDir(), "photo" + System.nanoTime() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            photo.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        camera.mViewDataBinding.doneIcon.performClick();
        int request = shadowOf(image).getNextStartedActivityForResult().requestCode;
        image.getActivityResultRegistry().dispatchResult(request, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
    }
}
