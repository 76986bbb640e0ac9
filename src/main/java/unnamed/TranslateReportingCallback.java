/*
 * Wraps a translation callback so that each outcome is logged as a telemetry event and then passed
 * unchanged to the wrapped listener. The constructor captures the mode, the input character count
 * and a start timestamp. Each callback builds a bundle with elapsed time, records it through
 * AppLog as translate.fail or translate.complete, and only then delegates.
 */
package unnamed;

import com.mg.base.AppLog;

import android.os.Bundle;

import com.mg.translation.translate.vo.BaseTranslateVO;

public final class TranslateReportingCallback implements TranslateEngineCallback {
    public final String mode;
    public final int charCount;
    /**
     * Must come from System.nanoTime, because each callback subtracts it from a later nanoTime
     * reading.
     */
    public final long startNanos;
    public final TranslateEngineCallback listener;
    public final TranslateManager engine;

    public TranslateReportingCallback(TranslateManager translator, String mode, int charCount,
                                      long startNanos, TranslateEngineCallback listener) {
        this.mode = mode;
        this.charCount = charCount;
        this.startNanos = startNanos;
        this.listener = listener;
        this.engine = translator;
    }

    @Override
    public void onStatusChanged(int status, String errMsg) {
        Bundle params = new Bundle();
        params.putString("mode", mode);
        // Failures take the engine from the manager's current provider at callback time, while
        // onResult logs the code it is given.
        params.putString("engine", String.valueOf(engine.translateEngine.getProviderType()));
        params.putInt("char_count", charCount);
        // Integer division truncates to whole milliseconds, e.g. 2,499,999 ns gives 2 ms.
        params.putLong("duration_ms", (System.nanoTime() - startNanos) / 1_000_000);
        params.putInt("error_code", status);
        AppLog.recordBundle(params, "translate.fail");
        listener.onStatusChanged(status, errMsg);
    }

    @Override
    public void onResult(BaseTranslateVO baseVO, int code, boolean batch) {
        Bundle params = new Bundle();
        params.putString("mode", mode);
        params.putString("engine", String.valueOf(code));
        params.putInt("char_count", charCount);
        params.putLong("duration_ms", (System.nanoTime() - startNanos) / 1_000_000);
        params.putString("success", "true");
        AppLog.recordBundle(params, "translate.complete");
        listener.onResult(baseVO, code, batch);
    }
}
