/*
 * Mutable holder that pairs a text string with an enabled flag.
 */
package unnamed;

public final class FlaggedText
{
    public String text;
    public boolean enabled;
}
