/*
 * Converts between objects and JSON by reflection. The one-argument convert collects each non-null
 * declared field, through the superclass chain, into a TreeMap keyed by field name, with each
 * value converted by JsonConverter.toJson. The two-argument convert builds a new instance of the
 * target class and fills the fields that the JSON object offers through ConverterRegistry. Any
 * failure is rethrown unwrapped.
 */
package unnamed;

import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.TreeMap;

public final class ReflectiveJsonAdapter implements ObjectConverter, ValueConverter {
    /**
     * local 到 JSON 父类 转换
     */
    @Override
    public final Object convert(Object sourceObj) {
        try {
            TreeMap<String, Object> result = new TreeMap<>();

            Class<?> clazz = sourceObj.getClass();
            Field[] fields = clazz.getDeclaredFields();

            // Walks up from the runtime class, stopping before Object. Superclass fields are added
            // after subclass fields, so when two fields share a name the superclass value replaces
            // the earlier one in the map.
            while (clazz.equals(Object.class) == false) {
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        if (field == null) {
                            continue;
                        }
                        Object tem = null;
                        String fieldName = field.getName();
                        // Only this$0 is skipped. Static fields are read too, because
                        // getDeclaredFields returns them.
                        if (fieldName.equals("this$0") == false) {
                            boolean isAccess = field.isAccessible();
                            field.setAccessible(true);
                            final Object fieldVal = field.get(sourceObj);
                            if (fieldVal != null) {
                                field.setAccessible(isAccess);
                                tem = JsonConverter.toJson(fieldVal);
                            }
                        }
                        // A null field value, or a null result from JsonConverter.toJson, leaves
                        // that name out of the map.
                        if (tem != null) {
                            result.put(field.getName(), tem);
                        }
                    }
                }

                clazz = clazz.getSuperclass();
                fields = clazz.getDeclaredFields();
            }

            return result;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * JSON 父类到 local 转换
     */
    @Override
    public final Object convert(Object sourceObj, Type localType) {
        try {
            // Only an exact org.json.alipay.b instance is converted. Subclasses and other types
            // give null.
            if (!sourceObj.getClass().equals(org.json.alipay.b.class)) {
                return null;
            }
            final org.json.alipay.b jsonObject = (org.json.alipay.b) sourceObj;
            Class<?> clazz = (Class<?>) localType;
            // localType must be a Class with a no-argument constructor that newInstance can call.
            // Any other Type fails the cast.
            Object localObj = clazz.newInstance();

            while (clazz.equals(Object.class) == false) {
                Field[] fields = clazz.getDeclaredFields();
                if (fields != null && fields.length > 0) {
                    for (Field field : fields) {
                        String fieldName = field.getName();
                        Type fieldType = field.getGenericType();
                        if (jsonObject.b(fieldName)) {
                            field.setAccessible(true);
                            field.set(localObj, ConverterRegistry.convert(jsonObject.a(fieldName), fieldType));
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }

            return localObj;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * 无差别转换处理
     */
    @Override
    public final boolean supports(Class<?> clazz) {
        return true;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
        throw (T) t;
    }
}
