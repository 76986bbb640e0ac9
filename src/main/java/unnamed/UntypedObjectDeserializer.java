/*
 * Turns JSON input into plain Java values with no target type. Objects become LinkedHashMap;
 * arrays become ArrayList or, with USE_JAVA_ARRAY_FOR_JSON_ARRAY, Object[]; scalars become String,
 * Number, Boolean, null or the parser's embedded object. deserialize dispatches on the current
 * token, and nested containers are built by deserializeIteratively, which keeps an explicit stack
 * of ParsingContext frames linked through parent instead of recursing once per level. The
 * three-argument deserialize merges input into an existing Map or Collection unless nonMerging is
 * set, and deserializeWithType hands containers to a TypeDeserializer.
 */
package unnamed;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

@ComponentMarker2
public final class UntypedObjectDeserializer extends DeserializerUtils<Object> {
    private static final long serialVersionUID = 1L;
    /**
     * Shared zero-length array returned for every empty JSON array when Java arrays are requested,
     * and passed to toArray for non-empty ones.
     */
    public static final Object[] EMPTY_OBJECTS = new Object[0];

    public static final UntypedObjectDeserializer DEFAULT_INSTANCE = new UntypedObjectDeserializer(false);
    /**
     * When true, updates ignore the existing value and supportsUpdate reports FALSE.
     */
    public final boolean nonMerging;

    public UntypedObjectDeserializer(boolean nonMerging) {
        super(Object.class);
        this.nonMerging = nonMerging;
    }

    /**
     * Converts a scalar token by its id: 6 is text, 7 integral, 8 goes through deserializeNumber,
     * 9 and 10 are the booleans, 11 is null and 12 the embedded object; any other id goes to
     * handleUnexpectedToken.
     */
    public final Object deserializeScalar(JsonParser3 p, DeserializationContext ctxt, int token) throws IOException {
        switch (token) {
        case 6:
            return p.getText();
        case 7:
            // As on the other paths, coerceIntegral is used when any INT_COERCION_FEATURES flag
            // is set.
            if (ctxt.hasSomeOfFeatures(DeserializerUtils.INT_COERCION_FEATURES)) {
                return DeserializerUtils.coerceIntegral(p, ctxt);
            }
            return p.getNumberValue();
        case 8:
            return deserializeNumber(p, ctxt);
        case 9:
            return Boolean.TRUE;
        case 10:
            return Boolean.FALSE;
        case 11:
            return null;
        case 12:
            return p.getEmbeddedObject();
        }
        ctxt.handleUnexpectedToken(getValueType(ctxt), p);
        throw null;
    }

    /**
     * Picks the number class. A BIG_DECIMAL token stays BigDecimal; otherwise
     * USE_BIG_DECIMAL_FOR_FLOATS selects BigDecimal, and without it FLOAT32 gives Float and
     * anything else Double. For 1.5 read as DOUBLE, the feature off yields Double 1.5 and on
     * yields BigDecimal 1.5.
     */
    public final Number deserializeNumber(JsonParser3 p, DeserializationContext ctxt) throws IOException {
        JsonParser3.NumberType numberType = p.getNumberType();
        if (numberType == JsonParser3.NumberType.BIG_DECIMAL) {
            return p.getDecimalValue();
        }
        // NaN skips the BigDecimal path because BigDecimal cannot represent it.
        if (p.isNaN() || !ctxt.isEnabled(EntityType.USE_BIG_DECIMAL_FOR_FLOATS)) {
            if (numberType == JsonParser3.NumberType.FLOAT32) {
                return p.getFloatValue();
            }
            return p.getDoubleValue();
        }
        return p.getDecimalValue();
    }

    /**
     * Builds one container without recursion. rootContext is the frame for the container whose
     * start token is current. A nested start pushes a child frame and restarts moveBody in it, and
     * a nested end stores the finished value in the parent and pops back to it. The method returns
     * only when the root frame itself ends.
     */
    public final Object deserializeIteratively(JsonParser3 p,
                                          DeserializationContext ctxt,
                                          ParsingContext rootContext) throws IOException {

        // useObjectId is set when any INT_COERCION_FEATURES flag is on; integer tokens then go
        // through coerceIntegral instead of getNumberValue.
        final boolean useObjectId = ctxt.hasSomeOfFeatures(DeserializerUtils.INT_COERCION_FEATURES);
        final boolean useJavaArray = ctxt.isEnabled(EntityType.USE_JAVA_ARRAY_FOR_JSON_ARRAY);

        ParsingContext parsingContext = rootContext;
        Object value;

        moveBody: for (;;) {
            if (parsingContext.isObject) {
                // The loop runs until nextFieldName returns null, after which this object frame is
                // treated as finished.
                for (String key = p.nextFieldName(); key != null; key = p.nextFieldName()) {
                    JsonToken token = p.nextToken();
                    if (token == null) {
                        token = JsonToken.NOT_AVAILABLE;
                    }
                    switch (token.id) {
                    // For a nested array or object the key is parked in currentName, because the
                    // value is stored only when the child frame finishes, through commitPending.
                    case 3:
                        parsingContext.currentName = key;
                        parsingContext = new ParsingContext(parsingContext);
                        continue moveBody;
                    case 1:
                        parsingContext.currentName = key;
                        parsingContext = new ParsingContext(parsingContext, parsingContext.allowDuplicates);
                        continue moveBody;
                    case 6:
                        value = p.getText();
                        break;
                    case 7:
                        if (useObjectId) {
                            value = DeserializerUtils.coerceIntegral(p, ctxt);
                        } else {
                            value = p.getNumberValue();
                        }
                        break;
                    case 8:
                        value = deserializeNumber(p, ctxt);
                        break;
                    case 11:
                        value = null;
                        break;
                    case 9:
                        value = Boolean.TRUE;
                        break;
                    case 10:
                        value = Boolean.FALSE;
                        break;
                    case 12:
                        value = p.getEmbeddedObject();
                        break;
                    default:
                        ctxt.handleUnexpectedToken(getValueType(ctxt), p);
                        throw null;
                    }

                    // With duplicates allowed, putValue gathers repeated keys into a list;
                    // otherwise a later key overwrites the earlier value.
                    if (parsingContext.allowDuplicates) {
                        parsingContext.putValue(value, key);
                    } else {
                        if (parsingContext.map == null) {
                            parsingContext.map = new LinkedHashMap<>();
                        }
                        parsingContext.map.put(key, value);
                    }
                }
                // An empty root object still returns a fresh map rather than null.
                if (parsingContext == rootContext) {
                    LinkedHashMap returnValue = parsingContext.map;
                    if (returnValue == null) {
                        returnValue = new LinkedHashMap<>(2);
                    }
                    return returnValue;
                }

                // A finished nested object goes to its parent: an object parent files it under the
                // pending currentName, and an array parent appends it.
                ParsingContext parentContext = parsingContext.parent;
                LinkedHashMap mapFinalValue = parsingContext.map;
                if (mapFinalValue == null) {
                    mapFinalValue = new LinkedHashMap<>();
                } else {
                    parsingContext.map = null;
                }

                if (parentContext.isObject) {
                    parentContext.commitPending(mapFinalValue);
                } else {
                    parentContext.addToList(mapFinalValue);
                }
                parsingContext = parentContext;
            } else {
                // Array frames read tokens directly, since array elements carry no field names.
                for (;;) {
                    JsonToken token = p.nextToken();
                    if (token == null) {
                        token = JsonToken.NOT_AVAILABLE;
                    }
                    switch (token.id) {
                    case 1:
                        parsingContext = new ParsingContext(parsingContext, parsingContext.allowDuplicates);
                        continue moveBody;
                    // Array end: the list, or a copy of it as Object[], becomes the value, and an
                    // empty array yields EMPTY_OBJECTS or a new ArrayList. Example: for [1,[2]]
                    // the inner start pushes a frame, 2 is appended there, and at the inner end
                    // [2] is appended to the outer list, giving [1,[2]].
                    case 4:
                        Object firstValue;
                        Object[] newContainer = EMPTY_OBJECTS;
                        if (parsingContext == rootContext) {
                            ArrayList list = parsingContext.list;
                            if (list == null) {
                                firstValue = (useJavaArray ? newContainer : new ArrayList<>(2));
                            } else {
                                firstValue = (useJavaArray ? list.toArray(newContainer) : list);
                            }
                            return firstValue;
                        }

                        ParsingContext innerContext = parsingContext.parent;
                        ArrayList list = parsingContext.list;
                        if (list == null) {
                            if (useJavaArray) {
                                firstValue = newContainer;
                            } else {
                                firstValue = new ArrayList<>(2);
                            }
                        } else {
                            if (useJavaArray) {
                                firstValue = list.toArray(newContainer);
                            } else {
                                firstValue = list;
                            }
                            parsingContext.list = null;
                        }

                        if (innerContext.isObject) {
                            innerContext.commitPending(firstValue);
                        } else {
                            innerContext.addToList(firstValue);
                        }
                        parsingContext = innerContext;
                        continue moveBody;
                    case 3:
                        parsingContext = new ParsingContext(parsingContext);
                        continue moveBody;
                    case 6:
                        value = p.getText();
                        break;
                    case 7:
                        if (useObjectId) {
                            value = DeserializerUtils.coerceIntegral(p, ctxt);
                        } else {
                            value = p.getNumberValue();
                        }
                        break;
                    case 8:
                        value = deserializeNumber(p, ctxt);
                        break;
                    case 11:
                        value = null;
                        break;
                    case 9:
                        value = Boolean.TRUE;
                        break;
                    case 10:
                        value = Boolean.FALSE;
                        break;
                    case 12:
                        value = p.getEmbeddedObject();
                        break;
                    default:
                        ctxt.handleUnexpectedToken(getValueType(ctxt), p);
                        throw null;
                    }
                    parsingContext.addToList(value);
                }
            }
        }
    }

    /**
     * The parser must sit on the token that starts the value. Objects and arrays go to
     * deserializeIteratively with a new root frame, an object-end token returns an empty map, and
     * scalars are converted directly.
     */
    @Override
    public final Object deserialize(JsonParser3 p, DeserializationContext ctxt) throws IOException {
        Object value;

        switch (p.currentTokenId()) {
        case 1:
            // Object frames take their duplicate handling from the DUPLICATE_PROPERTIES
            // capability.
            boolean allowObjectDuplicates = ctxt.isCapabilityEnabled(ReadCapability.DUPLICATE_PROPERTIES);
            return deserializeIteratively(p, ctxt, new ParsingContext(null, allowObjectDuplicates));
        case 2:
            return new LinkedHashMap<String, Object>(2);
        case 3:
            return deserializeIteratively(p, ctxt, new ParsingContext(null));
        // Positioned on a field name inside an object, fields are read here starting from
        // currentName. Each nested value is built by deserializeIteratively with its own root
        // frame, which returns straight back to this loop.
        case 5:
            boolean allowDuplicates = ctxt.isCapabilityEnabled(ReadCapability.DUPLICATE_PROPERTIES);
            ParsingContext parsingContext = new ParsingContext(null, allowDuplicates);
            for (String key = p.currentName(); key != null; key = p.nextFieldName()) {
                JsonToken token = p.nextToken();
                if (token == null) {
                    token = JsonToken.NOT_AVAILABLE;
                }
                int keyType = token.id;
                allowDuplicates = parsingContext.allowDuplicates;
                Object keyRef;
                switch (keyType) {
                case 1:
                    keyRef = deserializeIteratively(p, ctxt, new ParsingContext(parsingContext, allowDuplicates));
                    break;
                // An object-end token in value position returns the fields collected so far.
                case 2:
                    LinkedHashMap mapRef = parsingContext.map;
                    return mapRef == null ? new LinkedHashMap<>(2) : mapRef;
                case 3:
                    keyRef = deserializeIteratively(p, ctxt, new ParsingContext(parsingContext));
                    break;
                default:
                    keyRef = deserializeScalar(p, ctxt, keyType);
                }

                if (allowDuplicates) {
                    parsingContext.putValue(keyRef, key);
                } else {
                    if (parsingContext.map == null) {
                        parsingContext.map = new LinkedHashMap<>();
                    }
                    parsingContext.map.put(key, keyRef);
                }
            }
            LinkedHashMap result = parsingContext.map;
            return result == null ? new LinkedHashMap<>(2) : result;
        case 6:
            return p.getText();
        case 7:
            if (ctxt.hasSomeOfFeatures(DeserializerUtils.INT_COERCION_FEATURES)) {
                value = DeserializerUtils.coerceIntegral(p, ctxt);
            } else {
                value = p.getNumberValue();
            }
            return value;
        case 8:
            return deserializeNumber(p, ctxt);
        case 9:
            return Boolean.TRUE;
        case 10:
            return Boolean.FALSE;
        case 11:
            return null;
        case 12:
            return p.getEmbeddedObject();
        }

        ctxt.handleUnexpectedToken(getValueType(ctxt), p);
        throw null;
    }

    /**
     * Only object starts, array starts and field names go through typeDeserializer; scalar tokens
     * are read as plain values without type information.
     */
    @Override
    public final Object deserializeWithType(JsonParser3 p, DeserializationContext ctxt, TypeDeserializer typeDeserializer) throws IOException {
        int t = p.currentTokenId();
        switch (t) {
        case 1:
        case 3:
        case 5:
            break;
        default:
            return deserializeScalar(p, ctxt, p.currentTokenId());
        }
        return typeDeserializer.deserializeTypedFromAny(p, ctxt);
    }

    @Override
    public final LogicalType logicalType() {
        return LogicalType.Untyped;
    }

    /**
     * Non-merging instances answer FALSE; others return null instead of an explicit answer.
     */
    @Override
    public final Boolean supportsUpdate(EntityQuery config) {
        if (nonMerging) {
            return Boolean.FALSE;
        }
        return null;
    }

    /**
     * Merges input into intoValue. End tokens and empty containers leave intoValue untouched,
     * array elements are appended to an existing Collection, and object fields are merged into an
     * existing Map, recursing into any non-null value already under the same key. Any other
     * combination returns a freshly read value.
     */
    @Override
    public final Object deserialize(JsonParser3 p, DeserializationContext ctxt, Object intoValue) throws IOException {
        if (nonMerging) {
            return deserialize(p, ctxt);
        }

        int t = p.currentTokenId();
        switch (t) {
        case 2:
        case 4:
            return intoValue;
        case 3:
            if (p.nextToken() == JsonToken.END_ARRAY) {
                return intoValue;
            }
            if (intoValue instanceof Collection<?>) {
                Collection<Object> l = (Collection<Object>) intoValue;
                // Elements are read fresh and appended, never merged with the elements already
                // present.
                do {
                    l.add(deserialize(p, ctxt));
                } while (p.nextToken() != JsonToken.END_ARRAY);
                return intoValue;
            }
            return deserialize(p, ctxt);
        case 1:
            if (p.nextToken() == JsonToken.END_OBJECT) {
                return intoValue;
            }
            // fall through to read the fields
        case 5:
            if (intoValue instanceof Map<?, ?>) {
                Map<Object, Object> m = (Map<Object, Object>) intoValue;
                String key = p.currentName();
                do {
                    p.nextToken();
                    Object old = m.get(key);
                    Object newValue = null;
                    if (old != null) {
                        newValue = deserialize(p, ctxt, old);
                    } else {
                        newValue = deserialize(p, ctxt);
                    }
                    // A value is stored only when it is a different object, so an in-place merge
                    // leaves the map entry alone. Example: merging {a:{y:2}} into {a:{x:1}} adds y
                    // to the same inner map, giving {a:{x:1,y:2}} without a put.
                    if (newValue != old) {
                        m.put(key, newValue);
                    }
                } while ((key = p.nextFieldName()) != null);
                return intoValue;
            }
        }
        return deserialize(p, ctxt);
    }
    
    /**
     * One frame of the iterative parse: an array frame fills list, an object frame fills map, and
     * parent links back to the enclosing frame, or is null at the root.
     */
    public static final class ParsingContext {
        public final ParsingContext parent;
        public final boolean isObject;
        public final boolean allowDuplicates;
        /**
         * Key waiting for a nested value; it is set before a child frame is pushed and cleared by
         * commitPending.
         */
        public String currentName;

        /**
         * Both containers are created lazily on their first entry, so a container that stays empty
         * leaves them null.
         */
        public ArrayList list;
        public LinkedHashMap map;

        public ParsingContext(ParsingContext parent) {
            this.parent = parent;
            this.isObject = false;
            this.allowDuplicates = false;
        }

        public ParsingContext(ParsingContext parent, boolean allowDuplicates) {
            this.parent = parent;
            this.isObject = true;
            this.allowDuplicates = allowDuplicates;
        }

        public final void addToList(Object value) {
            if (list == null) {
                list = new ArrayList();
            }
            list.add(value);
        }

        /**
         * Stores value under the key and turns repeated keys into a list. Example: a=1, a=2, a=3
         * gives a=[1,2,3]. A previous null is simply replaced, and a previous value that is
         * already a List has the new value appended. Putting an existing key again keeps its
         * original position in the LinkedHashMap.
         */
        public final void putValue(Object value, String types_and_values) {
            LinkedHashMap localmap = this.map;
            if (localmap == null) {
                localmap = new LinkedHashMap<>();
                this.map = localmap;
                localmap.put(types_and_values, value);
                return;
            }

            Object prevValue = localmap.put(types_and_values, value);
            if (prevValue != null) {
                if (prevValue instanceof List<?>) {
                    List<Object> listValue = (List<Object>) prevValue;
                    listValue.add(value);
                    this.map.put(types_and_values, listValue);
                } else {
                    ArrayList<Object> withDups = new ArrayList<Object>();
                    withDups.add(prevValue);
                    withDups.add(value);
                    this.map.put(types_and_values, withDups);
                }
            }
        }

        /**
         * Files a finished nested value under currentName and clears the name, so a second commit
         * without a new name throws NullPointerException.
         */
        public final void commitPending( Object value) {
            String keyObj = currentName;
            Objects.requireNonNull(keyObj);
            currentName = null;
            if (allowDuplicates) {
                putValue(value, keyObj);
                return;
            }
            if (map == null) {
                map = new LinkedHashMap<>();
            }
            map.put(keyObj, value);
        }
    }
}
