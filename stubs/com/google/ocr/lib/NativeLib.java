/*
 * Stand-in for com.google.ocr.lib.NativeLib, the app's native key library, which is not part of
 * these sources and can't be had. No native library is loaded, so isLoadSuccess() is false and
 * getSignature gives no key: the app's encrypted keys stay encrypted and the code takes its own
 * path for a missing native library.
 */
package com.google.ocr.lib;

import android.content.Context;

public final class NativeLib {
    private static final NativeLib INSTANCE = new NativeLib();

    private NativeLib() {
    }

    public static NativeLib getInstance() {
        return INSTANCE;
    }

    /** False: there is no native library here to load. */
    public boolean isLoadSuccess() {
        return false;
    }

    /** No key: the signature key lives only in the native library. */
    public String getSignature(Context context) {
        return null;
    }
}
