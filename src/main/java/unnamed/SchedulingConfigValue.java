/*
 * Value object pairing a clock with a map of per-key config values. Equality and hashing both use
 * these two parts. equals accepts any SchedulingConfig and compares through its getters, so it can
 * equal another implementation holding the same clock and values.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public final class SchedulingConfigValue extends SchedulingConfig {
    public final TimeSupplier clock;
    public final HashMap values;

    public SchedulingConfigValue(TimeSupplier timeSupplier, HashMap hashMap) {
        this.clock = timeSupplier;
        this.values = hashMap;
    }

    @Override
    public final TimeSupplier getClock() {
        return this.clock;
    }

    @Override
    public final Map<ConfigKey, SchedulingConfig.ConfigValue> getValues() {
        return this.values;
    }

    @Override
    public final int hashCode() {
        // Mixes the clock hash with 1000003 and multiplies by it before the XOR with the map hash,
        // so the two parts do not combine symmetrically; it stays consistent with equals because
        // both use the same two parts.
        return ((this.clock.hashCode() ^ 1000003) * 1000003) ^ this.values.hashCode();
    }

    @Override
    public final String toString() {
        return "SchedulerConfig{clock=" + this.clock + ", values=" + this.values + "}";
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (!(obj instanceof SchedulingConfig)) {
                return false;
            }
            SchedulingConfig schedulingConfig = (SchedulingConfig) obj;
            if (!this.clock.equals(schedulingConfig.getClock()) || !this.values.equals(schedulingConfig.getValues())) {
                return false;
            }
            return true;
        }
        return true;
    }
}
