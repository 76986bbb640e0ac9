package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * 注解使用范围：
 *
 * TYPE
 * 表述类、接口（包括注解类型）
 * enum声明
 */
@Target(value = ElementType.TYPE)
public @interface TypeMarker10 {
}
