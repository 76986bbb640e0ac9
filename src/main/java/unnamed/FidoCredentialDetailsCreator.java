/*
 * Rebuilds a FidoCredentialDetails from a SafeParcel-format Parcel. It reads the object header to
 * learn where the object ends, then reads field headers in a loop, storing each value by field id
 * 1 to 9 into a local. Unknown ids are skipped, and the nine locals go to the constructor once the
 * end is reached.
 */
package unnamed;

import android.accounts.Account;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.FidoCredentialDetails;

public final class FidoCredentialDetailsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is the parcel position where this object ends; the loop below stops
        // there.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Fields that the parcel lacks keep these defaults: 0, false or null.
        long longField7 = 0;
        boolean booleanField5 = false;
        boolean booleanField6 = false;
        boolean booleanField9 = false;
        String stringField1 = null;
        String stringField2 = null;
        byte[] bytesField3 = null;
        byte[] bytesField4 = null;
        Account account = null;
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // If an id occurs twice, the later value overwrites the earlier one.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    stringField1 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 2:
                    stringField2 = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 3:
                    bytesField3 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 4:
                    bytesField4 = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 5:
                    booleanField5 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 6:
                    booleanField6 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                case 7:
                    longField7 = SafeParcelReader.readLong(parcel, readHeader);
                    break;
                case 8:
                    account = (Account) SafeParcelReader.createParcelable(parcel, readHeader, Account.CREATOR);
                    break;
                case 9:
                    booleanField9 = SafeParcelReader.readBoolean(parcel, readHeader);
                    break;
                default:
                    // Unknown ids are skipped by the size in their header, so extra fields do not
                    // stop the read.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the computed end and throws otherwise.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Values are passed in field-id order, 1 through 9.
        return new FidoCredentialDetails(stringField1, stringField2, bytesField3, bytesField4, booleanField5, booleanField6, longField7, account, booleanField9);
    }

    @Override
    public final Object[] newArray(int i) {
        // Gives a typed array of length i whose entries are all null.
        return new FidoCredentialDetails[i];
    }
}
