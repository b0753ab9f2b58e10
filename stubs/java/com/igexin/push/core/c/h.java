// Stand-in for an internal type of the Getui push SDK (not served): the "runtime" table, where the
// tasks of this package keep each SDK value under its numeric id.
package com.igexin.push.core.c;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.igexin.push.util.EncryptUtils;

public class h {
    private static final h INSTANCE = new h();

    public static h a() {
        return INSTANCE;
    }

    public void a(SQLiteDatabase db, int id, String value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("value", value);
        store(db, values);
    }

    public void a(SQLiteDatabase db, int id, byte[] value) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("value", value);
        store(db, values);
    }

    private void store(SQLiteDatabase db, ContentValues values) {
        db.execSQL("CREATE TABLE IF NOT EXISTS runtime (id INTEGER PRIMARY KEY, value BLOB)");
        db.replace("runtime", null, values);
    }

    /** A text value as it is kept: encrypted. */
    public byte[] h(String value) {
        return value == null ? null : EncryptUtils.getBytesEncrypted(value.getBytes());
    }

    /** Called once the session values are stored; the stand-in has no session to go on with. */
    public void h() {
    }
}
