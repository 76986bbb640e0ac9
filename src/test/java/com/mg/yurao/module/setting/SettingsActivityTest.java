package com.mg.yurao.module.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.base.MmkvUtils;
import com.mg.base.PreferenceUtils;
import com.mg.base.vo.PhoneUser;
import com.mg.yurao.BasicApp;
import com.mg.yurao.module.main.MainActivity;
import com.mg.translation.service.ClipboardMonitor;
import java.time.Duration;
import java.util.List;
import com.mg.yurao.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import unnamed.PreferenceStore;
import unnamed.PreferenceStore2;
import unnamed.ProfileFragment;
import unnamed.SettingsStore;
import unnamed.SharedPrefsHolder;
import unnamed.TextTranslateFragment;
import server.stubserver.LocalServer;

/** Settings: the settings list opens the quick-trigger screen, whose clipboard switch turns the clipboard watcher on and Main's clipboard check. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp") // tall enough for the list to lay out every row
public class SettingsActivityTest {

    @Test
    public void quickTriggerRowOpensScreenWhoseSwitchStartsClipboardWatcher() {
        // a fresh install: no preference store of an earlier test in this JVM
        PreferenceStore2.instance = null;
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = settings.findViewById(R.id.recycler_view);
        assertNotNull(list);
        // The float, auto-translate, chat and comic rows open screens whose bindings are the types their fragments cast to.
        int[] titles = {R.string.float_setting_str, R.string.setting_auto_translate_title_str, R.string.setting_long_chat_translate_str,
                R.string.setting_comic_screen_tips_str};
        List<Class<? extends Activity>> screens = List.of(SettingsFloatActivity.class, SettingsAutoActivity.class, SettingsChatActivity.class,
                SettingsComicActivity.class);
        for (int i = 0; i < titles.length; i++) {
            rowWithText(list, settings.getString(titles[i])).performClick();
            Intent screen = shadowOf(settings).getNextStartedActivity();
            assertEquals(screens.get(i).getName(), screen.getComponent().getClassName());
            Activity opened = Robolectric.buildActivity(screens.get(i), screen).setup().get();
            // the comic screen's preview starts 200 ms after it opens
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
            assertFalse(screens.get(i).getSimpleName(), opened.isFinishing());
        }
        View row = rowWithText(list, settings.getString(R.string.quick_trigger_setting_str));
        assertNotNull("quick trigger row", row);
        row.performClick();
        Intent trigger = shadowOf(settings).getNextStartedActivity();
        assertEquals(SettingsQuickTriggersActivity.class.getName(), trigger.getComponent().getClassName());

        SettingsQuickTriggersActivity triggers = Robolectric.buildActivity(SettingsQuickTriggersActivity.class, trigger).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        PreferenceStore2 store = PreferenceStore2.getInstance(triggers);
        assertEquals(false, store.getBoolean("CLIPBOARD_MONITOR_ENABLED", false));
        // The watcher the capture service runs registers nothing while the setting is off.
        ClipboardMonitor off = new ClipboardMonitor(triggers, null, null);
        off.startMonitoring();
        assertEquals(null, off.clipListener);

        SwitchCompat clipboard = triggers.findViewById(R.id.buttonClipboard);
        clipboard.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(clipboard.isChecked());
        assertTrue(store.getBoolean("CLIPBOARD_MONITOR_ENABLED", false));
        ClipboardMonitor on = new ClipboardMonitor(RuntimeEnvironment.getApplication(), null, null);
        on.startMonitoring();
        assertNotNull(on.clipListener);
    }

    /** A fresh install: the app's stores of an earlier test in this JVM are not reused. */
    public static void freshStores() throws Exception {
        PreferenceStore.instance = null;
        PreferenceStore2.instance = null;
        SharedPrefsHolder.instance = null;
        SettingsStore.instance = null;
        MmkvUtils.instance = null;
        java.lang.reflect.Field fallback = PreferenceUtils.class.getDeclaredField("instance");
        fallback.setAccessible(true);
        fallback.set(null, null);
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void withTheClipboardSwitchOnACopiedSentenceGoesToTheTextTabWhenMainComesBack() throws Exception {
        freshStores();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup().visible();
        MainActivity main = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        // VIP, set by this test: the text tab takes clipboard text in for VIP users only
        PhoneUser user = LocalServer.vipUser();
        BasicApp.instance.user = user;
        main.getSystemService(ClipboardManager.class).setPrimaryClip(ClipData.newPlainText(null, "The cat is on the table"));
        // switch off: the app coming back to the front leaves Main where it was
        controller.windowFocusChanged(false).windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, main.<ViewPager2>findViewById(R.id.container_pager).getCurrentItem());

        // Profile -> Settings -> quick triggers -> clipboard switch on
        ((BottomNavigationView) main.findViewById(R.id.nav_view)).setSelectedItemId(R.id.nav_mine);
        shadowOf(Looper.getMainLooper()).idle();
        ProfileFragment profile = (ProfileFragment) main.fragments.get(4);
        rowWithText(profile.binding.recyclerView, main.getString(R.string.settings)).performClick();
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        rowWithText(settings.findViewById(R.id.recycler_view), settings.getString(R.string.quick_trigger_setting_str)).performClick();
        SettingsQuickTriggersActivity triggers = Robolectric.buildActivity(SettingsQuickTriggersActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        triggers.<SwitchCompat>findViewById(R.id.buttonClipboard).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        // Main back at the front (over a second later, by the wall clock its check reads): it goes
        // to the text tab with the sentence in the input
        Thread.sleep(1100);
        controller.windowFocusChanged(false).windowFocusChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, main.<ViewPager2>findViewById(R.id.container_pager).getCurrentItem());
        TextTranslateFragment text = (TextTranslateFragment) main.fragments.get(1);
        assertEquals("The cat is on the table", text.binding.inputEditText.getText().toString());
    }

    static View rowWithText(ViewGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof TextView && text.contentEquals(((TextView) child).getText())) {
                return child;
            }
            if (child instanceof ViewGroup) {
                View found = rowWithText((ViewGroup) child, text);
                if (found != null) {
                    return group instanceof RecyclerView ? child : found;
                }
            }
        }
        return null;
    }
}
