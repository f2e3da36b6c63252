// Example: writes tagged fields (with a nested sub-parcel) into a Parcel with c.x.c_2 and reads them back by id.
package examples;

import android.os.Parcel;

import c.x.b_2;
import c.x.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ParcelExample {
    @Test
    public void run() {
        Parcel parcel = Parcel.obtain();
        c_2 writer = new c_2(parcel);
        // Ids in decimal-string order: "1" < "10" < "2" < "3".
        writer.p(1);
        writer.t(2024);
        writer.p(10);
        writer.r(new byte[] {7, 8, 9});
        writer.p(2);
        writer.v("channel list");
        writer.p(3);
        b_2 child = writer.b();
        child.p(1);
        child.q(true);
        child.a();
        writer.a();
        System.out.println("wrote fields 1, 10, 2, 3 (3 nested): " + parcel.dataSize() + " bytes");

        parcel.setDataPosition(0);
        c_2 reader = new c_2(parcel);
        System.out.println("field 1 (int)      found=" + reader.i(1) + " value=" + reader.j());
        boolean has10 = reader.i(10);
        System.out.println("field 10 (bytes)   found=" + has10 + " value=" + java.util.Arrays.toString(reader.g()));
        System.out.println("field 2 (string)   found=" + reader.i(2) + " value=" + reader.n());
        boolean has3 = reader.i(3);
        b_2 sub = reader.b();
        boolean has31 = sub.i(1);
        System.out.println("field 3 (nested)   found=" + has3 + " -> sub field 1 (boolean) found=" + has31 + " value=" + sub.f());
        System.out.println("field 4 (missing)  found=" + reader.i(4));
        parcel.recycle();
    }
}
