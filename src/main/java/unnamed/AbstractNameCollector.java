/*
 * Extends z26 with a public int field and overrides d so that it ignores the set.
 */
package unnamed;

import java.util.HashSet;

public abstract class AbstractNameCollector extends z26
{
    public int no;
    
    @Override
    public final void d(final HashSet<String> set) {
    }
}
