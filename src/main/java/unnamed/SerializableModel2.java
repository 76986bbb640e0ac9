/*
 * Abstract serializable base for Describable models, with serialVersionUID fixed at 2.
 */
package unnamed;

import java.io.Serializable;

/**
 * 可序列化的模型类
 */
public abstract class SerializableModel2 implements Describable, Serializable {
    private static final long serialVersionUID = 2L;
}
