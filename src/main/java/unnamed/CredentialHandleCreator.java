/*
 * Rebuilds a CreateCredentialHandle from a Parcel in SafeParcelable layout. It reads field headers
 * until the end offset taken from the object header, keeping field 1 as a PendingIntent and field
 * 2 as a CreateCredentialResponse.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;

public final class CredentialHandleCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int n = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        CreateCredentialResponse createCredentialResponse = null;
        // Fields may come in any order. Unknown ids are skipped by their recorded length, and a
        // repeated id keeps the last value read. A field that never appears stays null and is
        // passed to the handle as null.
        while (parcel.dataPosition() < n) {
            int n2 = SafeParcelReader.readHeader(parcel);
            int n3 = SafeParcelReader.getFieldId(n2);
            if (n3 != 1) {
                if (n3 != 2) {
                    SafeParcelReader.skipUnknownField(parcel, n2);
                    continue;
                }
                createCredentialResponse = SafeParcelReader.createParcelable(parcel, n2, CreateCredentialResponse.CREATOR);
                continue;
            }
            pendingIntent = SafeParcelReader.createParcelable(parcel, n2, PendingIntent.CREATOR);
        }
        // Throws if reading did not end exactly at the end offset, which exposes a wrong field
        // length.
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new CreateCredentialHandle(pendingIntent, createCredentialResponse);
    }

    @Override
    public final Object[] newArray(int n) {
        return new CreateCredentialHandle[n];
    }
}
