/*
 * Rebuilds an AuthenticatorErrorResponse from a Parcel in SafeParcel form: the object header gives
 * the end offset, and tagged fields are then read until that offset. Fields 2 and 4 are read as
 * ints and field 3 as a string, and any other field id is skipped.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse;

public final class AuthenticatorErrorResponseCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute parcel position, so the loop stops there even if the parcel holds
        // more data after this object.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        String errorMessage = null;
        int errorCode = 0;
        int internalErrorCode = 0;
        // Fields may arrive in any order, and a field that never appears keeps its default; a
        // parcel holding only field 2 yields a null message and 0 for the third constructor
        // argument.
        while (parcel.dataPosition() < end) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            int fieldId = SafeParcelReader.getFieldId(readHeader);
            if (fieldId != 2) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, readHeader);
                    } else {
                        internalErrorCode = SafeParcelReader.readInt(parcel, readHeader);
                    }
                } else {
                    errorMessage = SafeParcelReader.createString(parcel, readHeader);
                }
            } else {
                errorCode = SafeParcelReader.readInt(parcel, readHeader);
            }
        }
        // Checks that reading stopped exactly at end and fails otherwise.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new AuthenticatorErrorResponse(errorCode, errorMessage, internalErrorCode);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed AuthenticatorErrorResponse array rather than Object[], so callers can
        // cast the result.
        return new AuthenticatorErrorResponse[size];
    }
}
