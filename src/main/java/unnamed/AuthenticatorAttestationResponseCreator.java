/*
 * Rebuilds an AuthenticatorAttestationResponse from a SafeParcel-encoded Parcel. It reads the
 * object header to learn where the object ends, then walks one field header at a time up to that
 * end, keeps the fields with ids 2 to 5 by id, and passes them to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse;

public final class AuthenticatorAttestationResponseCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The value returned is the parcel position where this object ends, not a field count; the
        // loop and the final check both compare against it.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        byte[] keyHandle = null;
        byte[] clientDataJson = null;
        byte[] attestationObject = null;
        String[] transports = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId == 2) {
                keyHandle = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId == 3) {
                clientDataJson = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId == 4) {
                attestationObject = SafeParcelReader.createByteArray(parcel, readHeader);
            } else if (fieldId != 5) {
                SafeParcelReader.skipUnknownField(parcel, readHeader);
            } else {
                transports = SafeParcelReader.createStringArray(parcel, readHeader);
            }
        }
        // Fails with a parse error unless reading stopped exactly at the object's end.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        return new AuthenticatorAttestationResponse(keyHandle, clientDataJson, attestationObject, transports);
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAttestationResponse[i];
    }
}
