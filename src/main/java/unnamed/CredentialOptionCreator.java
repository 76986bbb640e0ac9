/*
 * Rebuilds a CredentialOption from a SafeParcel-encoded parcel by reading tagged fields until the
 * object's end offset, then passing the six collected values to its constructor; newArray supplies
 * typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.CredentialOption;

public final class CredentialOptionCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Returns the offset where this object's data ends; the loop reads up to it.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Bundle bundleTwo = null;
        Bundle bundleThree = null;
        String fieldFour = null;
        // Missing string fields 1, 5 and 6 stay empty strings, while missing fields 2, 3 and 4
        // stay null; 5 and 6 take the empty string now, so a later read of field 1 does not change
        // them.
        String fieldOne = "";
        String fieldFive = fieldOne;
        String fieldSix = fieldFive;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // Fields may arrive in any order; if an id repeats, the last value read wins.
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    fieldOne = SafeParcelReader.createString(parcel, header);
                    break;
                case 2:
                    bundleTwo = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 3:
                    bundleThree = SafeParcelReader.createBundle(parcel, header);
                    break;
                case 4:
                    fieldFour = SafeParcelReader.createString(parcel, header);
                    break;
                case 5:
                    fieldFive = SafeParcelReader.createString(parcel, header);
                    break;
                case 6:
                    fieldSix = SafeParcelReader.createString(parcel, header);
                    break;
                default:
                    // Unknown ids are skipped by their encoded length, so a parcel with extra
                    // fields still decodes.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Throws if reading did not stop exactly at the end offset.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new CredentialOption(fieldOne, bundleTwo, bundleThree, fieldFour, fieldFive, fieldSix);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new CredentialOption[i];
    }
}
