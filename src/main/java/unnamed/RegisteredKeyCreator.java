/*
 * Rebuilds a RegisteredKey from a Parcel in SafeParcelable format. It walks field headers until it
 * reaches the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.u2f.api.common.KeyHandle;
import com.google.android.gms.fido.u2f.api.common.RegisteredKey;

public final class RegisteredKeyCreator implements Parcelable.Creator<RegisteredKey> {

    @Override
    public final RegisteredKey createFromParcel(Parcel parcel) {

        // Returns the absolute end position of this object, so the loop stops at that point even
        // if more data follows in the parcel.
        int num = SafeParcelReader.validateObjectHeader(parcel);
        com.google.android.gms.fido.u2f.api.common.KeyHandle keyHandle = null;

        String methodList = null;
        String transport = null;

        while (parcel.dataPosition() < num) {
            int prefix = SafeParcelReader.readHeader(parcel);
            // Field 2 is the key handle and fields 3 and 4 are strings. Unknown ids are skipped,
            // and any field that is absent stays null in the constructed key.
            switch (SafeParcelReader.getFieldId(prefix)) {
                case 2:
                    keyHandle = SafeParcelReader.createParcelable(parcel, prefix, KeyHandle.CREATOR);
                    break;
                case 3:
                    methodList = SafeParcelReader.createString(parcel, prefix);
                    break;
                case 4:
                    transport = SafeParcelReader.createString(parcel, prefix);
                    break;
                default:
                    SafeParcelReader.skipUnknownField(parcel, prefix);
                    break;
            }
        }

        // Throws if reading ended anywhere other than the object's declared end.
        SafeParcelReader.ensureAtEnd(parcel, num);
        return new RegisteredKey(keyHandle, methodList, transport);
    }

    @Override
    public final RegisteredKey[] newArray(int size) {
        return new RegisteredKey[size];
    }
}
