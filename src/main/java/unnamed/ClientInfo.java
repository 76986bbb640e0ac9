/*
 * Value type for Android client details whose client type is always ANDROID_FIREBASE. equals
 * accepts any ClientInfoType and compares through its getters, so the comparison is not limited to
 * this class.
 */
package unnamed;

public final class ClientInfo extends ClientInfoType {
    public final ClientInfoType.ClientType clientType = ClientInfoType.ClientType.ANDROID_FIREBASE;
    public final AndroidInfoImpl androidInfo;

    public ClientInfo(AndroidInfoImpl androidInfo) {
        this.androidInfo = androidInfo;
    }

    @Override
    public AndroidInfo getAndroidInfo() {
        return androidInfo;
    }

    @Override
    public ClientInfoType.ClientType getClientType() {
        return clientType;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ClientInfoType) {
            ClientInfoType that = (ClientInfoType) o;
            // Each field is compared null-safely: two nulls match, and a null on one side only
            // does not.
            return ((clientType == null) ? (that.getClientType() == null) : clientType.equals(that.getClientType()))
                    && ((androidInfo == null) ? (that.getAndroidInfo() == null) : androidInfo.equals(that.getAndroidInfo()));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Starting from 1: multiply by 1000003, XOR the type's hash, multiply by 1000003 again,
        // XOR the info's hash; a null field contributes 0. Equal field values therefore always
        // give equal hashes.
        int h$ = 1;
        h$ *= 1000003;
        h$ ^= ((clientType == null) ? 0 : clientType.hashCode());
        h$ *= 1000003;
        h$ ^= ((androidInfo == null) ? 0 : androidInfo.hashCode());
        return h$;
    }

    @Override
    public String toString() {
        // The Android details are printed under the label androidClientInfo.
        return "ClientInfo{"
                + "clientType=" + clientType
                + ", androidClientInfo=" + androidInfo
                + "}";
    }

}
