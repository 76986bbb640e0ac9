/*
 * Annotation holding the names a builder generator uses: the build method name and the prefix for
 * with-methods. It is retained at runtime so it can be read reflectively.
 */
package unnamed;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE})
@MarkerAnnotation6
public @interface BuilderConfig {

    /**
     * 用于生成构建方法的方法名（默认："build"）
     */
    String buildMethodName() default "build";

    /**
     * 用于 with 方法的前缀（默认："with"）
     */
    String withPrefix() default "with";

    /**
     * 从注解中读取出的配置值
     */
    final class Resolved {
        public final String buildMethod;
        public final String prefix;

        /**
         * Copies both values from the annotation instance into plain final fields.
         */
        public Resolved(BuilderConfig builderConfig) {
            this.buildMethod = builderConfig.buildMethodName();
            this.prefix = builderConfig.withPrefix();
        }
    }
}
