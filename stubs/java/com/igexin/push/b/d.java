// Stand-in for an internal type of the Getui push SDK (not served): the database task that the
// 26 com.igexin.push.core.c tasks extend. Whoever runs a task sets d, then calls a().
package com.igexin.push.b;

import android.database.sqlite.SQLiteDatabase;

public abstract class d {
    public SQLiteDatabase d;

    public abstract void a();
}
