package unnamed;

/**
 * Contract that pairs a class support check with an object conversion.
 */
public interface ObjectConverter {
    Object convert(Object obj);

    boolean supports(Class<?> cls);
}
