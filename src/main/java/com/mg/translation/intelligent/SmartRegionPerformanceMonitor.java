/*
 * Collects timing and heap samples for the smart-region pipeline in one shared instance and
 * renders them as Chinese text reports. Durations arrive through a startTimer/stopTimer pair
 * called with the same type and operation, or directly through recordDuration, and all of them
 * land in the per-type MetricStats created up front. recordMemory keeps a bounded, time-ordered
 * list of used-heap readings. While disabled, the timers, the record methods and
 * getPerformanceReport return early without touching state.
 */
package com.mg.translation.intelligent;

import android.os.SystemClock;
import android.util.LongSparseArray;

import com.mg.base.AppLog;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class SmartRegionPerformanceMonitor {
    private static final String LOG_TAG = "SmartRegionPerf";
    
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built monitor.
     */
    private static volatile SmartRegionPerformanceMonitor instance;
    
    private boolean isEnabled = true;
    private boolean isVerboseLogging = false;
    
    /**
     * The constructor fills this with one MetricStats per MetricType, and nothing adds or removes
     * entries afterwards, so lookups never miss.
     */
    private final ConcurrentHashMap<MetricType, MetricStats> metricsMap = new ConcurrentHashMap<>();
    private final ConcurrentHashMap<String, TimerEntry> activeTimers = new ConcurrentHashMap<>();
    
    /**
     * Used-heap bytes keyed by elapsedRealtime milliseconds; LongSparseArray keeps its keys
     * sorted, so index 0 is the oldest reading.
     */
    private final LongSparseArray<Long> memorySnapshots = new LongSparseArray<>();
    private int memorySnapshotMaxSize = 100;
    
    public enum MetricType {
        REGION_DETECTION,
        REGION_FILTERING,
        REGION_GROUPING,
        REGION_MERGING,
        REGION_SORTING,
        
        OCR_PROCESSING,
        
        UI_RENDERING,
        
        BITMAP_PROCESSING,
        
        MEMORY_ALLOCATION,
        
        TOTAL_PROCESSING
    }
    
    /**
     * The MAX_VALUE and MIN_VALUE starting points let the first sample become both min and max;
     * the getters report 0 while no sample exists.
     */
    public static class MetricStats {
        private long totalDuration = 0;
        private long minDuration = Long.MAX_VALUE;
        private long maxDuration = Long.MIN_VALUE;
        private int count = 0;
        private final MetricType metricType;
        
        MetricStats(MetricType metricType) {
            this.metricType = metricType;
        }
        
        /**
         * Synchronized so concurrent samples of one type do not lose updates. Example: recording
         * 10 then 30 gives total 40, count 2, min 10 and max 30.
         */
        synchronized void record(long duration) {
            totalDuration += duration;
            minDuration = Math.min(minDuration, duration);
            maxDuration = Math.max(maxDuration, duration);
            count++;
        }

        synchronized void reset() {
            totalDuration = 0;
            minDuration = Long.MAX_VALUE;
            maxDuration = Long.MIN_VALUE;
            count = 0;
        }

        /**
         * Returns 0 when there are no samples instead of dividing by zero; the example above gives
         * 20.0.
         */
        public double getAverage() {
            return count > 0 ? (double) totalDuration / count : 0;
        }

        public long getMaxDuration() {
            return maxDuration == Long.MIN_VALUE ? 0 : maxDuration;
        }

        public long getMinDuration() {
            return minDuration == Long.MAX_VALUE ? 0 : minDuration;
        }

        public int getCount() {
            return count;
        }

        public long getTotalDuration() {
            return totalDuration;
        }

        public MetricType getMetricType() {
            return metricType;
        }
    }
    
    private static class TimerEntry {
        final MetricType metricType;
        final String operation;
        final long startTime;
        
        TimerEntry(MetricType metricType, String operation, long startTime) {
            this.metricType = metricType;
            this.operation = operation;
            this.startTime = startTime;
        }
    }
    
    private SmartRegionPerformanceMonitor() {
        for (MetricType type : MetricType.values()) {
            metricsMap.put(type, new MetricStats(type));
        }
    }
    
    /**
     * The second check inside the lock stops two threads that both saw null from each creating a
     * monitor.
     */
    public static SmartRegionPerformanceMonitor getInstance() {
        if (instance == null) {
            synchronized (SmartRegionPerformanceMonitor.class) {
                if (instance == null) {
                    instance = new SmartRegionPerformanceMonitor();
                }
            }

        }
        return instance;
    }
    
    public void startTimer(MetricType metricType, String operation) {
        if (!isEnabled) {
            return;
        }
        
        // Example: OCR_PROCESSING with operation "page" gives the key "OCR_PROCESSING_page".
        // Starting the same pair again before stopping it replaces the earlier start time.
        String timerKey = metricType.name() + "_" + operation;
        long startTime = SystemClock.elapsedRealtime();
        
        activeTimers.put(timerKey, new TimerEntry(metricType, operation, startTime));
    }
    
    public long stopTimer(MetricType metricType, String operation) {
        if (!isEnabled) {
            return 0;
        }
        
        String timerKey = metricType.name() + "_" + operation;
        long endTime = SystemClock.elapsedRealtime();
        
        // Because the entry is removed, a second stop finds nothing. A stop without a matching
        // start, including one whose start ran while disabled or before reset, is logged and
        // returns 0 without recording.
        TimerEntry entry = activeTimers.remove(timerKey);
        if (entry == null) {
            AppLog.log(LOG_TAG, "未找到计时器: " + timerKey);
            return 0;
        }
        
        // In milliseconds: a start of 1000 and an end of 1250 record 250.
        long duration = endTime - entry.startTime;
        recordDuration(metricType, duration);
        
        return duration;
    }
    
    public void recordDuration(MetricType metricType, long duration) {
        if (!isEnabled) {
            return;
        }
        
        MetricStats stats = metricsMap.get(metricType);
        if (stats != null) {
            stats.record(duration);
        }
    }
    
    /**
     * Two readings in the same millisecond share a key, so the later one replaces the earlier.
     */
    public void recordMemory(String tag) {
        if (!isEnabled) {
            return;
        }
        
        long timestamp = SystemClock.elapsedRealtime();
        long usedMemory = Runtime.getRuntime().totalMemory() - Runtime.getRuntime().freeMemory();
        
        synchronized (memorySnapshots) {
            memorySnapshots.put(timestamp, usedMemory);
            
            // Drop the oldest snapshot once the limit is exceeded
            if (memorySnapshots.size() > memorySnapshotMaxSize) {
                // At the limit of 100, the 101st reading raises the size to 101, and the smallest
                // timestamp is removed, leaving 100.
                long oldestTimestamp = memorySnapshots.keyAt(0);
                memorySnapshots.remove(oldestTimestamp);
            }
        }
    }
    
    /**
     * Lists a TOTAL_PROCESSING summary only if it has samples, then each other type with samples
     * in enum order, then the memory range. The detail heading is written even when no type has
     * samples.
     */
    public String getPerformanceReport() {
        if (!isEnabled) {
            return "性能监控已禁用";
        }
        
        StringBuilder report = new StringBuilder();
        report.append("=== 智能区域选择性能报告 ===\n\n");
        
        MetricStats totalStats = metricsMap.get(MetricType.TOTAL_PROCESSING);
        if (totalStats != null && totalStats.getCount() > 0) {
            report.append("总体性能：\n");
            report.append(String.format("  平均处理时间: %.2fms\n", totalStats.getAverage()));
            report.append(String.format("  最快处理时间: %dms\n", totalStats.getMinDuration()));
            report.append(String.format("  最慢处理时间: %dms\n", totalStats.getMaxDuration()));
            report.append(String.format("  处理次数: %d\n\n", totalStats.getCount()));
        }
        
        report.append("详细指标：\n");
        for (MetricType type : MetricType.values()) {
            if (type == MetricType.TOTAL_PROCESSING) continue;
            
            MetricStats stats = metricsMap.get(type);
            if (stats != null && stats.getCount() > 0) {
                report.append(String.format("  %s:\n", getMetricName(type)));
                report.append(String.format("    平均: %.2fms, 最小: %dms, 最大: %dms, 次数: %d\n",
                    stats.getAverage(), stats.getMinDuration(), stats.getMaxDuration(), stats.getCount()));
            }
        }
        
        synchronized (memorySnapshots) {
            if (memorySnapshots.size() > 0) {
                report.append("\n内存使用：\n");
                long maxMemory = 0;
                long minMemory = Long.MAX_VALUE;
                for (int i = 0; i < memorySnapshots.size(); i++) {
                    long memory = memorySnapshots.valueAt(i);
                    maxMemory = Math.max(maxMemory, memory);
                    minMemory = Math.min(minMemory, memory);
                }
                // Divides by 1024 twice, so 52428800 bytes prints as 50.00MB.
                report.append(String.format("  最大内存使用: %.2fMB\n", maxMemory / 1024.0 / 1024.0));
                report.append(String.format("  最小内存使用: %.2fMB\n", minMemory / 1024.0 / 1024.0));
            }
        }
        
        return report.toString();
    }
    
    /**
     * Display labels for the reports; the default falls back to the enum name.
     */
    private String getMetricName(MetricType type) {
        switch (type) {
            case REGION_DETECTION: return "区域检测";
            case REGION_FILTERING: return "区域过滤";
            case REGION_GROUPING: return "区域分组";
            case REGION_MERGING: return "区域合并";
            case REGION_SORTING: return "区域排序";
            case OCR_PROCESSING: return "OCR处理";
            case UI_RENDERING: return "UI渲染";
            case BITMAP_PROCESSING: return "图片处理";
            case MEMORY_ALLOCATION: return "内存分配";
            case TOTAL_PROCESSING: return "总处理";
            default: return type.name();
        }
    }
    
    /**
     * Zeroes each MetricStats in place, so objects already returned by getStats stay valid and
     * read as empty. Runs even while disabled.
     */
    public void reset() {
        activeTimers.clear();
        for (MetricStats stats : metricsMap.values()) {
            stats.reset();
        }
        synchronized (memorySnapshots) {
            memorySnapshots.clear();
        }
        
    }
    
    public void setEnabled(boolean enabled) {
        this.isEnabled = enabled;
    }
    
    public void setVerboseLogging(boolean verbose) {
        this.isVerboseLogging = verbose;
    }
    
    public MetricStats getStats(MetricType metricType) {
        return metricsMap.get(metricType);
    }
    
    /**
     * Copies only the map; the MetricStats values are the monitor's live objects.
     */
    public Map<MetricType, MetricStats> getAllStats() {
        return new HashMap<>(metricsMap);
    }
    
    /**
     * Runs even while disabled and, unlike the report, checks TOTAL_PROCESSING too. A type with
     * samples is flagged when its average exceeds its threshold, and again when its maximum
     * exceeds twice that threshold.
     */
    public String getBottleneckAnalysis() {
        String header = "性能瓶颈分析：\n";
        StringBuilder analysis = new StringBuilder();
        analysis.append(header);
        
        for (MetricType type : MetricType.values()) {
            MetricStats stats = metricsMap.get(type);
            if (stats != null && stats.getCount() != 0) {
                double average = stats.getAverage();
                long maxDuration = stats.getMaxDuration();
                long threshold = getThreshold(type);
                // Example for UI_RENDERING with threshold 16: an average of 20 is flagged, and a
                // maximum of 40 is also flagged because it exceeds 32.
                if (average > threshold) {
                    analysis.append(String.format("⚠️ %s 平均耗时过长: %.2fms (阈值: %dms)\n",
                        getMetricName(type), average, threshold));
                }
                
                long maxThreshold = threshold * 2;
                if (maxDuration > maxThreshold) {
                    analysis.append(String.format("🚨 %s 最大耗时过长: %dms (阈值: %dms)\n",
                        getMetricName(type), maxDuration, maxThreshold));
                }
            }
        }
        
        // Nothing was appended after the header
        if (analysis.length() == header.length()) {
            analysis.append("✅ 未检测到明显的性能瓶颈");
        }
        
        return analysis.toString();
    }
    
    /**
     * Limits in milliseconds per type, used by getBottleneckAnalysis.
     */
    private long getThreshold(MetricType type) {
        switch (type) {
            case REGION_DETECTION: return 200;
            case REGION_FILTERING: return 50;
            case REGION_GROUPING: return 100;
            case REGION_MERGING: return 150;
            case REGION_SORTING: return 30;
            case OCR_PROCESSING: return 2000;
            case UI_RENDERING: return 16;
            case BITMAP_PROCESSING: return 500;
            case MEMORY_ALLOCATION: return 10;
            case TOTAL_PROCESSING: return 3000;
            default: return 100;
        }
    }
}
