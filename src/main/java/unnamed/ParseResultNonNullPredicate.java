/*
 * Predicate that casts its argument to a JavaParser ParseResult and passes only non-null values,
 * so filtering with it drops nulls; a non-null argument of another type throws ClassCastException.
 */
package unnamed;

import com.github.javaparser.ParseResult;

import java.util.Objects;
import java.util.function.Predicate;

public final class ParseResultNonNullPredicate implements Predicate {

    public ParseResultNonNullPredicate() {
        super();
    }

    @Override
    public final boolean test(Object result) {
       return Objects.nonNull(((ParseResult)result));
    }
}
