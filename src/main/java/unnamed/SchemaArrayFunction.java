/*
 * A Function over an XMLBeans schema element that takes an Integer index: kind 0 only reads,
 * returning the complex type at that index, while any other kind changes the schema by inserting a
 * new attribute group there and returning it.
 */
package unnamed;

public final class SchemaArrayFunction implements java.util.function.Function {
    public final int kind;
    public final org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl.SchemaImpl schema;

    public SchemaArrayFunction(org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl.SchemaImpl schema, int kind) {
        this.kind = kind;
        this.schema = schema;
    }

    @Override
    public final java.lang.Object apply(java.lang.Object obj) {
        int kind = this.kind;
        org.apache.xmlbeans.impl.xb.xsdschema.impl.SchemaDocumentImpl.SchemaImpl schema = this.schema;
        int arg = (Integer) obj;
        switch (kind) {
            case 0:
                return schema.getComplexTypeArray(arg);
            default:
                return schema.insertNewAttributeGroup(arg);
        }
    }
}
