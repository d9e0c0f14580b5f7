/*
 * Opens the database at GroupAudioDaoMaster.SCHEMA_VERSION and creates the GroupAudio table when
 * Android first creates the file. Subclasses must supply onUpgrade, as GroupAudioDevOpenHelper
 * does.
 */
package bralato.antivirusfree.data.GroupAudioDao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public abstract class GroupAudioOpenHelper extends SQLiteOpenHelper {

    public GroupAudioOpenHelper(Context context, String name, SQLiteDatabase.CursorFactory factory) {
        super(context, name, factory, GroupAudioDaoMaster.SCHEMA_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        Log.i("greenDAO", "Creating tables for schema version " + GroupAudioDaoMaster.SCHEMA_VERSION);
        GroupAudioDaoMaster.createAllTables(db, false);
    }
}
