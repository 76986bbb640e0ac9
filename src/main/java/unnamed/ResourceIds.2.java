package unnamed;

/**
 * Resource ids as int constants; each comment gives the same value in hex.
 */
public final class ResourceIds {
  // aapt resource value: 0x7F0A0005
  public static int com_vk_sdk_AppId = 2131361797;

  // aapt resource value: 0x7F0A004D
  public static int status_bar_notification_info_maxnum = 2131361869;
}
