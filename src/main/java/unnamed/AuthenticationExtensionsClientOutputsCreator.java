/*
 * Rebuilds an AuthenticationExtensionsClientOutputs from a SafeParcel-encoded Parcel.
 * createFromParcel reads the object header to learn where the object ends. It then loops over
 * field headers, sending each field id to the matching reader, and passes the collected values to
 * the constructor in field id order. newArray supplies typed arrays for the Parcelable framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsClientOutputs;
import com.google.android.gms.fido.fido2.api.common.AuthenticationExtensionsCredPropsOutputs;
import com.google.android.gms.fido.fido2.api.common.UvmEntries;
import com.google.android.gms.fido.fido2.api.common.zzf;
import com.google.android.gms.fido.fido2.api.common.zzh;

public final class AuthenticationExtensionsClientOutputsCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel in) {
		// Holds the end position of this object in the parcel, not a field value; the loop below
		// stops there.
		int valueOf = SafeParcelReader.validateObjectHeader(in);
		// Each field starts null, so a field absent from the parcel reaches the constructor as
		// null.
		zzf fieldTwoOutputs = null;
		UvmEntries uvmEntries = null;
		AuthenticationExtensionsCredPropsOutputs authenticationExtensionsCredPropsOutputs = null;
		zzh fieldFourOutputs = null;
		String str = null;
		while (in.dataPosition() < valueOf) {
			int readHeader = SafeParcelReader.readHeader(in);
			switch (SafeParcelReader.getFieldId(readHeader)) {
				case 1:
					uvmEntries = SafeParcelReader.createParcelable(in, readHeader, UvmEntries.CREATOR);
					break;
				case 2:
					fieldTwoOutputs = SafeParcelReader.createParcelable(in, readHeader, zzf.CREATOR);
					break;
				case 3:
					authenticationExtensionsCredPropsOutputs = SafeParcelReader.createParcelable(in, readHeader, AuthenticationExtensionsCredPropsOutputs.CREATOR);
					break;
				case 4:
					fieldFourOutputs = SafeParcelReader.createParcelable(in, readHeader, zzh.CREATOR);
					break;
				case 5:
					str = SafeParcelReader.createString(in, readHeader);
					break;
				default:
					// Unknown ids are skipped, so a parcel written with extra fields still parses.
					SafeParcelReader.skipUnknownField(in, readHeader);
					break;
			}
		}
		// Throws if the read position does not end exactly at the end recorded by the header.
		SafeParcelReader.ensureAtEnd(in, valueOf);
		return new AuthenticationExtensionsClientOutputs(uvmEntries, fieldTwoOutputs, authenticationExtensionsCredPropsOutputs, fieldFourOutputs, str);
	}

	@Override
	public final Object[] newArray(int i) {
		return new AuthenticationExtensionsClientOutputs[i];
	}
}
