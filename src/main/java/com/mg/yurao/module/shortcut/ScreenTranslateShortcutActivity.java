package com.mg.yurao.module.shortcut;

import android.app.Activity;
import android.os.Bundle;

import com.mg.translation.main.TranslationUtil;

/**
 * The home-screen widget's screen-translation button. It shows nothing itself (transparent theme):
 * it starts full-screen translation (mode 0, as the home tab's full-screen entry does), which asks
 * for screen capture, and closes.
 */
public class ScreenTranslateShortcutActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TranslationUtil.startTranslation(this, 0);
        finish();
    }
}
