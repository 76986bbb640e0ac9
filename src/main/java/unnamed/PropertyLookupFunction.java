/*
 * Resolves a property for one PropertyResolver. The value found for the configured keys is treated
 * as a property name, and if the resolver contains that name it is resolved; otherwise the
 * fallback name is resolved. A per-thread marker on the owner scope stops containsProperty from
 * re-entering this lookup on the same thread.
 */
package unnamed;

import java.util.List;
import java.util.Objects;
import java.util.function.Function;

public final class PropertyLookupFunction implements Function {
    public final PropertyFileLoader.ResolverScope owner;
    public final List keys;
    public final String fallback;

    public PropertyLookupFunction(PropertyFileLoader.ResolverScope the_owner, List the_keys, String the_fallback) {
        owner = the_owner;
        keys = the_keys;
        fallback = the_fallback;
    }

    @Override
    public final Object apply(Object myPropRes) {
        PropertyResolver propRes = (PropertyResolver) myPropRes;
        List list = keys;
        // With no keys, or when the keys yield no value, the fallback is resolved directly.
        if (!list.isEmpty()) {
            Object o = propRes.getPropertyFromKeys(list);
            String s = Objects.toString(o, null);
            if (s != null) {
                ThreadLocal<PropertyResolver> tl = owner.active;
                PropertyResolver active = tl.get();
                boolean contains;
                // guards against recursive lookups on the same thread
                checked: {
                    // The resolver is marked active only around containsProperty, and the finally
                    // block clears the mark, so neither a failed check nor a nested one leaves
                    // thread state behind.
                    if (active == null) {
                        tl.set(propRes);
                        try {
                            contains = propRes.containsProperty(s);
                            break checked;
                        } catch (Exception e) {
                            InternalLogger logger = PropertyFileLoader.logger;
                            String fqcn = LoggerSupport.fqcn;
                            LogLevel level = LogLevel.LOOKUP_FAILURE;
                            if (logger.isEnabled(level)) {
                                LogMessage message = logger.messageFactory.newMessage(
                                        "Failed to retrieve Log4j property {} from property source {}.", s, propRes, e);
                                logger.logMessage(fqcn, level, null, message, message.getThrowable());
                            }
                            contains = false;
                            break checked;
                        } finally {
                            tl.remove();
                        }
                    }
                    // Reached when a lookup is already active on this thread; the nested call logs
                    // a warning and takes the fallback instead of recursing.
                    PropertyFileLoader.logger.warn("Recursive call to `containsProperty()` from property source {}.", active);
                    contains = false;
                }
                if (contains) {
                    return owner.resolve(propRes, s);
                }
            }
        }
        return owner.resolve(propRes, fallback);
    }
}
