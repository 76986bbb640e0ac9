/*
 * Value object pairing a network type with a mobile subtype, either of which may be null, and
 * exposing them through NetworkInfo2's getters. equals, hashCode and toString all derive from just
 * these two fields.
 */
package unnamed;

public final class NetworkConnectionInfo extends NetworkInfo2 {
    public final NetworkInfo2.NetworkType networkType;
    public final NetworkInfo2.MobileSubtype mobileSubtype;

    @Override // unnamed.NetworkInfo2
    public final NetworkInfo2.MobileSubtype getMobileSubtype() {
        return this.mobileSubtype;
    }

    @Override // unnamed.NetworkInfo2
    public final NetworkInfo2.NetworkType getNetworkType() {
        return this.networkType;
    }

    public NetworkConnectionInfo(NetworkInfo2.NetworkType networkType, NetworkInfo2.MobileSubtype mobileSubtype) {
        this.networkType = networkType;
        this.mobileSubtype = mobileSubtype;
    }

    /**
     * Accepts any NetworkInfo2 and reads it through its getters, not only this class; a null field
     * on this side equals only a null value on the other.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof NetworkInfo2)) {
            return false;
        }
        NetworkInfo2 networkInfo = (NetworkInfo2) obj;
        NetworkInfo2.NetworkType networkType = this.networkType;
        if (networkType == null ? networkInfo.getNetworkType() == null : networkType.equals(networkInfo.getNetworkType())) {
            NetworkInfo2.MobileSubtype mobileSubtype = this.mobileSubtype;
            if (mobileSubtype != null) {
                if (mobileSubtype.equals(networkInfo.getMobileSubtype())) {
                    return true;
                }
            } else if (networkInfo.getMobileSubtype() == null) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes the two field hashes, with null counted as 0: the type hash is XORed with 1000003,
     * multiplied by 1000003 with int wraparound, then XORed with the subtype hash, so equal
     * objects give equal results.
     */
    @Override
    public final int hashCode() {
        NetworkInfo2.NetworkType networkType = this.networkType;
        int hashCode = ((networkType == null ? 0 : networkType.hashCode()) ^ 1000003) * 1000003;
        NetworkInfo2.MobileSubtype mobileSubtype = this.mobileSubtype;
        return hashCode ^ (mobileSubtype != null ? mobileSubtype.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "NetworkConnectionInfo{networkType=" + this.networkType + ", mobileSubtype=" + this.mobileSubtype + "}";
    }
}
