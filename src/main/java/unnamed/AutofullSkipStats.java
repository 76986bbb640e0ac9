/*
 * Accumulates per-frame trigger counts and SSIM and band samples, then turns them into one
 * aggregated AppLog bundle and clears them. recordFrame opens a window on its first call after a
 * reset and closes it with reason periodic once three minutes have passed, and callers can close
 * it early through endWithReason. Each report ends in reset, so every window starts from zero.
 */
package unnamed;

import com.mg.base.AppLog;
import android.os.Bundle;

/**
 * OCR 跳过/放行统计与聚合上报帮助类。
 * - 累积每帧指标（SSIM、band 等）
 * - 每 3 分钟或结束时输出聚合日志
 */
public final class AutofullSkipStats {
    // ===== 统计与上报（每 3 分钟或结束时输出一次） =====
    public int frames; // 总帧数

    public int trigFirst; // 首次触发
    public int trigStable; // 稳定触发
    public int skipStatic; // 跳过静态帧
    public int skipWarmup;
    public int waitChg; // 等待画面变化
    /**
     * recordFrame never changes defer through textBottom; only the report and reset read or clear
     * them.
     */
    public int defer; // 延迟决策次数
    public int skipOcrEmpty; // OCR 结果为空而跳过
    public int skipTextSame; // 文本相同而跳过
    public int textPass; // 文本通过
    public int textBottom; // 文本在底部
    public int ssimCount; // SSIM 样本数
    public double ssimSum; // SSIM 总和
    public float ssimMin; // SSIM 最小值
    public int bandCount; // band 样本数
    public double bandSum; // band 总和
    public float bandMin; // band 最小值

    public float pendingFloat;
    public long startTimeMs; // 统计开始时间戳

    /**
     * Trigger codes 0 to 4 each bump one counter; any other code still counts the frame but adds
     * to no bucket.
     */
    public final synchronized void recordFrame(float ssim, float band, int trigger) {
        if (startTimeMs == 0) startTimeMs = System.currentTimeMillis();
        frames++;
        switch (trigger) {
            case 0:
                trigFirst++;
                break;
            case 1:
                trigStable++;
                break;
            case 2:
                skipStatic++;
                break;
            case 3:
                skipWarmup++;
                break;
            case 4:
                waitChg++;
                break;
        }
        // Negative or NaN SSIM is dropped, while band only drops NaN, so a band of -0.2 is still
        // averaged.
        if (!Float.isNaN(ssim) && ssim >= 0f) {
            ssimCount++;
            ssimSum += ssim;
            // reset stores NaN as the empty minimum, so the first sample after a reset always
            // becomes the minimum.
            if (Float.isNaN(ssimMin) || ssim < ssimMin) ssimMin = ssim;
        }
        if (!Float.isNaN(band)) {
            bandCount++;
            bandSum += band;
            if (Float.isNaN(bandMin) || band < bandMin) bandMin = band;
        }
        // 180000 ms is three minutes; endWithReason clears startTimeMs, so the next frame opens a
        // new window.
        if (startTimeMs != 0 && (System.currentTimeMillis() - startTimeMs) >= 180_000L) {
            endWithReason("periodic");
        }
    }

    /** 输出聚合日志并重置统计。 */
    public final void endWithReason(String reason) {
        // Trigger counters need no check because every recordFrame also increments frames; a
        // window holding only textBottom counts as empty.
        boolean hasData = frames != 0 || defer != 0 || skipOcrEmpty != 0 || skipTextSame != 0 || textPass != 0;
        if (!hasData) {

            reset();

            return;
        }
        // Zero when no frame opened the window; max keeps a backward clock jump from giving a
        // negative duration.
        long dur = startTimeMs == 0 ? 0 : Math.max(0, System.currentTimeMillis() - startTimeMs);
        if (AppLog.enabled) {
            try {
                Bundle b = new Bundle();
                b.putString("end_reason", reason);
                b.putLong("dur_ms", dur);
                b.putInt("frames", frames);
                b.putInt("trig_first", trigFirst);
                b.putInt("trig_stable", trigStable);
                b.putInt("skip_static", skipStatic);
                b.putInt("skip_warmup", skipWarmup);
                b.putInt("wait_chg", waitChg);
                b.putInt("defer", defer);
                b.putInt("skip_ocr_empty", skipOcrEmpty);
                b.putInt("skip_text_same", skipTextSame);
                b.putInt("text_pass", textPass);
                b.putInt("text_bottom", textBottom);
                b.putInt("ssim_n", ssimCount);
                double ssimAvg = ssimCount > 0 ? (ssimSum / ssimCount) : 0d;
                // Averages are sent as rounded thousandths, e.g. an ssimSum of 2.85 over 3 samples
                // averages 0.95 and is sent as 950.
                b.putInt("ssim_avg", (int) Math.round(ssimAvg * 1000));
                b.putInt("band_n", bandCount);
                double bandAvg = bandCount > 0 ? (bandSum / bandCount) : 0d;
                b.putInt("band_avg", (int) Math.round(bandAvg * 1000));
                AppLog.recordBundle(b, "autofull.skip.summary");
            } catch (Throwable t) {
                t.getMessage();
            }
        }
        // Reset runs whether logging is enabled or the bundle failed, so the window's data is
        // dropped either way.
        reset();
    }

    /** 重置聚合统计数据。 */
    public final void reset() {
        frames = 0;
        trigFirst = 0;
        trigStable = 0;
        skipStatic = 0;
        skipWarmup = 0;
        waitChg = 0;
        defer = 0;
        skipOcrEmpty = 0;
        skipTextSame = 0;
        textPass = 0;
        textBottom = 0;
        ssimCount = 0;
        ssimSum = 0d;
        ssimMin = Float.NaN;
        bandCount = 0;
        bandSum = 0d;
        bandMin = Float.NaN;
        pendingFloat = Float.NaN;
        startTimeMs = 0L;
    }

}
