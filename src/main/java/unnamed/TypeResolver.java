/*
 * Contract for producing a JsonValueDeserializer for each kind of type description, from
 * collection, reference, array and resolved types to raw classes. Each factory method may fail
 * with AuthException. ResolverBase is an empty abstract base for implementations, and its int
 * constructor ignores its argument.
 */
package unnamed;

public interface TypeResolver {
  JsonValueDeserializer<?> createConverter(CollectionType collectionType) throws AuthException;

  JsonValueDeserializer<?> createDefaultHandler(ReferenceType2 referenceType) throws AuthException;

  JsonValueDeserializer<?> createFactory(MapperSource mapperSource) throws AuthException;

  JsonValueDeserializer<?> createMapper(TypeInfo typeInfo) throws AuthException;

  JsonValueDeserializer<?> createReader(ArrayJavaType arrayJavaType) throws AuthException;

  JsonValueDeserializer<?> createResolverFor(Class<?> cls) throws AuthException;

  JsonValueDeserializer<?> createTypeHandler(ValidatorSource validatorSource) throws AuthException;

  JsonValueDeserializer<?> createValidator(ResolvedType2 resolvedType) throws AuthException;

  JsonValueDeserializer<?> createWriter(Class<?> cls) throws AuthException;

  abstract class ResolverBase implements TypeResolver {
    public ResolverBase() {
    }

    public ResolverBase(int i) {
    }
  }
}
