package unnamed;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 方法级标记注解，仅保留在 class 文件中
 */
@Documented @Target(ElementType.METHOD) @Retention(RetentionPolicy.CLASS)
public @interface MethodMarker3 {
}
