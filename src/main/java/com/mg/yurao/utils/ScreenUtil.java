/*
 * Declares an empty utility class with no fields or methods.
 */
package com.mg.yurao.utils;

public class ScreenUtil {


}
