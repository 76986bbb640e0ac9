/*
 * Abstract Serializable base class that declares serialVersionUID 1 for itself.
 */
package unnamed;

import java.io.Serializable;

public abstract class BaseSerializable implements Serializable {
    private static final long serialVersionUID = 1L;
}
