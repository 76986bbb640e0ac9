package com.mg.translation.floatview;

import android.content.Context;
import android.view.Gravity;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * Floating ad notice that FloatWindowManager.createAdDialog shows centred over other apps. A tap
 * anywhere, the back key or a rotation closes it; the listener then removes it from the window.
 */
public class AdView extends BaseFloatView {

    public interface AdListen {
        /** The view is done: the owner removes it from the window manager. */
        void onDestroy();
    }

    public final AdListen adListen;

    public AdView(Context context, AdListen adListen) {
        super(context);
        this.adListen = adListen;
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(R.string.cloud_translate_ad_hint);
        text.setGravity(Gravity.CENTER);
        addView(text);
        setOnClickListener(v -> onLayoutChanged());
    }

    @Override
    public void onLayoutChanged() {
        if (adListen != null) {
            adListen.onDestroy();
        }
    }
}
