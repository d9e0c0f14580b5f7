/*
 * Creates the version 1 audio-hiding schema when SQLiteOpenHelper opens a database that has no
 * tables yet.
 */
package bralato.antivirusfree.data.HideAudioDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Stays abstract because it leaves onUpgrade, which SQLiteOpenHelper requires, to subclasses.
 */
public abstract class HideAudioOpenHelper extends SQLiteOpenHelper {

    public HideAudioOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version 1");
        // Passing false gives a plain CREATE TABLE, since a new database has no table yet.
        HideAudioDaoMaster.createAllTables(db, false);
    }
}
