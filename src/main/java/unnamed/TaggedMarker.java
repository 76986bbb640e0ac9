/*
 * Package-private marker interface with no members that carries two marker annotations.
 */
package unnamed;

@InterfaceMarker
@RuntimeMarker2
interface TaggedMarker
{

}
