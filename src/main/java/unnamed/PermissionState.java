package unnamed;

/**
 * Whether the user has granted the Tencent SDK leave to read device data. It stays false until
 * BasicApp.initSdks runs, which happens only after privacy consent.
 */
public final class PermissionState {
    public static volatile boolean granted;
}
