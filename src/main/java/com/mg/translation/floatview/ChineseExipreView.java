package com.mg.translation.floatview;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.TextView;

import com.mg.translation.R;

/**
 * Floating notice that the user's time for the Chinese edition has run out, shown by
 * FloatWindowManager.createChineseExpireDialog. The button asks the listener to switch over;
 * a tap outside it, the back key or a rotation only closes the notice.
 */
public class ChineseExipreView extends BaseFloatView {

    public interface ExpireListen {
        /** The change button was pressed. */
        void onChange();

        /** The notice is done: the owner removes it from the window manager. */
        void onDestroy();
    }

    public final ExpireListen expireListen;

    public ChineseExipreView(Context context, ExpireListen expireListen) {
        super(context);
        this.expireListen = expireListen;
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(R.string.expire_no_time_tips);
        text.setGravity(Gravity.CENTER);
        addView(text);
        Button change = new Button(context);
        change.setText(R.string.expire_no_time_change_btn);
        change.setOnClickListener(v -> {
            if (expireListen != null) {
                expireListen.onChange();
            }
            onLayoutChanged();
        });
        addView(change);
        setOnClickListener(v -> onLayoutChanged());
    }

    @Override
    public void onLayoutChanged() {
        if (expireListen != null) {
            expireListen.onDestroy();
        }
    }
}
