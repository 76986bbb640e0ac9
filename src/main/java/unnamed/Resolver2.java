/*
 * Declares one lookup that maps a name to a ResultConverter.
 */
package unnamed;

public abstract interface Resolver2
{
	public abstract ResultConverter get(String name);
}
