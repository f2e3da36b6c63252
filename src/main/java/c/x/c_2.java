package c.x;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.SparseIntArray;

import androidx.collection.ArrayMap;

import java.lang.reflect.Method;

/**
 * Reads and writes fields in a Parcel as blocks of [size int, id int, value]. The size counts from
 * the size int itself to the end of the block. Reading stays within positions f to g.
 */
public class c_2 extends b_2 {
    public final Parcel e;
    public final int f;
    public final int g;
    public final String h;
    public final SparseIntArray d = new SparseIntArray();
    public int i = -1;
    public int j = 0;
    public int k = -1;

    public c_2(Parcel parcel) {
        this(parcel, parcel.dataPosition(), parcel.dataSize(), "", new ArrayMap<>(), new ArrayMap<>(), new ArrayMap<>());
    }

    public c_2(Parcel parcel, int start, int end, String prefix, ArrayMap<String, Method> methodCache, ArrayMap<String, Method> otherMethodCache, ArrayMap<String, Class> classCache) {
        super(methodCache, otherMethodCache, classCache);
        this.e = parcel;
        this.f = start;
        this.g = end;
        // While j equals f, no field header has been read yet; b() relies on this.
        this.j = start;
        this.h = prefix;
    }

    @Override // c.x.b_2
    public void a() {
        int fieldId = this.i;
        if (fieldId >= 0) {
            // Go back to the start of the current field and write its size there.
            int fieldStart = this.d.get(fieldId);
            int dataPosition = this.e.dataPosition();
            this.e.setDataPosition(fieldStart);
            // The stored size includes the 8 header bytes. A field starting at 100, with the
            // parcel now at 120, stores 20, so j += size in i() lands on the next header.
            this.e.writeInt(dataPosition - fieldStart);
            this.e.setDataPosition(dataPosition);
        }
    }

    @Override // c.x.b_2
    public b_2 b() {
        Parcel parcel = this.e;
        int dataPosition = parcel.dataPosition();
        int end = this.j;
        // Before any header has been read, the child may use the whole range up to g. After that
        // it is bounded by the end of the current field.
        if (end == this.f) {
            end = this.g;
        }
        return new c_2(parcel, dataPosition, end, this.h + "  ", this.a, this.b, this.c);
    }

    @Override // c.x.b_2
    public boolean f() {
        return this.e.readInt() != 0;
    }

    @Override // c.x.b_2
    public byte[] g() {
        int readInt = this.e.readInt();
        // -1 marks a null array, matching what r() writes for null.
        if (readInt < 0) {
            return null;
        }
        byte[] bytes = new byte[readInt];
        this.e.readByteArray(bytes);
        return bytes;
    }

    @Override // c.x.b_2
    public CharSequence h() {
        return TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(this.e);
    }

    @Override // c.x.b_2
    public boolean i(int fieldId) {
        // Skip forward field by field until the requested id is reached.
        while (true) {
            int position = this.j;
            if (position >= this.g) {
                return this.k == fieldId;
            }
            int currentField = this.k;
            if (currentField == fieldId) {
                return true;
            }
            // Ids are compared as decimal strings, so 10 sorts before 9 and fields must be stored
            // in that order. The initial k of -1 sorts before every non-negative id, so the search
            // never stops on it.
            if (String.valueOf(currentField).compareTo(String.valueOf(fieldId)) > 0) {
                return false;
            }
            this.e.setDataPosition(this.j);
            int readInt = this.e.readInt();
            this.k = this.e.readInt();
            this.j += readInt;
        }
    }

    @Override // c.x.b_2
    public int j() {
        return this.e.readInt();
    }

    @Override // c.x.b_2
    public <T extends Parcelable> T l() {
        return this.e.readParcelable(c_2.class.getClassLoader());
    }

    @Override // c.x.b_2
    public String n() {
        return this.e.readString();
    }

    @Override // c.x.b_2
    public void p(int fieldId) {
        // Closes the size of the previous field before this one begins.
        a();
        this.i = fieldId;
        this.d.put(fieldId, this.e.dataPosition());
        // Placeholder size, overwritten by a() once the field's value has been written.
        this.e.writeInt(0);
        this.e.writeInt(fieldId);
    }

    @Override // c.x.b_2
    public void q(boolean value) {
        this.e.writeInt(value ? 1 : 0);
    }

    @Override // c.x.b_2
    public void r(byte[] bytes) {
        if (bytes != null) {
            this.e.writeInt(bytes.length);
            this.e.writeByteArray(bytes);
            return;
        }
        this.e.writeInt(-1);
    }

    @Override // c.x.b_2
    public void s(CharSequence charSequence) {
        TextUtils.writeToParcel(charSequence, this.e, 0);
    }

    @Override // c.x.b_2
    public void t(int value) {
        this.e.writeInt(value);
    }

    @Override // c.x.b_2
    public void u(Parcelable parcelable) {
        this.e.writeParcelable(parcelable, 0);
    }

    @Override // c.x.b_2
    public void v(String str) {
        this.e.writeString(str);
    }
}
