package bralato.antivirusfree.data.GroupFileDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** WARNING: Drops all tables on upgrade! */
public class DevOpenHelper extends SQLiteOpenHelper {
    public DevOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, DaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // false: the table is created without IF NOT EXISTS, since the database is new.
        DaoMaster.createAllTables(db, false);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Every row in GroupFile is lost on upgrade; nothing is migrated.
        DaoMaster.dropAllTables(db, true);
        onCreate(db);
    }
}
