package com.mg.translation.main;

import android.content.Context;
import android.content.Intent;

import com.mg.translation.vo.CaptureVO;

/**
 * Starts the floating screen translation from outside the module and names the callbacks that
 * TranslationApplication holds for the translation in progress.
 */
public class TranslationUtil {

    /** Progress of the translation in progress. */
    public interface TranslationCallBack {
    }

    /** The service that runs the translation in progress. */
    public interface TranslateServiceCallBack {
    }

    /**
     * Opens TranslationActivity, which asks for screen capture and then starts the capture service
     * in the given mode (the CaptureVO flag: 0 full screen, 1 region, 3 subtitles, 4 automatic,
     * 9 pop-up, 10 voice).
     */
    public static void startTranslation(Context context, int flag) {
        Intent intent = new Intent();
        intent.setClassName(context, "com.mg.translation.main.TranslationActivity");
        intent.putExtra("fromService", new CaptureVO(flag));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
