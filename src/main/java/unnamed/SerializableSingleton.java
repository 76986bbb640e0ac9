/*
 * Keeps one shared instance, and readResolve replaces every deserialized copy with INSTANCE so
 * identity comparisons hold.
 */
package unnamed;

import java.io.Serializable;

public final class SerializableSingleton implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final SerializableSingleton INSTANCE = new SerializableSingleton();

	private Object readResolve() {
		return INSTANCE;
	}
}
