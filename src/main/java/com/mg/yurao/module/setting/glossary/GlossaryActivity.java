package com.mg.yurao.module.setting.glossary;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;
import com.mg.yurao.module.setting.tm.TranslationMemoryFragment;

/**
 * Toolbar screen hosting the glossary, or the translation memory when started with
 * EXTRA_TRANSLATION_MEMORY set (the profile menu's two entries).
 */
public class GlossaryActivity extends BaseToolbarActivity {
    public static final String EXTRA_TRANSLATION_MEMORY = "translation_memory";

    private boolean showsTranslationMemory() {
        return getIntent() != null && getIntent().getBooleanExtra(EXTRA_TRANSLATION_MEMORY, false);
    }

    @Override
    public final Fragment getContentFragment() {
        return showsTranslationMemory() ? new TranslationMemoryFragment() : new GlossaryFragment();
    }

    @Override
    public final String getTitleText() {
        return getString(showsTranslationMemory() ? R.string.profile_tm : R.string.profile_glossary);
    }
}
