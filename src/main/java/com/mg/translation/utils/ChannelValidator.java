package com.mg.translation.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import unnamed.SecurityChecker;
import unnamed.ShellDetector;

/**
 * The integrity checks the capture service runs on itself: the same three checks that
 * UnifiedCaptureService runs (TaskRunnable case 12), shell packer, channel entry, and the secure
 * environment (signature, debugger, root, hooks). A failed check is reported and the service
 * stops later; nothing here lets a check pass.
 */
public final class ChannelValidator {

    private ChannelValidator() {
    }

    /** The packer trace that was found, or "" when none (a failing lookup counts as none). */
    public static String getError(Context context) {
        try {
            String shell = ShellDetector.detectShell(context);
            return shell == null ? "" : shell;
        } catch (Exception e) {
            return "";
        }
    }

    /** The manifest has no UMENG_CHANNEL meta-data entry; a failing lookup is not an error. */
    public static boolean isChannelError(Context context) {
        try {
            Bundle metaData = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
            return !metaData.containsKey("UMENG_CHANNEL");
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * The app does not run in the secure environment that the service keys need before they are
     * decrypted (the same cached check as ModularizeImpl.isSecureEnvironment, the third check of
     * UnifiedCaptureService).
     */
    public static boolean isUrlError(Context context) {
        return !SecurityChecker.isSecureCached(context);
    }
}
