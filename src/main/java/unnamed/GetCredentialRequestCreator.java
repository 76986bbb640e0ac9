/*
 * Rebuilds a GetCredentialRequest from a parcel in SafeParcel format. It reads the object header
 * to learn where the object ends, then reads one field header at a time and dispatches on its id.
 * Ids 1 to 4 hold the credential option list, a bundle, a string and a result receiver. Any field
 * absent from the parcel stays null when passed to the constructor.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identitycredentials.CredentialOption;
import com.google.android.gms.identitycredentials.GetCredentialRequest;

import java.util.ArrayList;

public final class GetCredentialRequestCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int size) {
        return new GetCredentialRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel in) {
        // The returned value is the parcel position where this object's data ends, and it bounds
        // the loop below.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(in);
        ArrayList list = null;
        Bundle bundle = null;
        String str = null;
        ResultReceiver resultReceiver = null;
        while (in.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(in);
            // Each header packs a field id and a size. Field ids select the slot, so the writer's
            // field order does not matter.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 1:
                    list = SafeParcelReader.createTypedList(in, readHeader, CredentialOption.CREATOR);
                    break;
                case 2:
                    bundle = SafeParcelReader.createBundle(in, readHeader);
                    break;
                case 3:
                    str = SafeParcelReader.createString(in, readHeader);
                    break;
                case 4:
                    resultReceiver = SafeParcelReader.createParcelable(in, readHeader, ResultReceiver.CREATOR);
                    break;
                default:
                    // Unknown ids are skipped by their recorded size, so a parcel carrying extra
                    // fields still parses.
                    SafeParcelReader.skipUnknownField(in, readHeader);
                    break;
            }
        }
        // Confirms that reading stopped exactly at the object's end position and fails otherwise.
        SafeParcelReader.ensureAtEnd(in, validateObjectHeader);
        return new GetCredentialRequest(list, bundle, str, resultReceiver);
    }
}
