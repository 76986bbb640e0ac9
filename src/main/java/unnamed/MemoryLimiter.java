/*
 * Holds a fair semaphore that caps concurrent work at 2 permits when the max heap is at least 256
 * MiB (268435456 bytes), and at 1 otherwise; any error while reading memory also gives 1.
 */
package unnamed;

import java.util.concurrent.Semaphore;

public final class MemoryLimiter {
    public static final int maxConcurrency;
    public static final Semaphore concurrencyLimiter;

    static
    {
        int v;
        try
        {
            v=Runtime.getRuntime().maxMemory() >= 268435456?2:1;
        }
        catch(Throwable t)
        {
            v=1;
        }
        maxConcurrency=v;
        concurrencyLimiter=new Semaphore(maxConcurrency,true);
    }

}
