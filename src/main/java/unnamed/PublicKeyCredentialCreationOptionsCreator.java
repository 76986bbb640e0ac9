/*
 * Rebuilds a FIDO2 PublicKeyCredentialCreationOptions from a Parcel in the SafeParcelable layout.
 * createFromParcel reads the object header to learn where this object's data ends, loops over
 * tagged fields, dispatching on each field id to the matching reader, and then passes all thirteen
 * collected values to the constructor. newArray supplies typed arrays for the Parcelable
 * framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensions;
import com.google.android.gms.fido.fido2.api.common.AuthenticatorSelectionCriteria;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRpEntity;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialUserEntity;
import com.google.android.gms.fido.fido2.api.common.TokenBinding;

import java.util.ArrayList;

public final class PublicKeyCredentialCreationOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Returns the end offset of this object's data; the loop must stop there so that it does
        // not read into data that follows in the parcel.
        int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
        // Each value starts as null, so any field missing from the parcel reaches the constructor
        // as null.
        PublicKeyCredentialRpEntity publicKeyCredentialRpEntity = null;
        PublicKeyCredentialUserEntity publicKeyCredentialUserEntity = null;
        byte[] bytes = null;
        ArrayList parameters = null;
        Double d = null;
        ArrayList descriptors = null;
        AuthenticatorSelectionCriteria authenticatorSelectionCriteria = null;
        Integer num = null;
        TokenBinding tokenBinding = null;
        String firstString = null;
        AuthenticationExtensions authenticationExtensions = null;
        String secondString = null;
        ResultReceiver resultReceiver = null;
        // Field order in the parcel does not matter because each header carries its own id; if an
        // id repeats, the later value overwrites the earlier one.
        while (parcel.dataPosition() < validateObjectHeader) {
            int readHeader = SafeParcelReader.readHeader(parcel);
            // readHeader consumes the field header, and getFieldId takes the id from it; the
            // header also carries the field size that the readers use.
            switch (SafeParcelReader.getFieldId(readHeader)) {
                case 2:
                    // Nested parcelables are built with their own CREATOR.
                    publicKeyCredentialRpEntity = (PublicKeyCredentialRpEntity) SafeParcelReader.createParcelable(parcel, readHeader, PublicKeyCredentialRpEntity.CREATOR);
                    break;
                case 3:
                    publicKeyCredentialUserEntity = (PublicKeyCredentialUserEntity) SafeParcelReader.createParcelable(parcel, readHeader, PublicKeyCredentialUserEntity.CREATOR);
                    break;
                case 4:
                    bytes = SafeParcelReader.createByteArray(parcel, readHeader);
                    break;
                case 5:
                    // Fields 5 and 7 are typed lists, and each element is built with the element
                    // type's CREATOR.
                    parameters = SafeParcelReader.createTypedList(parcel, readHeader, PublicKeyCredentialParameters.CREATOR);
                    break;
                case 6:
                    // Fields 6 and 9 are kept as boxed Double and Integer, so they can remain
                    // null.
                    d = SafeParcelReader.readDoubleObject(parcel, readHeader);
                    break;
                case 7:
                    descriptors = SafeParcelReader.createTypedList(parcel, readHeader, PublicKeyCredentialDescriptor.CREATOR);
                    break;
                case 8:
                    authenticatorSelectionCriteria = (AuthenticatorSelectionCriteria) SafeParcelReader.createParcelable(parcel, readHeader, AuthenticatorSelectionCriteria.CREATOR);
                    break;
                case 9:
                    num = SafeParcelReader.readIntegerObject(parcel, readHeader);
                    break;
                case 10:
                    tokenBinding = (TokenBinding) SafeParcelReader.createParcelable(parcel, readHeader, TokenBinding.CREATOR);
                    break;
                case 11:
                    firstString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 12:
                    authenticationExtensions = (AuthenticationExtensions) SafeParcelReader.createParcelable(parcel, readHeader, AuthenticationExtensions.CREATOR);
                    break;
                case 13:
                    secondString = SafeParcelReader.createString(parcel, readHeader);
                    break;
                case 14:
                    resultReceiver = (ResultReceiver) SafeParcelReader.createParcelable(parcel, readHeader, ResultReceiver.CREATOR);
                    break;
                default:
                    // An unknown id, including 1 or anything above 14, is skipped by its encoded
                    // size, so extra fields do not break reading.
                    SafeParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        // Checks that reading stopped exactly at the end offset and fails if it did not.
        SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
        // Arguments follow the constructor's parameter order, which matches field ids 2 to 14 in
        // sequence.
        return new PublicKeyCredentialCreationOptions(publicKeyCredentialRpEntity, publicKeyCredentialUserEntity, bytes, parameters, d, descriptors, authenticatorSelectionCriteria, num, tokenBinding, firstString, authenticationExtensions, secondString, resultReceiver);
    }

    @Override
    public final Object[] newArray(int i) {
        // Typed array of length i with every slot null.
        return new PublicKeyCredentialCreationOptions[i];
    }
}
