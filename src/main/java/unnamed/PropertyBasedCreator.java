/*
 * Holds the constructor-parameter properties of a type and turns buffered input values into an
 * instance. fromProperties resolves each property's value deserializer, then builds the creator.
 * The main constructor indexes properties by name, optionally case-insensitively and under
 * aliases, and records which properties carry injection info. startBuilding creates a buffer sized
 * to the property count, and the caller fills it from the parser. build then fills in missing and
 * injected parameters, calls the instantiator, and afterwards applies object-id binding and any
 * values buffered for after construction.
 */
package unnamed;

import java.io.IOException;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public final class PropertyBasedCreator {
    /**
     * Bit i is set when creatorProps[i] has injection info. It stays null when no property does,
     * and startBuilding hands it to every new buffer, which lets build skip injection.
     */
    public final BitSet _objectIdIndexes;
    public final TypeIdResolver _valueInstantiator;
    /**
     * Maps each non-virtual property's name to the property, and also each alias when aliases were
     * requested. With case-insensitive lookup, both stored keys and queries are lowercased.
     */
    public final HashMap<String, ValueSerializer3> _propertyLookup;
    public final int _propertyCount;
    public final ValueSerializer3[] _properties;

    public PropertyBasedCreator(DeserializationContext context, TypeIdResolver valueInstantiator, ValueSerializer3[] creatorProps, boolean caseInsensitive, boolean addAliases) {
        MapperConfigBase config = context.config;
        _valueInstantiator = valueInstantiator;
        // Lowercasing uses the configured locale, so name matching follows that locale's casing
        // rules.
        if (caseInsensitive) {
            ConfigImpl ci = context.config.config;
            _propertyLookup = new CaseInsensitiveMap(ci.locale);
        } else {
            _propertyLookup = new HashMap<>();
        }
        // Aliases are put before the primary names. When an alias equals another property's name,
        // the later put of that primary name overwrites it.
        if (addAliases) {
            for (ValueSerializer3 prop : creatorProps) {
                if (prop.isVirtual()) {
                    continue;
                }
                List aliases = prop.aliases;
                // The resolved list is cached back on the property, with an empty list meaning it
                // was looked up and none were found. A later creator built from the same property
                // therefore skips the introspector.
                if (aliases == null) {
                    AnnotationRegistry ai = config.getAnnotationIntrospector();
                    AnnotatedMember member = prop.getMember();
                    aliases = (member == null) ? null : ai.findAliases(member);
                    if (aliases == null) {
                        aliases = Collections.EMPTY_LIST;
                    }

                    prop.aliases = aliases;
                }
                if (!aliases.isEmpty()) {
                    for (QualifiedName n : (List<QualifiedName>) aliases) {
                        _propertyLookup.put(n.name, prop);
                    }
                }
            }
        }
        // Properties keep their input order, so the same position i addresses properties[i] and
        // parameters[i] in build.
        int len = this._propertyCount = creatorProps.length;
        _properties = new ValueSerializer3[len];
        BitSet injected = null;
        for (int i = 0; i < len; i++) {
            ValueSerializer3 prop = creatorProps[i];
            _properties[i] = prop;
            // Virtual properties still occupy a slot in _properties but cannot be found by name.
            if (!prop.isVirtual()) {
                _propertyLookup.put(prop.fullName.name, prop);
            }
            // remember which properties carry injection info
            JacksonInject.Value injectable = prop.getInjectInfo();
            if (injectable != null) {
                if (injected == null) {
                    // Created lazily, so a type without injectable parameters never allocates a
                    // BitSet.
                    injected = new BitSet(len);
                }
                injected.set(i);
            }
        }
        _objectIdIndexes = injected;
    }

    /**
     * Unresolved properties are replaced by the result of withValueDeserializer with a contextual
     * deserializer, while resolved ones are reused as they are. Aliases are never registered on
     * this path.
     */
    public static PropertyBasedCreator fromProperties(DeserializationContext ctxt, TypeIdResolver valueInstantiator, ValueSerializer3[] creatorProps, boolean caseInsensitive) throws AuthException {
        int len = creatorProps.length;
        ValueSerializer3[] renamed = new ValueSerializer3[len];
        for (int i = 0; i < len; ++i) {
            ValueSerializer3 prop = creatorProps[i];
            if (!prop.isResolved()) {
                ValueDeserializer7 deser = ctxt.findContextualValueDeserializer(prop.valueDeserializer, prop);
                prop = prop.withValueDeserializer(deser);
            }
            renamed[i] = prop;
        }
        return new PropertyBasedCreator(ctxt, valueInstantiator, renamed, caseInsensitive, false);
    }

    /**
     * Copies the count, instantiator and injection bits from src but takes the caller's lookup and
     * property array. build indexes that array at the same positions as the parameters.
     */
    public PropertyBasedCreator(PropertyBasedCreator src, HashMap<String, ValueSerializer3> lookup, ValueSerializer3[] properties) {
        _propertyCount = src._propertyCount;
        _valueInstantiator = src._valueInstantiator;
        _objectIdIndexes = src._objectIdIndexes;
        _propertyLookup = lookup;
        _properties = properties;
    }

    public ValueSerializer3 findProperty(final String internalName) {
        return _propertyLookup.get(internalName);
    }

    public PropertyValueBuffer startBuilding(final JsonParser3 p, final DeserializationContext ctxt, final ObjectIdValueProperty oiProp) {
        return new PropertyValueBuffer(p, ctxt, _propertyCount, oiProp, null, _objectIdIndexes);
    }

    public Object build(final DeserializationContext ctxt, final PropertyValueBuffer buffer) throws IOException {
        final DeserializationContext bufferContext = buffer.context;
        final BitSet injectables = buffer.injectables;
        final AnyParameterSetter anyParamSetter = buffer.anyParamSetter;
        final BitSet paramsSeenBig = buffer.paramsSeenBig;
        final Object[] parameters = buffer.creatorParameters;
        final int paramsNeeded = buffer.paramsNeeded;
        final ValueSerializer3[] properties = _properties;

        // fill in the parameters that did not appear in the input
        if (paramsNeeded > 0) {
            if (paramsSeenBig != null) {
                final int len = parameters.length;
                // nextClearBit never returns -1, so the loop ends at the len bound.
                for (int ix = paramsSeenBig.nextClearBit(0); ix < len; ix = paramsSeenBig.nextClearBit(ix + 1)) {
                    parameters[ix] = buffer.findMissing(properties[ix]);
                }
            } else {
                int mask = buffer.paramsSeen;
                final int len = parameters.length;
                for (int ix = 0; ix < len; ++ix, mask >>= 1) {
                    if ((mask & 1) == 0) {
                        parameters[ix] = buffer.findMissing(properties[ix]);
                    }
                }
            }
        }

        // build the "any" parameter from the buffered values
        if (anyParamSetter != null) {
            // Every buffered value is assigned into one fresh parameter object. That object then
            // replaces whatever sat in its slot, including a default filled in above.
            int index = anyParamSetter.getParameterIndex();
            Object anyParam = anyParamSetter.createParameterObject();
            for (SerializationNode pv = buffer.anyParamBuffered; pv != null; pv = pv.parent) {
                try {
                    pv.assign(anyParam);
                } catch (AuthException e) {
                    throw e;
                } catch (IOException e) {
                    throw AuthException.fromIOException(e);
                }
            }
            parameters[index] = anyParam;
        }

        // Runs after missing values are filled, so an injected value overrides both input and
        // defaults unless useInput is TRUE. Null and FALSE both inject.
        if (injectables != null) {
            for (int ix = injectables.nextSetBit(0); ix >= 0; ix = injectables.nextSetBit(ix + 1)) {
                ValueSerializer3 prop = properties[ix];
                JacksonInject.Value injectable = prop.getInjectInfo();
                if (injectable != null) {
                    Boolean useInput = injectable.useInput;
                    if (!Boolean.TRUE.equals(useInput)) {
                        parameters[ix] = buffer.context.findInjectableValue(injectable.id, prop, prop.getMember(), injectable.optional, useInput);
                    }
                }
            }
        }

        // Checked after defaults, the any parameter and injection have all had their turn, so only
        // parameters that are still null are reported.
        if (bufferContext.isEnabled(DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES)) {
            final int len = parameters.length;
            for (int ix = 0; ix < len; ++ix) {
                if (parameters[ix] == null) {
                    ValueSerializer3 prop = properties[ix];
                    bufferContext.reportInputMismatch(prop, "Null value for creator property '%s' (index %d); `DeserializationFeature.FAIL_ON_NULL_CREATOR_PROPERTIES` enabled",
                            new Object[]{prop.fullName.name, prop.getCreatorIndex()});
                    throw null;
                }
            }
        }

        // The post-construction steps run only for a non-null bean, and a null result is returned
        // as it is.
        Object bean = _valueInstantiator.createFromObjectWith(ctxt, parameters);
        if (bean != null) {
            final ObjectIdValueProperty oiProp = buffer.objectIdProperty;
            if (oiProp != null) {
                Object id = buffer.idValue;
                if (id == null) {
                    ctxt.handleMissingId(oiProp, bean);
                    throw null;
                }
                ctxt.findObjectId(id, oiProp.generator, oiProp.resolver).bindItem(bean);
                ValueSerializer3 idProp = oiProp.property;
                // An id property that is itself a creator parameter already received the id
                // through the constructor, so only other kinds are set here. setValue's result
                // replaces bean.
                if (idProp != null && !(idProp instanceof CreatorProperty)) {
                    bean = idProp.setValue(bean, id);
                }
            }

            // Buffered values are applied by following parent links, starting at buffer.nodes.
            for (SerializationNode buffered = buffer.nodes; buffered != null; buffered = buffered.parent) {
                buffered.deserializeAndSet(ctxt, bean);
            }
        }
        return bean;
    }

    /**
     * Keys are lowercased on both put and get, so "Name" and "NAME" share one entry. A non-String
     * key throws ClassCastException, and containsKey and the other HashMap methods are not
     * overridden, so they see only the lowercased keys.
     */
    public static final class CaseInsensitiveMap extends HashMap {
        private static final long serialVersionUID = 1L;
        public final Locale _locale;

        public CaseInsensitiveMap(final Locale locale) {
            _locale = locale;
        }

        @Override
        public final Object get(final Object key) {
            return super.get(((String) key).toLowerCase(_locale));
        }

        @Override
        public final Object put(final Object key, final Object value) {
            return super.put(((String) key).toLowerCase(_locale), (ValueSerializer3) value);
        }
    }
}
