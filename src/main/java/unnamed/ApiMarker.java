package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 标记注解，可用于类、方法、构造器或字段。
 */
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface ApiMarker {
}
