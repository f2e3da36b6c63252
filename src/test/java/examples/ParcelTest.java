/*
 * Round-trip tests for c_2 over one android.os.Parcel. Each test writes id-tagged values through
 * one c_2 and ends it with closeField, then rewinds and reads through a fresh c_2, asking for each
 * value by its id with a default. The tests pin down a nested sub-parcel under a field id, the
 * default for a missing id, null byte arrays, and that reads must follow the written order of ids.
 */
package examples;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;
import android.os.Parcel;

import c.x.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    /**
     * JUnit makes a new test instance per test method, so each test writes into its own freshly
     * obtained parcel.
     */
    private final Parcel parcel = Parcel.obtain();

    /**
     * Writing leaves the data position at the end, so the reader rewinds to 0 before wrapping the
     * same parcel; every call gives a reader that starts at the first field.
     */
    private c_2 reader() {
        parcel.setDataPosition(0);
        return new c_2(parcel);
    }

    @Test
    public void writesTaggedFieldsAndNestedParcelThenReadsThemById() {
        c_2 w = new c_2(parcel);
        w.writeInt(42, 1);
        w.writeString("hello", 2);
        w.writeByteArray(new byte[] {1, 2, 3}, 3);
        // Field 4 is opened by hand and is expected to hold what the child c_2 writes; the child
        // is closed before the parent writes field 5.
        w.setOutputField(4);
        c_2 child = (c_2) w.createSubParcel();
        child.writeBoolean(true, 1);
        child.closeField();
        w.writeCharSequence("tail", 5);
        w.writeParcelable(new Point(3, 4), 6);
        w.closeField();

        c_2 r = reader();
        assertEquals(42, r.readInt(0, 1));
        assertEquals("hello", r.readString(null, 2));
        assertArrayEquals(new byte[] {1, 2, 3}, r.readByteArray(null, 3));
        assertTrue(r.readField(4));
        c_2 sub = (c_2) r.createSubParcel();
        assertTrue(sub.readBoolean(false, 1));
        // Only id 1 was written inside the sub-parcel, so id 2 gives false; the outer reader then
        // goes on at field 5.
        assertFalse(sub.readField(2));
        assertEquals("tail", r.readCharSequence(null, 5).toString());
        assertEquals(new Point(3, 4), r.readParcelable(null, 6));
    }

    @Test
    public void missingFieldIdIsNotFound() {
        c_2 w = new c_2(parcel);
        w.writeInt(7, 1);
        w.writeInt(8, 3);
        w.closeField();

        c_2 r = reader();
        assertEquals(-1, r.readInt(-1, 2));
        assertEquals(8, r.readInt(-1, 3));
        assertEquals(-1, r.readInt(-1, 4));
    }

    @Test
    public void idsAreComparedAsDecimalStrings() {
        c_2 w = new c_2(parcel);
        // Written as 10 then 9, which is ascending when the ids are compared as the strings "10"
        // and "9".
        w.writeInt(100, 10);
        w.writeInt(90, 9);
        w.closeField();

        c_2 r = reader();
        assertEquals(100, r.readInt(0, 10));
        assertEquals(90, r.readInt(0, 9));

        // Asking for 9 first moves past 10, so 10 is then treated as missing and the default 0
        // comes back.
        c_2 wrongOrder = reader();
        assertEquals(90, wrongOrder.readInt(0, 9));
        assertEquals(0, wrongOrder.readInt(0, 10));
    }

    @Test
    public void nullByteArrayReadsBackAsNull() {
        c_2 w = new c_2(parcel);
        // The test expects a null array back as null, not as the given default {9}, with field 2
        // still readable after it.
        w.writeByteArray(null, 1);
        w.writeInt(5, 2);
        w.closeField();

        c_2 r = reader();
        assertNull(r.readByteArray(new byte[] {9}, 1));
        assertEquals(5, r.readInt(0, 2));
    }
}
