/*
 * Empty Serializable class; the fixed serialVersionUID keeps the stream identity stable across
 * recompilation.
 */
package unnamed;

import java.io.Serializable;

public final class SerialMarker implements Serializable {

    private static final long serialVersionUID = 2L;
}
