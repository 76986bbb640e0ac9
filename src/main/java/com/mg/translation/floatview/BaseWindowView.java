/*
 * Window variant of BaseFloatView that consumes the back and settings key down events without
 * dismissing, ignores configuration changes, and does nothing in onLayoutChanged. As a result, a
 * dismiss through the mask only hides the views.
 */
package com.mg.translation.floatview;

import android.content.Context;
import android.content.res.Configuration;
import android.view.KeyEvent;

@Deprecated
public class BaseWindowView extends BaseFloatView{

    public BaseWindowView(Context context) {
        super(context);
    }

    @Override
    public final void onLayoutChanged() {
        
    }

    // 消费返回键和设置键的按下事件，不关闭窗口
    @Override
    public final boolean dispatchKeyEvent(KeyEvent event) {
        // The key up event still goes to BaseFloatView, which acts only on down events and passes
        // it on.
        if ((event.getKeyCode() == KeyEvent.KEYCODE_BACK || event.getKeyCode() == KeyEvent.KEYCODE_SETTINGS) && event.getAction() == KeyEvent.ACTION_DOWN) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    // 配置变化时不做处理
    @Override
    public final void onConfigurationChanged(Configuration configuration) {
    }

}
