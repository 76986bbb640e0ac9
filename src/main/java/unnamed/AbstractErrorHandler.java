/*
 * Combines static helpers that convert between JSON text and typed objects through converter
 * registries, an org.xml.sax ErrorHandler that forwards each parse problem to the sink from
 * getErrorSink(), and SQLite insert helpers. The insert helpers prepare a statement from
 * getTableName(), fill it with bindValues, step it once and close it. The many abstract hooks are
 * left to subclasses, and the static helpers use only the registries.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.Typeface;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.xml.sax.ErrorHandler;
import org.xml.sax.SAXException;
import org.xml.sax.SAXParseException;

public abstract class AbstractErrorHandler implements ErrorHandler {

    /**
     * Null or empty input returns null. Otherwise the trimmed text is wrapped in an a when it
     * starts with [ and ends with ], or in a b when it is wrapped in braces, and any other text is
     * passed to ConverterRegistry.convert as the trimmed string. Whitespace-only input passes the
     * empty check and reaches convert as an empty string. Example: "  [1,2] " becomes "[1,2]" and
     * takes the first branch.
     */
    public static final Object fromJson(String str, Type type) {
        Object converter;
        // Reading the registry makes sure it is initialized
        ArrayList arrayList = ConverterRegistry.converters;
        if (str == null || str.length() == 0) {
            return null;
        }
        String str2 = str;
        String trim = str2.trim();
        if (trim.startsWith("[") && trim.endsWith("]")) {
            converter = new org.json.alipay.a(trim);
        } else if (trim.startsWith("{") && trim.endsWith("}")) {
            converter = new org.json.alipay.b(trim);
        } else {
            return ConverterRegistry.convert(trim, type);
        }
        return ConverterRegistry.convert(converter, type);
    }

    /**
     * Null returns null without converting. Otherwise the value from JsonConverter.convert decides
     * the output: string-like classes go through b.d, a Collection is serialized by a as a List,
     * and a Map by b. Any other class goes to TypeErrors.unsupported, after which null is
     * returned.
     */
    public static String toJson(Object obj) {
        if (obj == null) {
            ArrayList arrayList = JsonConverter.converters;
            return null;
        }
        Object convert = JsonConverter.convert(obj);
        if (CaptureLauncher.isStringClass(convert.getClass())) {
            return org.json.alipay.b.d(convert.toString());
        } else if (Collection.class.isAssignableFrom(convert.getClass())) {
            return new org.json.alipay.a((List) convert).toString();
        } else {
            if (Map.class.isAssignableFrom(convert.getClass())) {
                return new org.json.alipay.b((Map) convert).toString();
            }
            TypeErrors.unsupported(convert.getClass(), "Unsupported Class : ");
            return null;
        }
    }

    /**
     * Each create hook returns a serializer, reader or deserializer for the given type and may
     * fail with DeserializationException.
     */
    public abstract TypeSerializerBase createTypeSerializer(SerializationConfig config, ResolvedType2 type) throws DeserializationException;

    public abstract Path createPath(float f, float f2, float f3, float f4);

    public abstract JsonSerializer createSerializer(SerializerProvider2 provider, ResolvedType2 type) throws DeserializationException;

    public abstract ValueReader createValueReader(DeserializationContext context, ResolvedType2 type) throws DeserializationException;

    public abstract JsonValueDeserializer createArrayDeserializer(DeserializationContext context, ArrayJavaType type, QueryResult query) throws DeserializationException;

    public abstract TypeDeserializer createTypeDeserializer(EntityQuery query, ResolvedType2 type) throws DeserializationException;

    public abstract JsonValueDeserializer createBeanDeserializer(DeserializationContext context, ResolvedType2 type, QueryResult query) throws DeserializationException;

    public abstract JsonValueDeserializer createCollectionDeserializer(DeserializationContext context, CollectionType type, QueryResult query) throws DeserializationException;
    public abstract JsonValueDeserializer createQueryDeserializer(SerializerProvider2 provider, ResolvedType2 type, QueryResult result) throws DeserializationException;

    public abstract JsonValueDeserializer createEnumDeserializer(DeserializationContext context, ResolvedType2 type, QueryResult query) throws DeserializationException;

    public abstract JsonValueDeserializer createMapDeserializer(DeserializationContext context, ValidatorType type, QueryResult query) throws DeserializationException;

    public abstract JsonValueDeserializer createMapperDeserializer(DeserializationContext context, MapperType mapper, QueryResult query) throws DeserializationException;

    public abstract JsonValueDeserializer createReaderDeserializer(DeserializationContext context, ReaderType reader, QueryResult query) throws DeserializationException;

    public abstract JsonValueDeserializer createFactoryDeserializer(DeserializationContext context, ReferenceType2 type, QueryResult query) throws DeserializationException;
    public abstract JsonValueDeserializer createDefaultDeserializer(DeserializationContext context, ResolvedType2 type, Class cls) throws DeserializationException;
    public abstract ResolvedType2 convertValue(ResolvedType2 keyType) throws DeserializationException;
    /**
     * Fetched anew on every error, fatalError and warning call.
     */
    public abstract StorageOperations getErrorSink();

    /**
     * A null result makes hasContext() return false.
     */
    public abstract ResolvedType2 getDefaultSource();

    public abstract float measureValue(Object value);

    public abstract void setAlpha(int a);

    public abstract void setMeasure(Object value, float measure);

    public abstract void setTypeface(Typeface typeface, boolean italic);

    public abstract StyleSpec resolveStyle(TypeResolver resolver);

    public abstract AbstractErrorHandler withFont(String fontName, kotlin.jvm.functions.Function1 callback);

    public abstract Object newInstance();

    public abstract String getCreateSql();

    /**
     * Both insert helpers pass this text to db.prepare.
     */
    public abstract String getTableName();

    /**
     * Called once per insert on the freshly prepared statement, before its single step; both
     * callers skip null values.
     */
    public abstract void bindValues(androidx.sqlite.SQLiteStatement statement, Object value);

    public boolean hasContext() {
        return getDefaultSource() != null;
    }

    /**
     * Returns -1 when values is null or ChangeCounter.changes reports 0. Otherwise SELECT
     * last_insert_rowid() is stepped and its column 0 is the result, so one inserted row gives
     * that row's id.
     */
    public long insertReturningId(androidx.sqlite.SQLiteConnection db, Object values) {
        // Dereferencing db makes a null connection fail with NullPointerException before any work.
        db.getClass();
        long mReqRowId = -1;

        if (values != null) {
            androidx.sqlite.SQLiteStatement stmt = db.prepare(getTableName());
            try {
                bindValues(stmt, values);
                stmt.step();
            } catch (Throwable th) {
                try {
                    // Closing in finally passes the failure to CloseUtil.close and then lets it
                    // propagate, so the success-path close below is skipped.
                    throw th;
                } finally {
                    CloseUtil.close(stmt, th);
                }
            }
            CloseUtil.close(stmt, null);

            // Read only after the insert statement is closed; zero leaves the result at -1.
            long lastChanges = ChangeCounter.changes(db);

            // The row id is only read when the insert changed something
            if (lastChanges != 0) {
                androidx.sqlite.SQLiteStatement stmt2 = db.prepare("SELECT last_insert_rowid()");
                long id = 0;
                try {
                    stmt2.step();
                    id = stmt2.getLong(0);
                } catch (Throwable th2) {
                    try {
                        throw th2;
                    } finally {
                        CloseUtil.close(stmt2, th2);
                    }
                }
                CloseUtil.close(stmt2, null);
                mReqRowId = id;
            }
        }
        return mReqRowId;
    }

    @Override
    public void error(SAXParseException exception) throws SAXException {
        StorageOperations delegate = getErrorSink();
        if (delegate instanceof ErrorHandlerAdapter) {
            ((ErrorHandlerAdapter) delegate).delegate.error(exception);
        } else {
            delegate.remove("", ErrorHandlerAdapter.wrap(exception));
        }
    }

    @Override
    public void fatalError(SAXParseException exception) throws SAXException {
        StorageOperations delegate = getErrorSink();
        if (delegate instanceof ErrorHandlerAdapter) {
            ((ErrorHandlerAdapter) delegate).delegate.fatalError(exception);
        } else {
            delegate.store("", "", ErrorHandlerAdapter.wrap(exception));
        }
    }

    @Override
    public void warning(SAXParseException exception) throws SAXException {
        StorageOperations delegate = getErrorSink();
        if (delegate instanceof ErrorHandlerAdapter) {
            ((ErrorHandlerAdapter) delegate).delegate.warning(exception);
        } else {
            delegate.load("", ErrorHandlerAdapter.wrap(exception));
        }
    }

    /**
     * Same prepare, bind, step and close sequence as insertReturningId, but the change count is
     * discarded and no id is read.
     */
    public void insertRow(androidx.sqlite.SQLiteConnection db, Object values) {
        db.getClass();

        if (values == null) {
            return;
        }

        String tableName = getTableName();
        androidx.sqlite.SQLiteStatement stmt = db.prepare(tableName);
        try {
            bindValues(stmt, values);
            stmt.step();
        } catch (Throwable th) {
            try {
                throw th;
            } finally {
                CloseUtil.close(stmt, th);
            }
        }
        CloseUtil.close(stmt, null);

        ChangeCounter.changes(db);
    }

    public AbstractErrorHandler() {
    }

    public AbstractErrorHandler(int i) {
    }
}
