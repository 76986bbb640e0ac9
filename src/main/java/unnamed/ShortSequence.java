/*
 * Describes a List that also reports its length and returns short items by index.
 */
package unnamed;

import java.util.List;

public interface ShortSequence extends List {

    int getLength();

    short item(int index) throws MessageException;
}
