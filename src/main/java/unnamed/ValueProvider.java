/*
 * Contract for anything that can hand back a single int on request.
 */
package unnamed;

public interface ValueProvider
{
	public int getValue();
}
