/*
 * LatLng is a fixed latitude/longitude pair in degrees. Its constructor rejects any value outside
 * ±90 latitude and ±180 longitude. Equality compares both floats exactly.
 */
package unnamed;

public final class LatLng implements CallbackContract {
    public final float latitude;
    public final float longitude;

    public LatLng(float latitude, float longitude) {
        // NaN fails every comparison, so a NaN coordinate is rejected along with values out of
        // range.
        boolean valid = latitude >= -90.0f && latitude <= 90.0f && longitude >= -180.0f && longitude <= 180.0f;
        SecureUtils.checkArgument(valid, "Invalid latitude or longitude");
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || LatLng.class != obj.getClass()) {
            return false;
        }
        LatLng latLng = (LatLng) obj;
        return this.latitude == latLng.latitude && this.longitude == latLng.longitude;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The result equals 31 × (31 × 17 + hash(latitude)) + hash(longitude), so it changes with
        // the order of the two values.
        return Float.hashCode(this.longitude) + ((Float.hashCode(this.latitude) + 527) * 31);
    }

    @Override // java.lang.Object
    public final String toString() {
        return "xyz: latitude=" + this.latitude + ", longitude=" + this.longitude;
    }
}
