/*
 * Rebuilds a UserVerificationRequirement from a parcel by reading one string and converting it
 * with UserVerificationRequirement.a. newArray returns a typed array of the requested length.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fido.fido2.api.common.UserVerificationRequirement;

public final class UserVerificationRequirementCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString = parcel.readString();
        try {
            return UserVerificationRequirement.a(readString);
        } catch (UnsupportedRequirementException e) {
            // If throwUnchecked ever returns instead of throwing, createFromParcel returns null.
            MultiFactory.throwUnchecked(e);
            return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        return new UserVerificationRequirement[i];
    }
}
