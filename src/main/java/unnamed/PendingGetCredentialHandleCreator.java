/*
 * Rebuilds a PendingGetCredentialHandle from a SafeParcel-encoded parcel. validateObjectHeader
 * returns the end position of the object, and the loop reads one field header at a time until that
 * position. Field 1 is read as a PendingIntent and every other field id is skipped. If field 1 is
 * absent, the handle gets a null intent; if it occurs twice, the last one wins. ensureAtEnd then
 * checks that the read ended exactly at that position.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;

public final class PendingGetCredentialHandleCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(final Parcel parcel) {
        final int n = SafeParcelReader.validateObjectHeader(parcel);
        PendingIntent pendingIntent = null;
        while (parcel.dataPosition() < n) {
            final int header = SafeParcelReader.readHeader(parcel);
            if (SafeParcelReader.getFieldId(header) != 1) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
            else {
                pendingIntent = SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, n);
        return new PendingGetCredentialHandle(pendingIntent);
    }
    
    @Override
    public final Object[] newArray(final int n) {
        // Typed array as Parcelable.Creator requires; its elements are all null.
        return new PendingGetCredentialHandle[n];
    }
}
