/*
 * Gathers a bean's deserializable properties by name and turns them into a ValueSet. Callers fill
 * the public fields and call addProperty for each property, then call build() once. build() fixes
 * member access, resolves aliases, builds a PropertyMap that may ignore case, and numbers the
 * properties in map order. It then decides whether views need handling, adds an object-id property
 * if one is set, and hands the collected state to ValueSet. The insertion-ordered properties map
 * is the state that build() and its helpers share.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public final class BeanPropertyCollector {
    public ValueSerializer3[] propertyArray;
    public ArrayList valueList;
    /**
     * Passed to ValueSet as is; this class never fills it.
     */
    public HashMap<String, ValueSerializer3> propertiesByName;
    /**
     * Created lazily by addName, so it stays null until the first name is added.
     */
    public HashSet<String> addedNames;
    public HashSet<String> extraNames;
    public TypeIdResolver typeIdResolver;
    public ObjectIdValueProperty objectIdProperty;
    public PropertySetter propertySetter;
    /**
     * Passed to ValueSet unchanged.
     */
    public boolean ignoreAllUnknown;
    public AnnotatedMethod buildMethod;
    /**
     * Keyed by the simple property name in insertion order; a later put under the same name
     * replaces the earlier value.
     */
    public final LinkedHashMap properties = new LinkedHashMap<>();
    public final QueryResult queryResult;
    public final DeserializationContext context;
    public final ReaderConfig config;

    public BeanPropertyCollector(QueryResult queryResult, DeserializationContext deserializationContext) {
        this.queryResult = queryResult;
        this.context = deserializationContext;
        this.config = deserializationContext.config;
    }

    /**
     * Caches each property's alias list on the property itself, so the naming policy is asked at
     * most once per property across calls. A missing member or a null policy answer is cached as
     * an empty list. Returns the shared empty map when no property has aliases. For example,
     * properties a with aliases [x] and b with none give {a: [x]}.
     */
    public final Map<String, List<QualifiedName>> collectAliases(Collection<ValueSerializer3> collection) {
        Map<String, List<QualifiedName>> map = null;
        for (ValueSerializer3 valueSerializer3 : collection) {
            List aliases = valueSerializer3.aliases;
            if (aliases == null) {
                FieldNamingPolicy fieldNamingPolicy = this.config.getNamingPolicy();
                AnnotatedMember annotatedMember = valueSerializer3.getMember();
                if (annotatedMember != null) {
                    aliases = fieldNamingPolicy.findAliases(annotatedMember);
                }
                if (aliases == null) {
                    aliases = Collections.EMPTY_LIST;
                }
                valueSerializer3.aliases = aliases;
            }
            // After the block above, aliases can be empty but is skipped only then, so properties
            // without aliases never enter the map.
            if (aliases != null && !aliases.isEmpty()) {
                if (map == null) {
                    map = new HashMap<>();
                }
                map.put(valueSerializer3.propName.name, aliases);
            }
        }
        return map == null ? Collections.EMPTY_MAP : map;
    }

    /**
     * Per-property access fixing runs only when CAN_OVERRIDE_ACCESS_MODIFIERS is on. The setter
     * and the build method are fixed whenever they are present, with the
     * OVERRIDE_PUBLIC_ACCESS_MODIFIERS flag passed through.
     */
    public final void fixAccess(Collection<ValueSerializer3> collection) throws DeserializationException {
        ReaderConfig readerConfig = this.config;
        if (readerConfig.isEnabled(JsonFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)) {
            for (ValueSerializer3 valueSerializer3 : collection) {
                try {
                    valueSerializer3.fixAccess(readerConfig);
                } catch (IllegalArgumentException e) {
                    rethrowAccessError(e);
                    // rethrowAccessError always ends by throwing, so this line is never reached;
                    // it only tells Java the path ends here.
                    throw null;
                }
            }
        }
        PropertySetter propertySetter = this.propertySetter;
        if (propertySetter != null) {
            try {
                propertySetter.member.fixAccess(readerConfig.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            } catch (IllegalArgumentException e2) {
                rethrowAccessError(e2);
                throw null;
            }
        }
        AnnotatedMember annotatedMember = this.buildMethod;
        if (annotatedMember != null) {
            try {
                annotatedMember.fixAccess(readerConfig.isEnabled(JsonFeature.OVERRIDE_PUBLIC_ACCESS_MODIFIERS));
            } catch (IllegalArgumentException e3) {
                rethrowAccessError(e3);
                throw null;
            }
        }
    }

    /**
     * reportBadDefinition is expected to throw AbstractReadException, and the catch rethrows it.
     * The original IllegalArgumentException is attached only when no cause is set, because
     * initCause on an exception that already has a cause throws IllegalStateException.
     */
    public final void rethrowAccessError(IllegalArgumentException illegalArgumentException) throws DeserializationException {
        try {
            this.context.reportBadDefinition(this.queryResult, illegalArgumentException.getMessage());
            throw null;
        } catch (AbstractReadException e) {
            if (e.getCause() == null) {
                e.initCause(illegalArgumentException);
            }
            throw e;
        }
    }

    public final void addName(String name) {
        if (this.addedNames == null) {
            this.addedNames = new HashSet<>();
        }
        this.addedNames.add(name);
    }

    /**
     * Adding the same instance again is silent. A different instance with an existing name
     * replaces the earlier one, and the duplicate is passed to MessageHelper.report.
     */
    public final void addProperty(ValueSerializer3 valueSerializer3) {
        QualifiedName propName = valueSerializer3.propName;
        String name = propName.name;
        ValueSerializer3 previous = (ValueSerializer3) this.properties.put(name, valueSerializer3);
        if (previous != null && previous != valueSerializer3) {
            MessageHelper.report("Duplicate property '", propName.name, "' for ", this.queryResult.type);
        }
    }

    public final ValueSet build() throws DeserializationException {
        Collection<ValueSerializer3> collectionValues = this.properties.values();
        fixAccess(collectionValues);
        Map<String, List<QualifiedName>> mapA = collectAliases(collectionValues);
        Boolean caseInsensitive = this.queryResult.getFormat().getFeature(FormatSettings.Feature.ACCEPT_CASE_INSENSITIVE_PROPERTIES);
        BaseConfig baseConfig = this.config;
        // A per-type format setting wins in either direction; only when it is null does the global
        // feature decide.
        boolean ignoreCase = caseInsensitive == null ? baseConfig.isEnabled(JsonFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES) : caseInsensitive.booleanValue();
        Locale locale = baseConfig.config.locale;
        PropertyMap propertyMap = new PropertyMap(ignoreCase, collectionValues, mapA, locale);
        int length = propertyMap.entries.length;
        int i = 0;
        // Properties sit at odd slots; number them in map order
        for (int i2 = 1; i2 < length; i2 += 2) {
            ValueSerializer3 valueSerializer3 = (ValueSerializer3) propertyMap.entries[i2];
            if (valueSerializer3 != null) {
                valueSerializer3.assignIndex(i);
                i++;
            }
        }
        boolean isEnabled = baseConfig.isEnabled(JsonFeature.DEFAULT_VIEW_INCLUSION);
        // The result is false only when default view inclusion is on and no property declares
        // views; otherwise it is true.
        boolean z = !isEnabled;
        if (isEnabled) {
            Iterator it = collectionValues.iterator();
            while (it.hasNext()) {
                if (((ValueSerializer3) it.next()).hasViews()) {
                    z = true;
                    break;
                }
            }
        }
        // Added after the numbering loop, so the object-id property gets no index from it.
        if (this.objectIdProperty != null) {
            propertyMap = propertyMap.withProperty(new IdValueProperty(this.objectIdProperty, PropertyMetadata.STANDARD));
        }
        return new ValueSet(this, this.queryResult, propertyMap, this.propertiesByName, this.addedNames, this.ignoreAllUnknown, this.extraNames, z);
    }
}
