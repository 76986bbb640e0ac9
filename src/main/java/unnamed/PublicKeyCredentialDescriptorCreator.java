/*
 * Rebuilds a PublicKeyCredentialDescriptor from a SafeParcel-encoded Parcel by reading tagged
 * fields up to the object's end and handing them to the constructor.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.fido.common.Transport;
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor;

import java.util.ArrayList;

public final class PublicKeyCredentialDescriptorCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    // Reads the object header and returns the position where this object's data ends, which bounds
    // the loop below.
    int validateObjectHeader = SafeParcelReader.validateObjectHeader(parcel);
    String str = null;
    ArrayList arrayList = null;
    byte[] bArr = null;
    // Fields may arrive in any order. Each pass reads one field header whose id picks the reader,
    // and a field absent from the parcel leaves its variable null.
    while (parcel.dataPosition() < validateObjectHeader) {
      int readHeader = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(readHeader)) {
        case 2:
          str = SafeParcelReader.createString(parcel, readHeader);
          break;
        case 3:
          bArr = SafeParcelReader.createByteArray(parcel, readHeader);
          break;
        case 4:
          arrayList = SafeParcelReader.createTypedList(parcel, readHeader, Transport.CREATOR);
          break;
        default:
          // Fields with other ids are skipped by their recorded size, so they do not stop the
          // parse.
          SafeParcelReader.skipUnknownField(parcel, readHeader);
          break;
      }
    }
    // Fails when the reads did not stop exactly at the end position, which catches a size
    // mismatch.
    SafeParcelReader.ensureAtEnd(parcel, validateObjectHeader);
    // The constructor takes the values in field-id order: 2, then 3, then 4.
    return new PublicKeyCredentialDescriptor(str, bArr, arrayList);
  }

  @Override
  public final Object[] newArray(int i) {
    // Only allocates the array; its slots stay null until the caller fills them.
    return new PublicKeyCredentialDescriptor[i];
  }
}
