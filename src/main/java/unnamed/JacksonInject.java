/*
 * Declares a runtime annotation for methods, fields, parameters and other annotations, with an id
 * string and two iy6 settings that default to DEFAULT. The nested Value holds the same three
 * settings as nullable objects: a is the id, b is useInput and c is optional. Equality, hashing
 * and toString all read those three fields together.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Objects;

@qu5
@Target({ElementType.ANNOTATION_TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
public @interface JacksonInject {

    final class Value implements su5<JacksonInject>, Serializable {
        private static final long serialVersionUID = 1L;
        /**
         * All three fields are null, so this instance equals any Value built from three nulls and
         * hashes to 1.
         */
        public static final Value d = new Value((Object) null, (Boolean) null, (Boolean) null);
        public final Object a;
        public final Boolean c;
        public final Boolean b;

        public Value(Object id, Boolean useInput, Boolean optional) {
            this.a = id;
            this.b = useInput;
            this.c = optional;
        }

        @Override
        public final boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            // An exact class match is required; o must be a Value itself, not another type.
            if (o == null || o.getClass() != Value.class) {
                return false;
            }
            Value other = (Value) o;
            if (!Objects.equals(this.a, other.a) || !Objects.equals(this.b, other.b) || !Objects.equals(this.c, other.c)) {
                return false;
            }
            return true;
        }

        @Override
        public final int hashCode() {
            // Sums the hashes of the non-null fields starting from 1, so equal fields give equal
            // hashes. For example, id null, useInput TRUE and optional null gives 1 + 1231 = 1232.
            int hash = 1;
            Object id = this.a;
            if (id != null) {
                hash += id.hashCode();
            }
            Boolean bool = this.b;
            if (bool != null) {
                hash += bool.hashCode();
            }
            Boolean bool2 = this.c;
            if (bool2 != null) {
                return hash + bool2.hashCode();
            }
            return hash;
        }

        @Override
        public final String toString() {
            return String.format("JacksonInject.Value(id=%s,useInput=%s,optional=%s)", this.a, this.b, this.c);
        }
    }

    // The empty string is the default when no id is given.
    String value() default "";

    iy6 optional() default iy6.DEFAULT;

    iy6 useInput() default iy6.DEFAULT;
}
