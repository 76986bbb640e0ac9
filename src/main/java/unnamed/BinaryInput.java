/*
 * Names a DataInput subtype that declares no members of its own.
 */
package unnamed;

import java.io.DataInput;

public interface BinaryInput extends DataInput {
}
