/*
 * An immutable value holding a delay, a maximum allowed delay and a set of flags. Its equality,
 * hash and text form are all built from those three fields.
 */
package unnamed;

import java.util.Set;

import unnamed.SchedulingConfig.ConfigValue;
import unnamed.SchedulingConfig.Flag;

public final class DelayConfigValue extends ConfigValue
{
    public final long delta;

    public final long maxAllowedDelay;

    public final Set<Flag> flags;

    @Override
    public final long delta()
    {
        return delta;
    }

    @Override
    public final long maxAllowedDelay()
    {
        return maxAllowedDelay;
    }

    @Override
    public final Set<Flag> flags()
    {
        return flags;
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        // Equality accepts any ConfigValue and compares through its accessors, so other
        // ConfigValue implementations with the same values compare equal. flags must not be null,
        // or this line throws NullPointerException.
        return (o instanceof ConfigValue) && (delta == ((ConfigValue) o).delta()) && (maxAllowedDelay
                == ((ConfigValue) o).maxAllowedDelay()) && (flags.equals(((ConfigValue) o).flags()));
    }

    @Override
    public final int hashCode()
    {
        int h = 1000003;
        // Each long is folded to an int by xoring its high and low 32 bits. Example: a delta of
        // 2^32 + 5 gives 1 ^ (2^32 + 5), whose low 32 bits are 4.
        h ^= (int) (delta >>> 32 ^ delta);
        h *= 1000003;
        h ^= (int) (maxAllowedDelay >>> 32 ^ maxAllowedDelay);
        h *= 1000003;
        h ^= flags.hashCode();
        return h;
    }

    @Override
    public final String toString()
    {
        return "ConfigValue{" + "delta=" + delta + ", " + "maxAllowedDelay=" + maxAllowedDelay + ", " + "flags="
                + flags + "}";
    }

    public DelayConfigValue(long delta, long maxAllowedDelay, Set flags)
    {
        super();
        this.delta = delta;
        this.maxAllowedDelay = maxAllowedDelay;
        this.flags = flags;
    }

}
