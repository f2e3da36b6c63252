// Example: writes tagged fields (with a nested sub-parcel) into a Parcel with c.x.c_2 and reads them back by id.
package examples;

import android.os.Parcel;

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
        writer.writeInt(2024, 1);
        // Field 10 is written between 1 and 2, following the id order noted above rather than
        // numeric order.
        writer.writeByteArray(new byte[] {7, 8, 9}, 10);
        writer.writeString("channel list", 2);
        // Field 3 holds a nested sub-parcel: the child writes its own field 1, and the child's
        // closeField comes before the writer's, matching the nesting.
        writer.setOutputField(3);
        c_2 child = (c_2) writer.createSubParcel();
        child.writeBoolean(true, 1);
        child.closeField();
        writer.closeField();
        System.out.println("wrote fields 1, 10, 2, 3 (3 nested): " + parcel.dataSize() + " bytes");

        // Rewinding to position 0 lets a fresh c_2 read the same bytes from the start.
        parcel.setDataPosition(0);
        c_2 reader = new c_2(parcel);
        // Each read passes a default first and the field id second, mirroring the writes, and the
        // reads go in the order the fields were written.
        System.out.println("field 1 (int)      value=" + reader.readInt(-1, 1));
        System.out.println("field 10 (bytes)   value=" + java.util.Arrays.toString(reader.readByteArray(null, 10)));
        System.out.println("field 2 (string)   value=" + reader.readString(null, 2));
        boolean has3 = reader.readField(3);
        c_2 sub = (c_2) reader.createSubParcel();
        System.out.println("field 3 (nested)   found=" + has3 + " -> sub field 1 (boolean) value=" + sub.readBoolean(false, 1));
        // Field 4 was never written, and the printed found value shows how readField reports that.
        System.out.println("field 4 (missing)  found=" + reader.readField(4));
        parcel.recycle();
    }
}
