/*
 * A Consumer that takes an Integer index and removes the child at that index from the wrapped VML
 * group: the border-left child when kind is 0, a polyline for any other kind.
 */
package unnamed;

public final class GroupRemover implements java.util.function.Consumer {

    public final int kind;
    public final com.microsoft.schemas.vml.impl.CTGroupImpl group;

    public GroupRemover(com.microsoft.schemas.vml.impl.CTGroupImpl group, int kind) {
        this.kind = kind;
        this.group = group;
    }

    @Override
    public final void accept(java.lang.Object obj) {
        int k = kind;
        com.microsoft.schemas.vml.impl.CTGroupImpl grp = group;
        // A null argument fails here with NullPointerException on unboxing.
        int index = (Integer) obj;
        switch (k) {
            case 0:
                grp.removeBorderleft(index);
                break;
            default:
                grp.removePolyline(index);
                break;
        }
    }
}
