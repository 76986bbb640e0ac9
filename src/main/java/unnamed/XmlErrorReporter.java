/*
 * Reports XML parsing errors and is configured through one recognized feature and one recognized
 * property. reportMessage builds the text with a message provider registered for the error domain,
 * or with a "domain#key?args" fallback. It wraps the text and location in a LocatedParseException
 * and hands it to the configured handler, or to a lazily created printing handler. The severity
 * chooses the handler call: 0 calls load, 1 calls remove, and 2 calls store and then throws unless
 * continuing after fatal errors is enabled.
 */
package unnamed;

import java.util.Hashtable;
import java.util.Locale;

import org.xml.sax.ErrorHandler;

public final class XmlErrorReporter implements XmlParserSettings {
    /**
     * These arrays pair index by index with their defaults. Each holds one entry, which is why the
     * lookups below loop once.
     */
    public static final String[] RECOGNIZED_FEATURES = {"http://apache.org/xml/features/continue-after-fatal-error"};
    public static final Boolean[] FEATURE_DEFAULTS = {null};
    public static final String[] RECOGNIZED_PROPERTIES = {"http://apache.org/xml/properties/internal/error-handler"};
    public static final Object[] PROPERTY_DEFAULTS = {null};
    /**
     * A null handler makes reportMessage use the printing default. The SAX adapter reads this
     * field on each call, so replacing it also affects an adapter already handed out.
     */
    public StorageOperations errorHandler;
    public Locator3 locator;
    public Locale locale;
    /**
     * Decides whether a severity-2 report throws after being stored.
     */
    public boolean continueAfterFatalError;
    public PrintingErrorHandler defaultErrorHandler;
    public AbstractErrorHandler saxErrorHandler = null;
    /**
     * Maps each error domain to the provider that formats its messages. A domain with no entry
     * uses the fallback format.
     */
    public final Hashtable messageFormatters = new Hashtable();

    @Override
    public final Boolean getFeature(String str) {
        // A recognized name returns its default, which is null. An unrecognized name also returns
        // null, so the two cases look the same to callers.
        for (int i = 0; i < 1; i++) {
            if (RECOGNIZED_FEATURES[i].equals(str)) {
                return FEATURE_DEFAULTS[i];
            }
        }
        return null;
    }

    @Override
    public final String[] getFeatureNames() {
        // Returns a copy so callers cannot change the shared static array.
        return (String[]) RECOGNIZED_FEATURES.clone();
    }

    @Override
    public final String[] getPropertyNames() {
        return (String[]) RECOGNIZED_PROPERTIES.clone();
    }

    @Override
    public final Object getSetting(String str) {
        for (int i = 0; i < 1; i++) {
            if (RECOGNIZED_PROPERTIES[i].equals(str)) {
                return PROPERTY_DEFAULTS[i];
            }
        }
        return null;
    }

    @Override
    public final void parse(XmlFeatureProperties tp) throws ChainedException {
        try {
            // A settings source that rejects this feature leaves fatal errors throwing.
            this.continueAfterFatalError = tp.getFeature("http://apache.org/xml/features/continue-after-fatal-error");
        } catch (ChainedException unused) {
            this.continueAfterFatalError = false;
        }
        // Unlike the feature, a failure while reading the handler property is not caught and
        // propagates to the caller.
        this.errorHandler = (StorageOperations) tp.getProperty("http://apache.org/xml/properties/internal/error-handler");
    }

    @Override
    public final void setFeature(String str, boolean z) throws CodedException {
        // The prefix is 31 characters and the suffix 26, so the length check makes this an exact
        // match on the full feature name. Any other name is ignored without error.
        if (str.startsWith("http://apache.org/xml/features/") && str.length() - 31 == 26 && str.endsWith("continue-after-fatal-error")) {
            this.continueAfterFatalError = z;
        }
    }

    @Override
    public final void setProperty(String str, Object obj) throws CodedException {
        // The prefix is 33 characters and the suffix 22, so only the exact error-handler property
        // name is accepted. Other names are silently ignored.
        if (str.startsWith("http://apache.org/xml/properties/") && str.length() - 33 == 22 && str.endsWith("internal/error-handler")) {
            this.errorHandler = (StorageOperations) obj;
        }
    }

    public final ErrorHandler getErrorHandler() {
        if (this.saxErrorHandler == null) {
            // Created once and reused. The adapter forwards to whatever errorHandler holds at the
            // time of each call.
            this.saxErrorHandler = new AbstractErrorHandler(0) {
                @Override
                public final StorageOperations getErrorSink() {
                    return XmlErrorReporter.this.errorHandler;
                }
            };
        }
        return this.saxErrorHandler;
    }

    public final void putMessageFormatter(String str, MessageProvider messageProvider) {
        this.messageFormatters.put(str, messageProvider);
    }

    public final MessageProvider getMessageFormatter(String str) {
        return (MessageProvider) this.messageFormatters.get(str);
    }

    public final String reportError(String str, String str2, Object[] objArr, short s) throws ChainedException {
        // Uses the reporter's current locator and attaches no exception, and returns the formatted
        // message.
        return reportMessage(this.locator, str, str2, objArr, s, null);
    }

    public final void reportErrorWithException(String str, String str2, Object[] objArr, short s, Exception exc) throws ChainedException {
        // Same path as reportError with a wrapped exception attached. The message is discarded.
        reportMessage(this.locator, str, str2, objArr, s, exc);
    }

    public final String reportMessage(Locator3 locator3, String str, String str2, Object[] objArr, short s, Exception exc) throws ChainedException {
        String message;
        MessageProvider messageProvider = (MessageProvider) this.messageFormatters.get(str);
        if (messageProvider != null) {
            message = messageProvider.getMessage(this.locale, str2, objArr);
        } else {
            // Fallback text with no provider: domain "d", key "k" and arguments {1, "x"} give
            // "d#k?1&x". Null or empty arguments give "d#k".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(str);
            stringBuffer.append('#');
            stringBuffer.append(str2);
            int length = objArr != null ? objArr.length : 0;
            if (length > 0) {
                stringBuffer.append('?');
                for (int i = 0; i < length; i++) {
                    stringBuffer.append(objArr[i]);
                    if (i < length - 1) {
                        stringBuffer.append('&');
                    }
                }
            }
            message = stringBuffer.toString();
        }
        LocatedParseException locatedParseException;
        if (exc != null) {
            // When an exception is attached, the location is passed straight to the exception's
            // constructor instead of being copied field by field below.
            locatedParseException = new LocatedParseException(locator3, message, exc);
        } else {
            locatedParseException = new LocatedParseException(message);
            // With no locator the numeric location fields stay -1 and the identifiers are not set.
            locatedParseException.lineNumber = -1;
            locatedParseException.columnNumber = -1;
            locatedParseException.characterOffset = -1;
            if (locator3 != null) {
                locatedParseException.publicId = locator3.getPublicId();
                locatedParseException.literalSystemId = locator3.getLiteralSystemId();
                locatedParseException.baseSystemId = locator3.getBaseSystemId();
                locatedParseException.expandedSystemId = locator3.getExpandedSystemId();
                locatedParseException.lineNumber = locator3.getLineNumber();
                locatedParseException.columnNumber = locator3.getColumnNumber();
                locatedParseException.characterOffset = locator3.getCharacterOffset();
            }
        }
        StorageOperations storageOperations = this.errorHandler;
        if (storageOperations == null) {
            // The printing handler is created on first use and kept, so reports without a
            // configured handler share one instance.
            if (this.defaultErrorHandler == null) {
                this.defaultErrorHandler = new PrintingErrorHandler();
            }
            storageOperations = this.defaultErrorHandler;
        }
        // Severities other than 0, 1 and 2 reach no handler, and only the message is returned.
        if (s != 0) {
            if (s != 1) {
                if (s == 2) {
                    storageOperations.store(str, str2, locatedParseException);
                    // The fatal report is stored before the throw, so the handler sees it even
                    // when parsing stops here.
                    if (!this.continueAfterFatalError) {
                        throw locatedParseException;
                    }
                }
            } else {
                storageOperations.remove(str2, locatedParseException);
            }
        } else {
            storageOperations.load(str2, locatedParseException);
        }
        return message;
    }
}
