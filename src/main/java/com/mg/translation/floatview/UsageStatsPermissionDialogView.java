/*
 * A contentless floating view, built with a null context, whose layout-change hook does nothing.
 */
package com.mg.translation.floatview;

public class UsageStatsPermissionDialogView extends BaseFloatView {
    @Override
    public final void onLayoutChanged() {

    }

    protected UsageStatsPermissionDialogView() {
        super(null);
    }
}
