/*
 * Declares a random-access, serializable list of Byte values that adds no members of its own.
 */
package unnamed;

import java.io.Serializable;
import java.util.AbstractList;
import java.util.RandomAccess;

public final class ByteList extends AbstractList<Byte> implements RandomAccess, Serializable {


    private static final long serialVersionUID = 0;


}
