/*
 * Abstract base that makes subclasses Serializable with a fixed serialVersionUID of 1.
 */
package unnamed;

import java.io.Serializable;

public abstract class SerializableModel implements Serializable {
    private static final long serialVersionUID = 1L;
}
