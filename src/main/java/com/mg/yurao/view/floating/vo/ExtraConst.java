package com.mg.yurao.view.floating.vo;

/**
 * Intent extra names shared between the screens that hand a screenshot's text on. Named like the
 * app's other extras ("extra_" plus the field).
 */
public final class ExtraConst {

    /** Where the screenshot or text came from, shown as the preview screen's title. */
    public static final String EXTRA_SCREENSHOT_SOURCE = "extra_screenshot_source";

    private ExtraConst() {
    }
}
