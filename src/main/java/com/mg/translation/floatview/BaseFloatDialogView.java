/*
 * Abstract subclass of BaseFloatView that adds only the context constructor.
 */
package com.mg.translation.floatview;

import android.content.Context;

@Deprecated
public abstract class BaseFloatDialogView extends BaseFloatView{

    public BaseFloatDialogView(Context context) {
        super(context);
    }
}
