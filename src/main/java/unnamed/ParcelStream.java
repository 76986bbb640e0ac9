/*
 * Reads and writes values on an Android Parcel as a sequence of keyed fields, each stored as a
 * size int, a key int and then its data. beginField records where a field starts and reserves its
 * size slot, and finishEntry later patches that slot. Writing a field therefore goes beginField,
 * then the value writes, then either the next beginField or a final finishEntry. On reading,
 * seekToField walks field headers from position up to endPosition and leaves the parcel at the
 * wanted field's data, and subStream opens a nested stream over the same parcel sharing the same
 * method and class maps.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import java.lang.reflect.Method;

public final class ParcelStream extends ParcelReaderBase
{
    public final Parcel parcel;
    public final int startPosition;
    /**
     * Exclusive end of the region this stream may read; seekToField stops once position reaches
     * it.
     */
    public final int endPosition;
    /**
     * Start of the next field header for seekToField. It advances by each field's stored size, not
     * by what the caller actually read.
     */
    public int position;
    public final String prefix;
    /**
     * Maps a field key to the parcel position of that field's size slot, which finishEntry
     * patches.
     */
    public final SparseIntArray offsets;
    /**
     * Key of the field being written, or -1 before any beginField, in which case finishEntry has
     * nothing to patch.
     */
    public int openKey;
    /**
     * Key of the header seekToField last read, or -1 before any header has been read.
     */
    public int peekedKey;
    
    @Override
    public String readString() {
        return this.parcel.readString();
    }
    
    @Override
    public boolean readBoolean() {
        // Any nonzero int reads as true; writeBoolean itself only ever writes 1 or 0.
        return this.parcel.readInt() != 0;
    }
    
    @Override
    public int readInt() {
        return this.parcel.readInt();
    }
    
    @Override
    public CharSequence readCharSequence() {
        return (CharSequence)TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.parcel);
    }
    
    @Override
    public byte[] readByteArray() {
        final Parcel parcel = this.parcel;
        final int length = parcel.readInt();
        // A negative length marks null, matching the -1 that writeByteArray writes for a null
        // array.
        if (length < 0) {
            return null;
        }
        final byte[] bytes = new byte[length];
        parcel.readByteArray(bytes);
        return bytes;
    }
    
    @Override
    public <T extends Parcelable> T readParcelable() {
        // Resolves the Parcelable's class with this class's own loader.
        return (T)this.parcel.readParcelable(ParcelStream.class.getClassLoader());
    }
    
    @Override
    public void writeString(final String s) {
        this.parcel.writeString(s);
    }
    
    @Override
    public void writeBoolean(final boolean b) {
        this.parcel.writeInt((int)(b ? 1 : 0));
    }
    
    @Override
    public void writeInt(final int n) {
        this.parcel.writeInt(n);
    }
    
    @Override
    public void writeCharSequence(final CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.parcel, 0);
    }
    
    @Override
    public void writeByteArray(final byte[] array) {
        final Parcel parcel = this.parcel;
        if (array != null) {
            parcel.writeInt(array.length);
            parcel.writeByteArray(array);
        }
        else {
            parcel.writeInt(-1);
        }
    }
    
    @Override
    public void writeParcelable(final Parcelable parcelable) {
        this.parcel.writeParcelable(parcelable, 0);
    }
    
    @Override
    public void beginField(final int n) {
        // Closes the previous field first, so its size slot is patched before this field's header
        // is written.
        this.finishEntry();
        this.openKey = n;
        final int dataPosition = this.parcel.dataPosition();
        this.offsets.put(n, dataPosition);
        // Placeholder for the field size, patched in finishEntry
        this.writeInt(0);
        this.writeInt(n);
    }
    
    public void finishEntry() {
        final int openKey = this.openKey;
        if (openKey < 0) {
            return;
        }
        final int value = this.offsets.get(openKey);
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        parcel.setDataPosition(value);
        // The size counts from the size slot itself. Example: a slot at 100 with the parcel now at
        // 124 stores 24, covering the size int, the key int and 16 bytes of data.
        parcel.writeInt(dataPosition - value);
        // Moves the write position back to the end, so later writes append after the field instead
        // of overwriting it.
        parcel.setDataPosition(dataPosition);
    }
    
    @Override
    public boolean seekToField(final int n) {
        while (this.position < this.endPosition) {
            final int peekedKey = this.peekedKey;
            if (peekedKey == n) {
                return true;
            }
            // Keys are compared as decimal strings, not as numbers. When seeking 9, a header with
            // key 10 sorts earlier ("10" before "9"), so it is skipped and the search goes on.
            // When seeking 10, a header with key 9 sorts after it and ends the search with false.
            if (String.valueOf(peekedKey).compareTo(String.valueOf(n)) > 0) {
                return false;
            }
            // Each step jumps to position, reads the size and key, then advances position by size
            // to the next header. The parcel is left just past the key, at that field's data.
            this.parcel.setDataPosition(this.position);
            final int size = this.parcel.readInt();
            this.peekedKey = this.parcel.readInt();
            this.position += size;
        }
        // Once the region is used up, the last header read still counts if its key matches.
        return this.peekedKey == n;
    }
    
    public ParcelStream(final Parcel parcel) {
        // Covers the parcel from its current data position up to its data size, with an empty
        // prefix and fresh method and class maps.
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new IndexedMap<String, Method>(), new IndexedMap<String, Method>(), new IndexedMap<String, Class>());
    }
    
    public ParcelStream(final Parcel parcel, final int startPosition, final int endPosition, final String prefix, final IndexedMap<String, Method> readMethods, final IndexedMap<String, Method> writeMethods, final IndexedMap<String, Class> classes) {
        super((IndexedMap<String, Method>)readMethods, (IndexedMap<String, Method>)writeMethods, (IndexedMap<String, Class>)classes);
        this.offsets = new SparseIntArray();
        this.openKey = -1;
        this.peekedKey = -1;
        this.parcel = parcel;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.position = startPosition;
        this.prefix = prefix;
    }
    
    /**
     * The nested stream starts at the parcel's current data position. It ends where this stream's
     * next field header begins, or at this stream's end if position has not moved from the start.
     * Its prefix is this stream's prefix plus two spaces.
     */
    @Override
    public ParcelStream subStream() {
        final Parcel parcel = this.parcel;
        final int dataPosition = parcel.dataPosition();
        int endPosition = this.position;
        if (endPosition == this.startPosition) {
            endPosition = this.endPosition;
        }
        return new ParcelStream(parcel, dataPosition, endPosition, ImplV3.appendTwo(new StringBuilder(), this.prefix, "  "), this.readMethods, this.writeMethods, this.classes);
    }
}
