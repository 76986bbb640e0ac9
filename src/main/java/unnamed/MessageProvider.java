/*
 * Declares a lookup that builds a message from a locale, a string and an argument array, throwing
 * MissingResourceException when it cannot.
 */
package unnamed;

import java.util.Locale;
import java.util.MissingResourceException;

public interface MessageProvider {
    String getMessage(Locale locale, String str, Object[] objArr) throws MissingResourceException;
}
