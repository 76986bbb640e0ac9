package com.mg.yurao.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import com.mg.yurao.R;
import com.mg.yurao.module.conversation.ConversationTranslateActivity;
import com.mg.yurao.module.image.ImageActivity;
import com.mg.yurao.module.image.TextActivity;
import com.mg.yurao.module.shortcut.ScreenTranslateShortcutActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** Home-screen widget: onUpdate gives each button of the widget the screen its click starts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class QuickTranslateWidgetProviderTest {

    @Test
    public void eachButtonStartsItsScreenInANewTask() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // Two instances: onUpdate must fill every id it is given, not just the first.
        int[] ids = widgets.createWidgets(QuickTranslateWidgetProvider.class, R.layout.widget_quick_translate, 2);

        int[] buttons = {R.id.inputArea, R.id.btnScreen, R.id.btnCamera, R.id.btnConversation};
        Class<?>[] screens = {TextActivity.class, ScreenTranslateShortcutActivity.class,
                ImageActivity.class, ConversationTranslateActivity.class};
        for (int id : ids) {
            View widget = widgets.getViewFor(id);
            for (int i = 0; i < buttons.length; i++) {
                View button = widget.findViewById(buttons[i]);
                assertNotNull("button " + i, button);
                assertTrue(button.performClick());
                shadowOf(Looper.getMainLooper()).idle();
                Intent started = shadowOf(app).getNextStartedActivity();
                assertNotNull("nothing started by button " + i, started);
                assertEquals(screens[i].getName(), started.getComponent().getClassName());
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
                assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            }
        }
    }
}
