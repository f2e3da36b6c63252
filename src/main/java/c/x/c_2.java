/*
 * Serializes VersionedParcel data into an Android Parcel and reads it back, storing every field as
 * a header (an int size, then an int id) followed by the field's value. On writing,
 * setOutputField() puts down the header with a placeholder size and records where it starts, and
 * closeField() goes back and fills in the real size. On reading, readField() hops from header to
 * header using those sizes until it finds the requested id. createSubParcel() opens a nested view
 * on the same Parcel with its own range, sharing the reflection caches. Each typed read and write
 * call goes straight to the matching Parcel method.
 */
package c.x;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;
import androidx.versionedparcelable.VersionedParcel;

import java.lang.reflect.Method;

public class c_2 extends VersionedParcel {
    /**
     * The Parcel used for every read and write; sub-parcels made by createSubParcel() share it.
     */
    public final Parcel e;
    /**
     * Offset where this view's data begins; also the starting value of j.
     */
    public final int f;
    /**
     * Offset where reading stops; readField() gives up once j reaches it.
     */
    public final int g;
    /**
     * Indentation prefix, two spaces longer at each nesting level created by createSubParcel().
     */
    public final String h;
    /**
     * Maps each output field id to the offset of its header, so closeField() knows where to write
     * the size.
     */
    public final SparseIntArray d = new SparseIntArray();
    /**
     * Id of the field being written, or -1 before the first setOutputField().
     */
    public int i = -1;
    /**
     * Offset of the next field header to read.
     */
    public int j = 0;
    /**
     * Id taken from the last header read, or -1 before any has been read.
     */
    public int k = -1;

    /**
     * Covers the whole parcel from its current position up to its data size, with an empty prefix
     * and new caches.
     */
    public c_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public c_2(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);
        this.e = parcel;
        this.f = start;
        this.g = end;
        // While j equals f, no field header has been read yet; createSubParcel() relies on this.
        this.j = start;
        this.h = prefix;
    }

    /**
     * Does nothing until a field has been opened. After that, each call rewrites the size slot of
     * the most recently opened field, then restores the write position so later writes carry on at
     * the end.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public void closeField() {
        int fieldId = this.i;
        if (fieldId >= 0) {
            // Go back to the start of the current field and write its size there.
            int fieldStart = this.d.get(fieldId);
            int dataPosition = this.e.dataPosition();
            this.e.setDataPosition(fieldStart);
            // The stored size includes the 8 header bytes. A field starting at 100, with the
            // parcel now at 120, stores 20, so j += size in readField() lands on the next header.
            this.e.writeInt(dataPosition - fieldStart);
            this.e.setDataPosition(dataPosition);
        }
    }

    /**
     * The child starts at the current position. While reading, j already points past the current
     * field, so the child ends there: a header at 40 with size 30 sets j to 70, and the child
     * reads up to 70. If no header has been read, j still equals f and the child uses the parent's
     * end instead.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public VersionedParcel createSubParcel() {
        Parcel parcel = this.e;
        int dataPosition = parcel.dataPosition();
        int end = this.j;
        if (end == this.f) {
            end = this.g;
        }
        return new c_2(parcel, dataPosition, end, this.h + "  ", this.mReadCache, this.mWriteCache, this.mParcelizerCache);
    }

    /**
     * Any non-zero int reads as true.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readBoolean() {
        return this.e.readInt() != 0;
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public byte[] readByteArray() {
        int readInt = this.e.readInt();
        // -1 marks a null array, matching what writeByteArray() writes for null.
        if (readInt < 0) {
            return null;
        }
        // The count read above sizes the buffer, and Parcel.readByteArray() then fills it from the
        // Parcel's own length-prefixed copy.
        byte[] bytes = new byte[readInt];
        this.e.readByteArray(bytes);
        return bytes;
    }

    /**
     * Reads text in the form TextUtils.writeToParcel() writes it in writeCharSequence().
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public CharSequence readCharSequence() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
    }

    /**
     * On a match it returns true with the parcel positioned just after that field's header, so the
     * next typed read gets the value.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public boolean readField(int fieldId) {
        // Skip forward field by field until the requested id is reached.
        while (true) {
            int position = this.j;
            // At the end of the range, only the last header read can still match.
            if (position >= this.g) {
                return this.k == fieldId;
            }
            int currentField = this.k;
            if (currentField == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings. Once the current id sorts after the requested
            // one (current "5" against requested "3", for example), the field is treated as absent
            // and false is returned without moving.
            if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            // Seek to the header at j, read its size and id, and advance j by that size so it
            // points at the next header.
            this.e.setDataPosition(this.j);
            int readInt = this.e.readInt();
            this.k = this.e.readInt();
            this.j += readInt;
        }
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public int readInt() {
        return this.e.readInt();
    }

    /**
     * The Parcelable is loaded with this class's class loader.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public <T extends Parcelable> T readParcelable() {
        return this.e.readParcelable(c_2.class.getClassLoader());
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public String readString() {
        return this.e.readString();
    }

    /**
     * Closes the previous field first, so its size is filled in before this 8-byte header is
     * written.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public void setOutputField(int fieldId) {
        closeField();
        this.i = fieldId;
        this.d.put(fieldId, this.e.dataPosition());
        // Placeholder size, overwritten by closeField() once the field's value has been written.
        this.e.writeInt(0);
        this.e.writeInt(fieldId);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeBoolean(boolean value) {
        this.e.writeInt(value ? 1 : 0);
    }

    /**
     * Writes a count, or -1 for null, ahead of the Parcel's own length-prefixed array, so
     * readByteArray() can size its buffer.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeByteArray(byte[] bytes) {
        if (bytes != null) {
            this.e.writeInt(bytes.length);
            this.e.writeByteArray(bytes);
            return;
        }
        this.e.writeInt(-1);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeCharSequence(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.e, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeInt(int value) {
        this.e.writeInt(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeParcelable(Parcelable parcelable) {
        this.e.writeParcelable(parcelable, 0);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeString(String str) {
        this.e.writeString(str);
    }

    /**
     * Only the given slice is written, and length is the count recorded, so the reader gets an
     * array of exactly length bytes.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeByteArray(byte[] bytes, int offset, int length) {
        if (bytes != null) {
            this.e.writeInt(length);
            this.e.writeByteArray(bytes, offset, length);
            return;
        }
        this.e.writeInt(-1);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeLong(long value) {
        this.e.writeLong(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public long readLong() {
        return this.e.readLong();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeFloat(float value) {
        this.e.writeFloat(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public float readFloat() {
        return this.e.readFloat();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeDouble(double value) {
        this.e.writeDouble(value);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public double readDouble() {
        return this.e.readDouble();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeStrongBinder(IBinder binder) {
        this.e.writeStrongBinder(binder);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public IBinder readStrongBinder() {
        return this.e.readStrongBinder();
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeStrongInterface(IInterface iInterface) {
        this.e.writeStrongInterface(iInterface);
    }

    @Override // androidx.versionedparcelable.VersionedParcel
    public void writeBundle(Bundle bundle) {
        this.e.writeBundle(bundle);
    }

    /**
     * The Bundle is read with this class's class loader.
     */
    @Override // androidx.versionedparcelable.VersionedParcel
    public Bundle readBundle() {
        return this.e.readBundle(c_2.class.getClassLoader());
    }
}
