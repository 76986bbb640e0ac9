/*
 * Counts completions on a one-element counter that several callbacks can share, and sets the
 * manager's active flag when the count reaches the threshold.
 */
package unnamed;

public final class EngineInitCountdownCallback implements SpeechListeners.SpeechMarker
{
    public final SpeechEngineManager owner;
    public final SpeechEngine parent;
    public final int[] counter;
    public final int threshold;

    public final void completeFirst()
    {
        // Throws NullPointerException when parent is null, before the counter changes.
        parent.getClass();
        synchronized (counter)
        {
            // Locking on the shared array keeps increments from being lost, and the equality test
            // fires at the threshold-th completion, for example the third when threshold is 3.
            if (++counter[0] == threshold)
                owner.active = true;
        }
    }

    public final void completeSecond()
    {
        parent.getClass();
        synchronized (counter)
        {
            if (++counter[0] == threshold)
                owner.active = true;
        }
    }

    public EngineInitCountdownCallback(SpeechEngineManager owner, SpeechEngine parent, int[] counter, int threshold)
    {
        this.parent = parent;
        this.counter = counter;
        this.threshold = threshold;
        this.owner = owner;
    }
}
