/*
 * Passes one translation outcome back to a waiting thread through single-element arrays and a
 * CountDownLatch: a status change records its code and message, a result records the language and
 * the success flag, and each callback counts the latch down once.
 */
package unnamed;

import com.mg.translation.translate.vo.BaseTranslateVO;

import java.util.concurrent.CountDownLatch;

public final class TranslationResultCallback implements TranslateEngineCallback {
    public final CountDownLatch latch;
    public final String[] errorMessage;
    public final boolean[] successFlag;
    public final int[] resultCode;
    public final int[] errorCode;

    public TranslationResultCallback(int[] resultCode, boolean[] success,
                                     CountDownLatch latch, int[] errorCode, String[] errorMessage) {
        this.resultCode = resultCode;
        this.successFlag = success;
        this.latch = latch;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    @Override
    public final void onStatusChanged(int state, String msg) {
        errorCode[0] = state;
        errorMessage[0] = msg;
        latch.countDown();
    }

    @Override
    public final void onResult(BaseTranslateVO resultText, int lang, boolean engineChange) {
        // The arrays are written before countDown, so a thread returning from await on the latch
        // reads these values.
        resultCode[0] = lang;
        successFlag[0] = true;
        latch.countDown();
    }
}
