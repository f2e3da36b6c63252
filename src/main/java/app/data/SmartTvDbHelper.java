/*
 * SQLite helper for a local database holding one table of channel rows. The constructor opens a
 * writable database right away. On first run that runs onCreate, which creates the table.
 * hasChannel then checks for a row by its id, using the handle that the constructor stored.
 */
package app.data;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SmartTvDbHelper extends SQLiteOpenHelper {
    public final static int Database_Version = 5;
    public SQLiteDatabase database;
    final public static String Database_Name = "smarttv.db";
    public static final String Create_Table = "smarttv";
    final public static String Key_ID = "id";
    final public static String Key_CatID = "cat_id";
    final public static String Key_ChannelName = "nama_channel";
    final public static String Key_Desc = "deskripsi";
    final public static String Key_URLTv = "link_tv";
    final public static String Key_Poster = "poster_url";
    public String[] columns = {Key_ID, Key_CatID, Key_ChannelName, Key_Desc, Key_URLTv, Key_Poster};
    /**
     * The id column auto-increments. The other five columns are text, in the same order as
     * columns.
     */
    final public static String Create_Table_SQL = "create table " + Create_Table + "(" + Key_ID + " integer PRIMARY KEY AUTOINCREMENT," + Key_CatID + " TEXT," + Key_ChannelName + " TEXT," + Key_Desc + " TEXT," + Key_URLTv + " TEXT," + Key_Poster + " TEXT" + ");";

    public SmartTvDbHelper(Context ctx) {
        super(ctx, Database_Name, null, Database_Version);
        // Opening here creates the file and runs onCreate when it does not exist yet. It can throw
        // if the database cannot be opened.
        database = getWritableDatabase();
    }

    /**
     * The match is on the id column, not cat_id, and the id is passed as a bound argument. For
     * example, "7" gives true only if a row with id 7 exists.
     */
    public Boolean hasChannel(String channelId) {
        Cursor cursor = database.query(Create_Table, columns, Key_ID + "=?", new String[]{channelId}, null, null, null);
        Boolean hasContent = cursor != null && cursor.getCount() > 0;
        if (cursor != null)
            cursor.close();
        return hasContent;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        try {
            // A failed CREATE is only printed, so the helper would go on without the table.
            sqLiteDatabase.execSQL(Create_Table_SQL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
    }
}
