/*
 * Keeps the app's local SQLite data in two tables: the logged-in user, keyed by perNo, and the
 * search history, one row per saved search. One shared helper, bound to the application context,
 * serves all callers. insertOrReplace, searchAll and delete write, read and clear the user rows.
 * insertHistory, searchAllHistory and deleteSearch do the same for history, which is read back
 * oldest first. Both tables are created when the database file is first opened, at schema version
 * 1.
 */
package com.soltelor.looking.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.soltelor.looking.bean.HistorySearchBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The local database: the logged-in user and the search history.
 */
public class DbController extends SQLiteOpenHelper {
    /**
     * The one shared helper; getInstance creates it on the first call and returns the same object
     * after that.
     */
    public static DbController instance;

    /**
     * Synchronized, so two threads making the first call cannot build two helpers; the application
     * context keeps the helper from holding on to an Activity.
     */
    public static synchronized DbController getInstance(Context context) {
        if (instance == null) {
            instance = new DbController(context.getApplicationContext());
        }
        return instance;
    }

    public DbController(Context context) {
        // onCreate runs only when looking.db does not exist yet; later opens at version 1 skip it.
        super(context, "looking.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // perNo is the primary key, so there is at most one row per user number; insertOrReplace
        // relies on this.
        db.execSQL("CREATE TABLE user (perNo TEXT PRIMARY KEY, name TEXT, mobile TEXT, avatar TEXT)");
        // AUTOINCREMENT ids only grow, so sorting by id gives insertion order; name is not unique,
        // so the same search saved twice gives two rows.
        db.execSQL("CREATE TABLE history (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public void insertOrReplace(User user) {
        ContentValues values = new ContentValues();
        values.put("perNo", user.getPerNo());
        values.put("name", user.getName());
        values.put("mobile", user.getMobile());
        values.put("avatar", user.getAvatar());
        // CONFLICT_REPLACE: saving a user whose perNo is already stored drops the old row and
        // writes the new one, so logging in again updates name, mobile and avatar instead of
        // failing.
        getWritableDatabase().insertWithOnConflict("user", null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public List<User> searchAll() {
        List<User> users = new ArrayList<>();
        // try-with-resources closes the cursor even when getColumnIndexOrThrow throws for a
        // missing column.
        try (Cursor c = getReadableDatabase().query("user", null, null, null, null, null, null)) {
            while (c.moveToNext()) {
                User user = new User();
                user.setPerNo(c.getString(c.getColumnIndexOrThrow("perNo")));
                user.setName(c.getString(c.getColumnIndexOrThrow("name")));
                user.setMobile(c.getString(c.getColumnIndexOrThrow("mobile")));
                user.setAvatar(c.getString(c.getColumnIndexOrThrow("avatar")));
                users.add(user);
            }
        }
        return users;
    }

    /** Forgets the logged-in user. */
    public void delete() {
        // A null where clause removes every row, so any number of stored users is cleared.
        getWritableDatabase().delete("user", null, null);
    }

    public void insertHistory(HistorySearchBean bean) {
        ContentValues values = new ContentValues();
        values.put("name", bean.getHistoryName());
        // A plain insert, with no check for an equal name already stored.
        getWritableDatabase().insert("history", null, values);
    }

    public List<HistorySearchBean> searchAllHistory() {
        List<HistorySearchBean> list = new ArrayList<>();
        // Only name is selected, so getString(0) reads it; ordering by id returns the searches
        // oldest first.
        try (Cursor c = getReadableDatabase().query("history", new String[]{"name"}, null, null, null, null, "id")) {
            while (c.moveToNext()) {
                HistorySearchBean bean = new HistorySearchBean();
                bean.setHistoryName(c.getString(0));
                list.add(bean);
            }
        }
        return list;
    }

    public void deleteSearch() {
        // Clears every history row.
        getWritableDatabase().delete("history", null, null);
    }
}
