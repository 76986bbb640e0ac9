/*
 * Rebuilds a BrowserPublicKeyCredentialRequestOptions from a Parcel written in the SafeParcel
 * layout, and creates typed arrays of that class for Parcelable.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.BrowserPublicKeyCredentialRequestOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions;

public final class BrowserPublicKeyCredentialRequestOptionsCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel p) {
        // end is the parcel position just past this object, and the loop reads fields until it
        // reaches it.
        int end = SafeParcelReader.validateObjectHeader(p);
        PublicKeyCredentialRequestOptions publicKeyCredentialRequestOptions = null;
        Uri uri = null;
        byte[] cDAVerificationHash = null;
        // Fields may come in any order, and each header carries the field id and size, so a
        // repeated id overwrites the earlier value.
        while (p.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(p);
            switch (SafeParcelReader.getFieldId(header)) {
                case 2:
                    publicKeyCredentialRequestOptions = SafeParcelReader.createParcelable(p, header, PublicKeyCredentialRequestOptions.CREATOR);
                    break;
                case 3:
                    uri = SafeParcelReader.createParcelable(p, header, Uri.CREATOR);
                    break;
                case 4:
                    cDAVerificationHash = SafeParcelReader.createByteArray(p, header);
                    break;
                default:
                    // Ids other than 2, 3 and 4 are stepped over by their size, so data with extra
                    // fields still reads.
                    SafeParcelReader.skipUnknownField(p, header);
                    break;
            }
        }
        // Fails if the reader did not stop exactly at end.
        SafeParcelReader.ensureAtEnd(p, end);
        // Any field absent from the parcel is passed on as null.
        return new BrowserPublicKeyCredentialRequestOptions(publicKeyCredentialRequestOptions, uri, cDAVerificationHash);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BrowserPublicKeyCredentialRequestOptions[size];
    }

}
