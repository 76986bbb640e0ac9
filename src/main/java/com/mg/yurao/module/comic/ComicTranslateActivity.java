/*
 * Toolbar screen whose title is the comic-translate string and whose body is a new
 * ComicTranslateFragment each time the base class asks for content.
 */
package com.mg.yurao.module.comic;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

public class ComicTranslateActivity extends BaseToolbarActivity {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.comic_translate_title);
    }

    @Override
    public final Fragment getContentFragment() {
        return new ComicTranslateFragment();
    }
}
