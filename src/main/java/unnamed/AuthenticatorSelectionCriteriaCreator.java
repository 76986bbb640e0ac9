/*
 * Rebuilds an AuthenticatorSelectionCriteria from a Parcel in the SafeParcel layout.
 * createFromParcel reads the object header to find where the object ends, reads field headers up
 * to that end, keeps fields 2 to 5, skips any other id, and checks the final position before
 * calling the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;

public final class AuthenticatorSelectionCriteriaCreator implements Parcelable.Creator {

    public AuthenticatorSelectionCriteriaCreator() {
    }

    @Override
    public final Object[] newArray(int i) {
        return new AuthenticatorSelectionCriteria[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // i is the end offset of this object in the parcel, and both the loop and ensureAtEnd
        // measure against it.
        int i = SafeParcelReader.validateObjectHeader(parcel);
        // A field missing from the parcel stays null and reaches the constructor as null.
        Boolean boolean1 = null;
        String s = null;
        String s1 = null;
        String s2 = null;
        while(parcel.dataPosition() < i)
        {
            int j = SafeParcelReader.readHeader(parcel);
            switch(SafeParcelReader.getFieldId(j)){
            case 2:
                s2 = SafeParcelReader.createString(parcel, j);
                break;

            case 3:
                boolean1 = SafeParcelReader.readBooleanObject(parcel, j);
                break;

            case 4:
                s1 = SafeParcelReader.createString(parcel, j);
                break;

            case 5:
                s = SafeParcelReader.createString(parcel, j);
                break;

            default:
                SafeParcelReader.skipUnknownField(parcel, j);
                break;
            }
        }

        SafeParcelReader.ensureAtEnd(parcel, i);
        return new AuthenticatorSelectionCriteria(s2, boolean1, s1, s);
    }
}
