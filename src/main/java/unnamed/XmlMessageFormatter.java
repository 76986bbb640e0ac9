/*
 * Looks up Xerces XML message texts by key and locale and fills in arguments with MessageFormat.
 * The loaded bundle is cached together with its locale, and both fields are shared by every call
 * on the instance.
 */
package unnamed;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public final class XmlMessageFormatter implements MessageProvider {

    public Locale currentLocale = null;
    public ResourceBundle resourceBundle = null;

    @Override
    public final String getMessage(Locale locale, String key, Object[] arguments)
    throws MissingResourceException {
        if (locale == null) {
            locale = Locale.getDefault();
        }

        // Locales are compared by reference, so a different Locale object, even an equal one,
        // reloads the bundle.
        if (locale != currentLocale) {
            resourceBundle = ResourceBundle.getBundle(
                "org.apache.xerces.impl.msg.XMLMessages", locale);
            currentLocale = locale;
        }

        String msg = null;
        try {
            msg = resourceBundle.getString(key);
            if (arguments != null) {
                try {
                    // A pattern "Element {0}" with arguments {"a"} yields "Element a"; when
                    // arguments is null, the raw text is returned unformatted.
                    msg = MessageFormat.format(msg, arguments);
                } catch (Exception e) {
                    // A pattern that MessageFormat cannot apply gives the FormatFailed text, a
                    // space and the raw unformatted text.
                    msg =
                        resourceBundle.getString("FormatFailed") + " " +
                        resourceBundle.getString(key);
                }
            }
        }
        catch (MissingResourceException e) {
            // An unknown key becomes a MissingResourceException whose message is the key and whose
            // class-name slot holds the BadMessageKey text.
            msg = resourceBundle.getString("BadMessageKey");
            throw new MissingResourceException(key, msg, key);
        }

        if (msg == null) {
            // Falls back to the key; the assembled buffer is not used
            msg = key;
            if (arguments.length > 0) {
                StringBuffer str = new StringBuffer(key);
                str.append('?');
                for (int i = 0; i < arguments.length; i++) {
                    if (i > 0) {
                        str.append('&');
                    }
                    str.append(String.valueOf(arguments[i]));
                }
            }
        }
        return msg;
    }
}
