/*
 * Holds two integer resource identifiers for action-bar settings, stored as mutable static fields.
 */
package unnamed;

public final class ActionBarResourceIds {
    public static int abc_action_bar_embed_tabs = 2131034112;
    public static int abc_config_actionMenuItemAllCaps = 2131034113;
}
