/*
 * Holds three int view-tag identifiers in static fields, which the static initializer assigns once
 * when the class loads.
 */
package unnamed;

public final class ViewTags {
   public static int fragment_container_view_tag;
   public static int special_effects_controller_view_tag;
   public static int visible_removing_fragment_view_tag;

   static {
      fragment_container_view_tag = 2131296889;
      special_effects_controller_view_tag = 2131297811;
      visible_removing_fragment_view_tag = 2131298296;
   }
}
