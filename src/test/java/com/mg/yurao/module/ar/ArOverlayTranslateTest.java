package com.mg.yurao.module.ar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import androidx.camera.core.ImageProxy;
import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicBoolean;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowSensor;
import server.stubserver.LocalServer;
import unnamed.PreferenceStore2;
import unnamed.StringResources;

/**
 * AR camera translation: a camera frame's OCR lines (as the OCR engine reports them to
 * ArOcrCallback) become a tracked, translated label (apertium) placed over the text on the overlay,
 * on the colour sampled around it.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ArOverlayTranslateTest {
    /** One vsync: with the choreographer paused, frames (and the view traversals) come as the clock moves. */
    static final Duration FRAME = Duration.ofMillis(16);
    @Rule
    public final LocalServer server = new LocalServer();

    @Test
    public void ocrLineOfAFrameBecomesATranslatedLabelOverTheText() throws Exception {
        // vsync only as the clock moves: the screen redraws its labels every frame while translating
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(FRAME);
        // the source as the splash's defaults store it (a key), the target as the AR language dialog does (a code)
        PreferenceStore2 prefs = PreferenceStore2.getInstance(RuntimeEnvironment.getApplication());
        prefs.putString("ar_source_country_language", "English");
        prefs.putString("ar_translate_country_language", "es");
        ArTranslateActivity activity = Robolectric.buildActivity(ArTranslateActivity.class).setup().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        // the language bar names the stored codes' languages
        assertEquals(activity.getString(StringResources.language_English), ArTranslateActivity.getBinding(activity).tvSourceLanguage.getText().toString());
        assertEquals(activity.getString(StringResources.language_Spanish), ArTranslateActivity.getBinding(activity).tvTargetLanguage.getText().toString());
        ArTranslateActivity.getBinding(activity).btnToggleTranslate.performClick();
        assertTrue(activity.translating);
        assertEquals(activity.getString(R.string.ar_stop_translate), ArTranslateActivity.getBinding(activity).btnToggleTranslate.getText().toString());

        // a camera frame: a sign on a light blue wall
        int wall = Color.rgb(200, 220, 240);
        Bitmap frame = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(wall);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextSize(40);
        canvas.drawText("The cat is on the table", 40, 200, paint);
        AtomicBoolean closed = new AtomicBoolean();
        ImageProxy image = (ImageProxy) Proxy.newProxyInstance(ImageProxy.class.getClassLoader(),
                new Class<?>[] {ImageProxy.class}, (proxy, method, args) -> {
                    if (method.getName().equals("close")) closed.set(true);
                    return null;
                });
        activity.frameReset = true;

        OcrResultVO line = new OcrResultVO();
        line.setSourceStr("The cat is on the table");
        line.setRect(new Rect(40, 165, 500, 210));
        new ArOcrCallback(activity, image, frame, 1, 0, new float[] {640, 480}).onResults(Collections.singletonList(line));
        // the frame is handed back to the camera at once and the next one may come
        assertTrue(closed.get());
        assertTrue(frame.isRecycled());
        assertFalse(activity.frameReset);

        shadowOf(Looper.getMainLooper()).idleFor(FRAME);
        assertEquals(640, ArTranslateActivity.getBinding(activity).overlayView.imageWidth);
        assertEquals(1, activity.labelModel.tracks.size());
        TextTracker.Track track = activity.labelModel.tracks.get(0);
        String translation = LocalServer.await(FRAME, () -> track.translation);
        assertNotNull(translation);
        assertTrue(translation, translation.contains("gato") && translation.contains("mesa"));

        // the next vsync places the label over the line, on the wall's colour
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        ArOverlayView overlay = ArTranslateActivity.getBinding(activity).overlayView;
        assertEquals(1, overlay.labels.size());
        ArOverlayView.LabelItem label = overlay.labels.get(0);
        assertEquals(translation, label.text);
        assertEquals(new Rect(40, 165, 500, 210), label.bounds);
        assertEquals(wall, label.color);

        // stopping clears the overlay
        ArTranslateActivity.getBinding(activity).btnToggleTranslate.performClick();
        assertFalse(activity.translating);
        assertTrue(overlay.labels.isEmpty());
    }

    @Test
    public void startingTranslationAfterATurnLeavesTheLabelsUnshiftedOnAGyroscopeOnlyDevice() {
        // a device with a gyroscope and no game rotation vector: the turn is integrated from zero
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.SENSOR_SERVICE);
        Sensor gyroscope = ShadowSensor.newInstance(Sensor.TYPE_GYROSCOPE);
        shadowOf(sensors).addSensor(gyroscope);
        ArTranslateActivity activity = Robolectric.buildActivity(ArTranslateActivity.class).setup().get();
        // the device turns at 1 rad/s for 0.2 s before translation starts
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(1_000_000_000L).setValues(new float[] {0, 0, 0}).build());
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(1_200_000_000L).setValues(new float[] {0, 1, 0}).build());
        ArTranslateActivity.getBinding(activity).btnToggleTranslate.performClick();
        assertTrue(activity.translating);

        // held still from the start, the labels are not shifted
        shadowOf(sensors).sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gyroscope).setTimestamp(1_216_000_000L).setValues(new float[] {0, 0, 0}).build());
        ArTranslateActivity.onFrame(activity);
        assertEquals(0f, ArTranslateActivity.getBinding(activity).overlayView.translateX, 0f);
    }
}
