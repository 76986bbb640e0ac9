/*
 * Declares an empty public class with no fields or methods.
 */
package com.mg.yurao.module.home;

public class AreaModeGuideAnimator {
}
