/*
 * Smooths timestamped samples adaptively. Each call after the first turns the nanosecond gap into
 * a sample rate, smooths the rate of change through dxFilter, and raises xFilter's cutoff in step
 * with that speed, so fast moves are followed closely and slow drift is damped hard. The two
 * LowPassFilter instances, lastTime and frequency hold all the state, and reset leaves frequency
 * as it was.
 */
package unnamed;

/**
 * OneEuroFilter — 基于一欧元滤波算法的自适应平滑器
 *
 * 核心思路：自适应低通滤波，在快速运动和静止之间找到最佳过渡。
 * 公式：cutoff = minCutoff + beta * |velocity|
 * 当速度大时截止频率高 → 快速跟随；速度小时截止频率低 → 强力去抖。
 */
public final class OneEuroFilter {

    /** 最小截止频率（静止时去抖强度的倒数），值越小静止越稳，但延迟越大 */
    private final double minCutoff = 0.05;
    /** 速度影响系数，值越大高速时跟踪越快，但可能带回噪声 */
    private final double beta = 5.0;
    /** 导数低通频率，用于平滑速度计算本身 */
    private final double dCutoff = 1.0;
    /** 采样频率，由相邻时间戳估算 */
    public double frequency = 5.0;

    public final LowPassFilter xFilter = new LowPassFilter();
    public final LowPassFilter dxFilter = new LowPassFilter();
    public long lastTime;
    public boolean initialized = false;

    /** 重置滤波器状态 */
    public void reset() {
        xFilter.initialized = false;
        xFilter.lastValue = 0.0;
        dxFilter.initialized = false;
        dxFilter.lastValue = 0.0;
        initialized = false;
    }

    /**
     * 输入新值，返回滤波后的值
     * @param timestampNs  当前时间戳（纳秒）
     * @param value        原始数据点
     * @return 滤波后的值
     */
    public double filter(long timestampNs, double value) {
        if (!initialized) {
            initialized = true;
            lastTime = timestampNs;
            // On a fresh or reset instance both inner filters are uninitialized, so the alphas
            // passed here are ignored: dxFilter is seeded with zero speed and the first value
            // comes back unchanged.
            dxFilter.filter(0.0, computeAlpha(1.0));
            return xFilter.filter(value, computeAlpha(minCutoff));
        }

        // 更新频率
        long dt = timestampNs - lastTime;
        // A repeated or earlier timestamp keeps the previous frequency; for example, a 200,000,000
        // ns gap gives 5.0 Hz.
        if (dt > 0) {
            frequency = 1_000_000_000.0 / dt;
        }
        lastTime = timestampNs;

        // 估计速度并平滑
        double rawDx = (value - xFilter.lastValue) * frequency;
        double smoothedDx = dxFilter.filter(rawDx, computeAlpha(dCutoff));

        // 根据速度调整截止频率
        double cutoff = minCutoff + beta * Math.abs(smoothedDx);
        double alpha = computeAlpha(cutoff);

        return xFilter.filter(value, alpha);
    }

    public double computeAlpha(double cutoff) {
        double tau = 1.0 / (2.0 * Math.PI * cutoff);
        double te = 1.0 / frequency;
        // Example: cutoff 0.05 at 5 Hz gives tau ≈ 3.18 and te = 0.2, so alpha ≈ 1 / 16.9 ≈ 0.059.
        return 1.0 / (tau / te + 1.0);
    }

    /** 内部低通滤波器 */
    public static final class LowPassFilter {
        public double lastValue;
        public boolean initialized;

        public double filter(double value, double alpha) {
            if (!initialized) {
                lastValue = value;
                initialized = true;
                return lastValue;
            }
            lastValue = alpha * value + (1 - alpha) * lastValue;
            return lastValue;
        }
    }
}
