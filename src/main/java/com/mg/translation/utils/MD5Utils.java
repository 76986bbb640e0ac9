package com.mg.translation.utils;

import com.mg.base.MD5Util;

/**
 * MD5 of a request's sign string, as the Baidu APIs want it: 32 lowercase hex digits of the UTF-8
 * bytes.
 */
public class MD5Utils {

    public static String getMD5Code(String text) {
        return MD5Util.MD5Encode(text, "UTF-8");
    }
}
