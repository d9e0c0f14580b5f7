package bralato.antivirusfree.c;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import bralato.antivirusfree.scanner.SortableItem;

/**
 * The intruder photo store: one row per photo (app name, file path, file name, date).
 * Rows come back as SortableItem: priority = id, title = app, details = path, summary = file name, sortKey = date.
 */
public class ImageRemover extends SQLiteOpenHelper {

    public ImageRemover(Context context) {
        // File intruders.db at version 1. onUpgrade does nothing, so raising the version leaves
        // the table unchanged.
        super(context, "intruders.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE images (id INTEGER PRIMARY KEY AUTOINCREMENT, app TEXT, path TEXT, name TEXT, date TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(SortableItem item) {
        ContentValues values = new ContentValues();
        values.put("app", item.getTitle());
        values.put("path", item.getPath());
        values.put("name", item.getSummary());
        // Stores the insert time as fixed-width local-time text, so text order matches time order.
        values.put("date", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        long id = getWritableDatabase().insert("images", null, values);
        // Closes after every write, so each call reopens the database.
        close();
        return id;
    }

    public void remove(String path) {
        // Deletes every row with this path. A path with no row changes nothing.
        getWritableDatabase().delete("images", "path = ?", new String[]{path});
        close();
    }

    public List<SortableItem> getAll() {
        return query(null, null);
    }

    public SortableItem get(int id) {
        List<SortableItem> items = query("id = ?", new String[]{String.valueOf(id)});
        // Returns null when no row has that id.
        return items.isEmpty() ? null : items.get(0);
    }

    private List<SortableItem> query(String where, String[] args) {
        List<SortableItem> items = new ArrayList<>();
        Cursor c = getReadableDatabase().query("images", new String[]{"id", "app", "path", "name", "date"},
                where, args, null, null, "id DESC");
        while (c.moveToNext()) {
            SortableItem item = new SortableItem();
            // Indexes follow the projection above: 0 id, 1 app, 2 path, 3 name, 4 date.
            item.setPriority(c.getInt(0));
            item.setAppName(c.getString(1));
            item.setFilePath(c.getString(2));
            item.setFileName(c.getString(3));
            item.setSortKey(c.getString(4));
            items.add(item);
        }
        c.close();
        close();
        return items;
    }
}
