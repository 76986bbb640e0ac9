package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.Objects;

/**
 * Reads field values by reflection, including non-public fields declared in the
 * target's class hierarchy and public fields of its implemented interfaces.
 */
public final class FieldReader {

  /**
   * Reads the named field of the target object.
   *
   * @param target  the object to read the field from
   * @param accessible the name of the field to be read
   * @return the value of the field
   * @throws IllegalAccessException if the field cannot be read
   */
  public static Object readField(final Object target, final String accessible) throws IllegalAccessException {
    // Fails at once on a null target, before the name is checked.
    Objects.requireNonNull(target, "target");
    final Class<?> cls = target.getClass();
    boolean blank = true;
    // A null name counts as length 0, so it is treated as blank and rejected the same way.
    final int length = accessible == null ? 0 : accessible.length();
    for (int i = 0; i < length; i++) {
      if (!Character.isWhitespace(accessible.charAt(i))) {
        blank = false;
        break;
      }
    }
    ArgumentChecks.isTrue(!blank, "The field name must not be blank/empty");
    // Need to walk the inheritance tree to call setAccessible as necessary.
    Field field = null;
    Class<?> acls = cls;
    // Stops at the first class that declares the name. A subclass field therefore hides a
    // same-named superclass field.
    do {
      try {
        field = acls.getDeclaredField(accessible);
        final boolean isPublic = field != null && Modifier.isPublic(field.getModifiers());
        if (!isPublic) {
          // The field may not be public; try and make it accessible.
          field.setAccessible(true);
        }
      } catch (final NoSuchFieldException ignored) {
        // Not declared here; continue with the superclass.
      }
      acls = acls.getSuperclass();
    } while (acls != null && field == null);
    if (field == null) {
      // Look for a public field on the implemented interfaces.
      final LinkedHashSet<Class<?>> interfaces = new LinkedHashSet<>();
      InterfaceCollector.collectInterfaces(cls, interfaces);
      // Iterates a snapshot of the collected interfaces, in the order collectInterfaces added
      // them.
      for (final Class<?> iface : new ArrayList<>(interfaces)) {
        try {
          final Field candidate = iface.getField(accessible);
          // A second interface with the same field name makes the lookup fail as ambiguous instead
          // of picking one.
          ArgumentChecks.isTrue(field == null,
              "Reference to field %s is ambiguous relative to %s; a matching field exists on two or more implemented interfaces.",
              accessible, cls);
          field = candidate;
        } catch (final NoSuchFieldException ignored) {
          // Not declared on this interface.
        }
      }
      ArgumentChecks.isTrue(field != null, "Cannot locate field %s on %s", accessible, cls);
    }
    Objects.requireNonNull(field, "field");
    // A public field of a package-private class still has to be made accessible.
    if (!field.isAccessible() && Modifier.isPublic(field.getModifiers())
        && (field.getDeclaringClass().getModifiers()
            & (Modifier.PUBLIC | Modifier.PRIVATE | Modifier.PROTECTED)) == 0) {
      try {
        field.setAccessible(true);
      } catch (final SecurityException ignored) {
        // Leave the field as it is.
      }
    }
    // For a static field the target only supplied the class to search.
    return field.get(target);
  }

}
