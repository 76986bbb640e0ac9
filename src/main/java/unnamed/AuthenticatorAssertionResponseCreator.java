/*
 * Rebuilds an AuthenticatorAssertionResponse from a SafeParcel-encoded Parcel and makes typed
 * arrays for it. createFromParcel reads tagged fields until the object's end, fills five byte
 * arrays by field id, then passes them to the constructor. newArray only allocates an
 * AuthenticatorAssertionResponse array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse;

public final class AuthenticatorAssertionResponseCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorAssertionResponse[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        byte[] keyHandle = null;
        // validateObjectHeader returns the parcel position where this object's data ends; that
        // position bounds the loop and the final ensureAtEnd check.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        byte[] clientDataJson = null;
        byte[] authenticatorData = null;
        byte[] signature = null;
        byte[] userHandle = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    keyHandle = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 3:
                    clientDataJson = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    authenticatorData = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 5:
                    signature = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 6:
                    userHandle = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                default:
                    // Ids other than 2 to 6 are skipped using the size in their header, so a
                    // parcel with extra fields still reads.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // A field absent from the parcel stays null, and a repeated id keeps the last value read.
        return new AuthenticatorAssertionResponse(keyHandle, clientDataJson, authenticatorData, signature, userHandle);
    }
}
