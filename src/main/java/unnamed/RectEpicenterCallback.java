/*
 * Epicenter callback subclass that adds no members and inherits everything from
 * ActionHost.EpicenterCallback.
 */
package unnamed;

public final class RectEpicenterCallback extends ActionHost.EpicenterCallback {}
