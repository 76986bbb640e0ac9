/*
 * Abstract base that only fixes a serialVersionUID on top of AbstractLogger.
 */
package unnamed;

/**
 * 序列化规范基础类。
 */
public abstract class SerializableBase extends AbstractLogger {

	private static final long serialVersionUID = -7041884104854048950L;

}
