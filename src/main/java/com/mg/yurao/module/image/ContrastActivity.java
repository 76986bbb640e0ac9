/*
 * Shows the comparison screen in a toolbar activity. The OCR result list from the launching
 * intent's "result" extra is copied into a new ContrastFragment's arguments under the same key,
 * and the title comes from a string resource.
 */
package com.mg.yurao.module.image;

import android.os.Bundle;

import androidx.core.content.IntentCompat;
import androidx.fragment.app.Fragment;

import com.mg.translation.ocr.vo.OcrResultVO;
import com.mg.yurao.R;
import com.mg.yurao.base.BaseToolbarActivity;

import java.util.ArrayList;

import unnamed.ContrastFragment;

public class ContrastActivity extends BaseToolbarActivity {

    @Override
    public final Fragment getContentFragment() {

        // A missing extra gives null, and that null is stored in the bundle as is.
        ArrayList<OcrResultVO> result = IntentCompat.getParcelableArrayListExtra(getIntent(),  "result", OcrResultVO.class);
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("result", result);
        Fragment fragment = new ContrastFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public final String getTitleText() {
        return getString(R.string.duizhao_title_str);
    }
}
