/*
 * Builds, for one enum type, an array of serializable names indexed by ordinal. constructFor gets
 * the constants through enumConstantsOf and takes any names the annotation introspector supplies.
 * Where no name is supplied, it falls back to the constant's own name, lowercased when
 * WRITE_ENUMS_TO_LOWERCASE is enabled.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.Annotation;

public final class EnumNameMap implements Serializable {
    private static final long serialVersionUID = 1;
    public final Class<Enum<?>> _enumClass;
    public final SerializableString[] _textual;

    public EnumNameMap(Class<Enum<?>> cls, SerializableString[] serializableStringArr) {
        this._enumClass = cls;
        Enum<?>[] enumArr = (Enum[]) cls.getEnumConstants();
        this._textual = serializableStringArr;
    }

    /**
     * When cls is the class of an enum constant that has a body, its superclass is not Enum, so
     * the lookup moves up to the declaring enum and returns that enum's constants.
     */
    public static Enum<?>[] enumConstantsOf(Class<?> cls) {
        Annotation[] annotationArr = AnnotationUtils.annotations;
        Enum<?>[] enumArr = (Enum[]) (cls.getSuperclass() != Enum.class ? cls.getSuperclass() : cls).getEnumConstants();
        if (enumArr != null) {
            return enumArr;
        }
        // A class that is not an enum gives null constants and reaches this helper. The null
        // return below is reached only if the helper returns normally.
        RecordFactory8.throwIllegalArgumentMessage("No enum constants for class ".concat(cls.getName()));
        return null;
    }

    public static EnumNameMap constructFor(MapperConfigBase<?> mapperConfigBase, JavaType javaType) {
        AnnotationRegistry annotationIntrospector = mapperConfigBase.getAnnotationIntrospector();
        boolean lowercase = mapperConfigBase.isEnabled(SerializationFeature.WRITE_ENUMS_TO_LOWERCASE);
        Class<?> javaClass = javaType.rawClass;
        Enum[] enumArr = (Enum[]) enumConstantsOf(javaClass);
        // The introspector receives a fresh array of nulls, one slot per constant. Any slot it
        // leaves null falls back to the constant's name.
        String[] strArr = annotationIntrospector.findEnumValues(javaType, enumArr, new String[enumArr.length]);
        SerializableString[] serializableStringArr = new SerializableString[enumArr.length];
        int length = enumArr.length;
        for (int i = 0; i < length; i++) {
            Enum<?> value = enumArr[i];
            String str = strArr[i];
            if (str == null) {
                String name = value.name();
                // Lowercasing uses the default locale. For example, a constant HIGH_PRIORITY with
                // no supplied name becomes "high_priority" when the feature is enabled.
                str = lowercase ? name.toLowerCase() : name;
            }
            // Stored at the ordinal, so a reader can index the array directly with
            // value.ordinal().
            serializableStringArr[value.ordinal()] = new ElementHolder(str);
        }
        return new EnumNameMap((Class) javaClass, serializableStringArr);
    }
}
