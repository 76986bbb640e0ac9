package com.mg.yurao;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.mg.yurao.module.SplashActivity;
import com.mg.yurao.module.main.MainActivity;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import unnamed.PreferenceStore2;

/**
 * The way in by touch on a 360 x 740 dp phone: the privacy dialog, the five tabs, and what the
 * home and text tabs open. On each screen every control and text that shows has a size,
 * lies on the screen (or in a scroller) and is what a touch at its centre reaches.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h740dp-xhdpi")
public class ScreenWalkTest {
    /** The screens this test opened; closed after it, and with them the history store's observers. */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }

    static String name(View v) {
        String id = v.getId() == View.NO_ID ? "" : v.getResources().getResourceEntryName(v.getId());
        String text = v instanceof TextView ? " '" + ((TextView) v).getText() + "'" : "";
        return v.getClass().getSimpleName() + " " + id + text;
    }

    static boolean scrolls(View v) {
        for (Object p = v.getParent(); p instanceof View; p = ((View) p).getParent()) {
            // the pager's own list holds whole pages: it does not scroll a page's content
            if (p instanceof ScrollView || p instanceof NestedScrollView || p instanceof android.widget.HorizontalScrollView
                    || p instanceof RecyclerView && !(((View) p).getParent() instanceof ViewPager2)) return true;
        }
        return false;
    }

    /** The clickable view that a touch at (x, y) of the window goes to: the last drawn one. */
    static View touched(View v, int x, int y) {
        if (v.getVisibility() != View.VISIBLE) return null;
        int[] at = new int[2];
        v.getLocationInWindow(at);
        if (x < at[0] || y < at[1] || x >= at[0] + v.getWidth() || y >= at[1] + v.getHeight()) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View hit = touched(((ViewGroup) v).getChildAt(i), x, y);
                if (hit != null) return hit;
            }
        }
        return v.isClickable() ? v : null;
    }

    static boolean within(View outer, View v) {
        for (View p = v; p != null; p = p.getParent() instanceof View ? (View) p.getParent() : null) {
            if (p == outer) return true;
        }
        return false;
    }

    /** Each shown control and text of scope, in a window whose root is window. */
    static void check(String screen, View window, View scope, List<String> faults) {
        if (scope.getVisibility() != View.VISIBLE) return;
        boolean text = scope instanceof TextView && ((TextView) scope).getText().length() > 0;
        if ((scope.isClickable() || text) && scope.isShown()) {
            int[] at = new int[2];
            scope.getLocationInWindow(at);
            Rect r = new Rect(at[0], at[1], at[0] + scope.getWidth(), at[1] + scope.getHeight());
            if (scope.getWidth() == 0 || scope.getHeight() == 0) {
                faults.add(screen + ": 0 px: " + name(scope));
            } else if (!scrolls(scope) && !new Rect(0, 0, window.getWidth(), window.getHeight()).contains(r)) {
                faults.add(screen + ": off the screen " + r.toShortString() + ": " + name(scope));
            } else if (scope.isClickable() && scope.getGlobalVisibleRect(r)) {
                // a scroller may show only a part of it: the touch goes to the middle of that part
                View hit = touched(window, r.centerX(), r.centerY());
                if (hit == null || !(within(scope, hit) || within(hit, scope))) {
                    faults.add(screen + ": a touch reaches " + (hit == null ? "nothing" : name(hit)) + ", not " + name(scope));
                }
            }
        }
        if (scope instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) scope).getChildCount(); i++) check(screen, window, ((ViewGroup) scope).getChildAt(i), faults);
        }
    }

    static void touch(View window, View v) {
        int[] at = new int[2];
        v.getLocationInWindow(at);
        float x = at[0] + v.getWidth() / 2f, y = at[1] + v.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 60, MotionEvent.ACTION_UP, x, y, 0));
        idle();
    }

    static Dialog shownDialog() {
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d.isShowing()) return d;
        return null;
    }

    <T extends Activity> T open(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing opened", next);
        assertEquals(expected.getName(), next.getComponent().getClassName());
        ActivityController<T> c = Robolectric.buildActivity(expected, next).setup().visible();
        opened.add(c);
        idle();
        return c.get();
    }

    /** A first start, with the privacy dialog; the tests after this one see no consent given here either. */
    @Before
    public void withoutConsent() {
        PreferenceStore2.getInstance(RuntimeEnvironment.getApplication()).putBoolean("PRIVACY_STATE", true);
    }

    @After
    public void closeScreens() {
        for (int i = opened.size() - 1; i >= 0; i--) opened.get(i).pause().stop().destroy();
        idle();
        withoutConsent();
    }

    @Test
    public void everyControlOnTheWayInHasASizeLiesOnTheScreenAndTakesATouch() throws Exception {
        List<String> faults = new ArrayList<>();
        Activity splash = Robolectric.buildActivity(SplashActivity.class).setup().visible().get();
        idle();
        Dialog privacy = shownDialog();
        View window = privacy.getWindow().getDecorView();
        check("privacy", window, window, faults);
        touch(window, ((SplashActivity) splash).privacyDialog.binding.timeText);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        MainActivity main = open(splash, MainActivity.class);

        int[] tabs = {R.id.nav_home, R.id.nav_text, R.id.conversation_text, R.id.file_text, R.id.nav_mine};
        View decor = main.getWindow().getDecorView();
        for (int i = 0; i < tabs.length; i++) {
            touch(decor, main.findViewById(tabs[i]));
            check("tab " + i, decor, main.fragments.get(i).requireView(), faults);
            check("tab " + i, decor, main.findViewById(R.id.nav_view), faults);
        }

        // home -> history, home -> settings
        touch(decor, main.findViewById(R.id.nav_home));
        touch(decor, main.fragments.get(0).requireView().findViewById(R.id.btnHistory));
        Activity history = open(main, com.mg.yurao.module.history.TranslationHistoryActivity.class);
        check("history", history.getWindow().getDecorView(), history.getWindow().getDecorView(), faults);
        touch(decor, main.fragments.get(0).requireView().findViewById(R.id.btnSettings));
        Activity settings = open(main, com.mg.yurao.module.setting.SettingsActivity.class);
        check("settings", settings.getWindow().getDecorView(), settings.getWindow().getDecorView(), faults);

        // text -> the source language's picker
        touch(decor, main.findViewById(R.id.nav_text));
        touch(decor, main.fragments.get(1).requireView().findViewById(R.id.sourceLanguageFlag));
        Dialog picker = shownDialog();
        assertNotNull("no language picker", picker);
        check("language picker", picker.getWindow().getDecorView(), picker.getWindow().getDecorView(), faults);
        picker.dismiss();

        if (!faults.isEmpty()) fail(faults.size() + " faults:\n" + String.join("\n", faults));
        assertTrue(main.fragments.size() == 5);
    }
}
