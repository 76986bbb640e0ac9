/*
 * An immutable holder of one string, set once in the constructor.
 */
package unnamed;

public final class NameHolder
{
    public final String name;

    public NameHolder(String value)
    {
        name = value;
    }
}
