package com.mg.translation.utils;

/**
 * The screen measures of com.mg.base.ScreenUtil under the module's own package.
 */
public class ScreenUtil extends com.mg.base.ScreenUtil {
}
