package examples;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import c.x.b_2;
import c.x.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelTest {
    private final Parcel parcel = Parcel.obtain();

    private c_2 reader() {
        parcel.setDataPosition(0);
        return new c_2(parcel);
    }

    @Test
    public void writesTaggedFieldsAndNestedParcelThenReadsThemById() {
        c_2 w = new c_2(parcel);
        w.p(1);
        w.t(42);
        w.p(2);
        w.v("hello");
        w.p(3);
        w.r(new byte[] {1, 2, 3});
        w.p(4);
        b_2 child = w.b();
        child.p(1);
        child.q(true);
        child.a();
        w.p(5);
        w.s("tail");
        w.a();

        c_2 r = reader();
        assertTrue(r.i(1));
        assertEquals(42, r.j());
        assertTrue(r.i(2));
        assertEquals("hello", r.n());
        assertTrue(r.i(3));
        assertArrayEquals(new byte[] {1, 2, 3}, r.g());
        assertTrue(r.i(4));
        b_2 sub = r.b();
        assertTrue(sub.i(1));
        assertTrue(sub.f());
        assertFalse(sub.i(2));
        assertTrue(r.i(5));
        assertEquals("tail", r.h().toString());
    }

    @Test
    public void missingFieldIdIsNotFound() {
        c_2 w = new c_2(parcel);
        w.p(1);
        w.t(7);
        w.p(3);
        w.t(8);
        w.a();

        c_2 r = reader();
        assertFalse(r.i(2));
        assertTrue(r.i(3));
        assertEquals(8, r.j());
        assertFalse(r.i(4));
    }

    @Test
    public void idsAreComparedAsDecimalStrings() {
        c_2 w = new c_2(parcel);
        w.p(10);
        w.t(100);
        w.p(9);
        w.t(90);
        w.a();

        c_2 r = reader();
        assertTrue(r.i(10));
        assertEquals(100, r.j());
        assertTrue(r.i(9));
        assertEquals(90, r.j());

        c_2 wrongOrder = reader();
        assertTrue(wrongOrder.i(9));
        assertFalse(wrongOrder.i(10));
    }

    @Test
    public void nullByteArrayReadsBackAsNull() {
        c_2 w = new c_2(parcel);
        w.p(1);
        w.r(null);
        w.p(2);
        w.t(5);
        w.a();

        c_2 r = reader();
        assertTrue(r.i(1));
        assertNull(r.g());
        assertTrue(r.i(2));
        assertEquals(5, r.j());
    }
}
