package com.mg.yurao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.module.main.MainActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import unnamed.PreferenceStore2;
import unnamed.SharedPrefsHolder;

/**
 * Starts the app as Android would: the manifest's Application (BasicApp), then the launcher
 * SplashActivity with its privacy dialog, then MainActivity and each of its five tabs. Each screen
 * it reaches is drawn to target/screens/NAME.png, with the texts it shows in NAME.txt.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {

    static void screen(String name, View root) throws Exception {
        File dir = new File(System.getProperty("screens.dir", "target/screens"));
        dir.mkdirs();
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (PrintWriter out = new PrintWriter(new File(dir, name + ".txt"), "UTF-8")) {
            texts(root, out);
        }
    }

    static void texts(View v, PrintWriter out) {
        // only what is on screen: the pager's kept offscreen pages have no visible part
        if (!v.getGlobalVisibleRect(new Rect())) return;
        if (v instanceof TextView && v.getVisibility() == View.VISIBLE) {
            CharSequence t = ((TextView) v).getText();
            if (t != null && t.length() > 0) out.println(t);
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) texts(g.getChildAt(i), out);
        }
    }

    @Test
    public void launchShowsPrivacyDialogAndAgreeingOpensMainWithItsFiveTabs() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BasicApp);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        screen("1-splash", splash.get().getWindow().getDecorView());
        Dialog dialog = splash.get().privacyDialog;
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        screen("2-privacy-dialog", dialog.getWindow().getDecorView());

        // agree: the dialog goes and, after the splash's 1.5 s, MainActivity is started
        splash.get().privacyDialog.binding.timeText.performClick();
        assertFalse(dialog.isShowing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        Intent next = shadowOf(splash.get()).getNextStartedActivity();
        assertNotNull(next);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class, next).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = main.get();
        assertEquals(5, activity.fragments.size());
        int[] tabs = {R.id.nav_home, R.id.nav_text, R.id.conversation_text, R.id.file_text, R.id.nav_mine};
        String[] names = {"3-main-home", "4-main-text", "5-main-conversation", "6-main-file", "7-main-profile"};
        BottomNavigationView navigation = activity.findViewById(R.id.nav_view);
        ViewPager2 pager = activity.findViewById(R.id.container_pager);
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            screen(names[i], activity.getWindow().getDecorView());
        }
        // gone as on leaving the app: the history store's observer goes with it
        main.pause().stop().destroy();
    }

    /**
     * The five tabs on a landscape tablet: the mapper builds MainActivity's land binding and the
     * sw600dp-land (profile: sw600dp) binding of each tab, which the fragments cast to the types of
     * their portrait bindings.
     */
    @Test
    @Config(qualifiers = "sw600dp-w960dp-h600dp-land-mdpi")
    public void mainTabsOpenOnALandscapeTablet() throws Exception {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup().visible();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivity activity = main.get();
        assertFalse(activity.isFinishing());
        int[] tabs = {R.id.nav_home, R.id.nav_text, R.id.conversation_text, R.id.file_text, R.id.nav_mine};
        BottomNavigationView navigation = activity.findViewById(R.id.nav_view);
        ViewPager2 pager = activity.findViewById(R.id.container_pager);
        for (int i = 0; i < tabs.length; i++) {
            navigation.setSelectedItemId(tabs[i]);
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(i, pager.getCurrentItem());
            // a fragment whose binding failed shows a bare View with no binding
            assertNotNull(DataBindingUtil.getBinding(activity.fragments.get(i).requireView()));
            screen("tablet-" + (3 + i) + "-main-tab", activity.getWindow().getDecorView());
        }
        main.pause().stop().destroy();
    }

    @Test
    public void decliningConsentFinishesTheSplash() {
        // a fresh install: the preference store of an earlier test in this JVM is not reused
        PreferenceStore2.instance = null;
        SharedPrefsHolder.instance = null;
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        splash.get().privacyDialog.binding.titleText.performClick();
        assertTrue(splash.get().isFinishing());
    }
}
