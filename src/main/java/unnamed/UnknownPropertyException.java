/*
 * Reports an unrecognized property and can list the properties that were known, building that list
 * text lazily in getDescription and caching it.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

public abstract class UnknownPropertyException extends BaseException {
    /**
     * Transient, so it is not serialized and is rebuilt on first use after deserialization.
     */
    public transient String cachedDescription;
    public final Collection<Object> knownProperties;

    public UnknownPropertyException(JsonParser3 jsonParser3, String str, ErrorDetail errorDetail, Collection collection) {
        super(jsonParser3, str, errorDetail);
        if (jsonParser3 != null) {
            jsonParser3.currentLocation();
        }
        this.knownProperties = collection;
    }

    /**
     * Formats ["a", "b"] as ` (2 known properties: "a", "b")` and a single name as ` (one known
     * property: "a")`, while an empty collection gives ` (0 known properties: )`. A null
     * collection leaves the cache null, so every call returns null.
     */
    @Override
    public final String getDescription() {
        String sb;
        String str = this.cachedDescription;
        if (str == null) {
            Collection<Object> collection = this.knownProperties;
            if (collection != null) {
                int iSize = collection.size();
                StringBuilder sb2 = new StringBuilder(100);
                if (iSize == 1) {
                    sb2.append(" (one known property: \"");
                    sb2.append(String.valueOf(collection.iterator().next()));
                    sb2.append('\"');
                } else {
                    sb2.append(" (");
                    sb2.append(iSize);
                    sb2.append(" known properties: ");
                    Iterator<Object> it = collection.iterator();
                    while (it.hasNext()) {
                        sb2.append('\"');
                        sb2.append(String.valueOf(it.next()));
                        sb2.append('\"');
                        // The length is checked after each name, so the text can pass 1000
                        // characters by one name plus the marker; the closing parenthesis is still
                        // appended.
                        if (sb2.length() > 1000) {
                            sb2.append(" [truncated]");
                            break;
                        }
                        if (it.hasNext()) {
                            sb2.append(", ");
                        }
                    }
                }
                sb2.append(")");
                sb = sb2.toString();
                this.cachedDescription = sb;
            }
        }
        return this.cachedDescription;
    }
}
