/*
 * Deserializes a value by first reading it as a tree node with a delegate deserializer, then
 * turning that tree into the target type through the subclass's convertValue. The delegate is
 * looked up in resolve, so resolve has to run before any deserialize call or the delegate field is
 * still null.
 */
package unnamed;

import java.io.IOException;

public abstract class ValueDeserializer<T> extends DeserializerUtils<T> implements Resolvable {
    private static final long serialVersionUID = 1;
    public JsonValueDeserializer<Object> valueDeserializer;

    public abstract ThreadGroup convertValue(TreeNode2 treeNode2) throws IOException;

    public ValueDeserializer(Class<?> vc) {
        super(vc);
    }

    @Override
    public final void resolve(DeserializationContext deserializationContext) throws AuthException {
        this.valueDeserializer = deserializationContext.deserializerFor(deserializationContext.typeOf(TreeNode2.class));
    }

    @Override
    public final T deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext, T t) throws IOException {
        TreeNode2 treeNode2 = (TreeNode2) this.valueDeserializer.deserialize(jsonParser3, deserializationContext);
        // The existing instance t is not updated. A fresh result is returned after the context is
        // asked to check merging for this deserializer.
        deserializationContext.checkMerge(this);
        return (T) convertValue(treeNode2);
    }

    @Override
    public final Object deserializeWithType(JsonParser3 jsonParser3, DeserializationContext deserializationContext, TypeDeserializer typeDeserializer) throws IOException {
        return convertValue((TreeNode2) this.valueDeserializer.deserializeWithType(jsonParser3, deserializationContext, typeDeserializer));
    }

    @Override
    public final T deserialize(JsonParser3 jsonParser3, DeserializationContext deserializationContext) throws IOException {
        return (T) convertValue((TreeNode2) this.valueDeserializer.deserialize(jsonParser3, deserializationContext));
    }
}
