/*
 * Builds the text-translation fragment for a toolbar activity and passes it the source and
 * destination text. It also tells the fragment to hide its own title, since the toolbar already
 * shows one.
 */
package com.mg.yurao.module.image;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.Fragment;

import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import unnamed.TextTranslateFragment;

public class TextActivity extends BaseToolbarActivity {

    @Override
    public final Fragment getContentFragment() {
        // An explicit "source" wins. When it is null or empty, EXTRA_TEXT is used instead, so a
        // plain text share fills the source too. "dest" is passed on even when null.
        String source = getIntent().getStringExtra("source");
        String dest = getIntent().getStringExtra("dest");

        // source 为空时取 EXTRA_TEXT 传入的文本
        if (TextUtils.isEmpty(source)) {
            source = getIntent().getStringExtra(Intent.EXTRA_TEXT);
        }

        Bundle bundle = new Bundle();
        bundle.putString("source", source);
        bundle.putString("dest", dest);
        //隐藏文本翻译里面的标题
        bundle.putBoolean("hideTitle", true);
        Fragment fragment = new TextTranslateFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.title_translate);
    }
}
