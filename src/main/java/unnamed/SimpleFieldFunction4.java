/*
 * Wraps three index-taking CTSimpleFieldImpl calls as a Function from Integer to the element they
 * return: kind 0 reads a PermEnd, kind 1 inserts a new PermStart, and any other kind reads a
 * CustomXmlMoveToRangeEnd.
 */
package unnamed;

import java.util.function.Function;

import org.openxmlformats.schemas.wordprocessingml.x2006.main.impl.CTSimpleFieldImpl;

public final class SimpleFieldFunction4 implements Function {


    public final CTSimpleFieldImpl field;
    public final int kind;

    @Override
    public final Object apply(Object index) {
        switch (kind) {
    case 0:
        return this.field.getPermEndArray(((Integer) index).intValue());
    case 1:
        // Unlike the two getters, this branch changes the field by inserting a new element at the
        // index.
        return this.field.insertNewPermStart(((Integer) index).intValue());
    default:
        return this.field.getCustomXmlMoveToRangeEndArray(((Integer) index).intValue());
    }
    }

    public SimpleFieldFunction4(CTSimpleFieldImpl lastObj, int kindId) {
        this.kind = kindId;
        this.field = lastObj;
    }

}
