package com.mg.translation.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import androidx.lifecycle.Observer;
import com.jeremyliao.liveeventbus.LiveEventBus;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;
import unnamed.PreferenceStore2;

/** Quick triggers: a double press of a volume key in the accessibility service starts the screen translation it stands for, only with the shortcut on. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class TextRecognizeServiceTest {

    static KeyEvent down(int keyCode) {
        return new KeyEvent(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), KeyEvent.ACTION_DOWN, keyCode, 0);
    }

    @Test
    public void volumeDoublePressTriggersOnlyWhenTheShortcutIsOn() throws InterruptedException {
        PreferenceStore2.instance = null;
        List<String> posted = new ArrayList<>();
        Observer<Boolean> full = v -> posted.add("full");
        Observer<Boolean> area = v -> posted.add("area");
        LiveEventBus.get("ACTION_VOLUME_FULLSCREEN_TRANSLATE", Boolean.class).observeForever(full);
        LiveEventBus.get("ACTION_VOLUME_AREA_TRANSLATE", Boolean.class).observeForever(area);
        TextRecognizeService service = Robolectric.setupService(TextRecognizeService.class);

        // shortcut off (the default): key presses pass through and start nothing
        assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)));
        assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(posted.isEmpty());

        PreferenceStore2.getInstance(service).putBoolean("VOLUME_KEY_SHORTCUT_ENABLED", true);
        // the first press still changes the volume; the second within 400 ms is taken and triggers
        assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)));
        assertTrue(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_UP)));
        // volume down: area translation; presses further apart than 400 ms are no pair
        assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_DOWN)));
        Thread.sleep(450); // the service reads the wall clock
        assertFalse(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_DOWN)));
        assertTrue(service.onKeyEvent(down(KeyEvent.KEYCODE_VOLUME_DOWN)));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("full", "area"), posted);

        LiveEventBus.get("ACTION_VOLUME_FULLSCREEN_TRANSLATE", Boolean.class).removeObserver(full);
        LiveEventBus.get("ACTION_VOLUME_AREA_TRANSLATE", Boolean.class).removeObserver(area);
    }
}
