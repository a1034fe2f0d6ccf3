/*
 * migrate is the single entry point and handles the given DAO classes one after another. It calls
 * each DAO's static dropTable and createTable by reflection. Two helpers read the schema:
 * tableExists asks sqlite_master, and columns reads names from an empty query.
 */
package com.sq580.doctor.database.utils;

import android.database.Cursor;
import android.text.TextUtils;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Rebuilds tables in their current form while keeping their rows: each table is copied to a
 * temporary one, dropped, created again by its DAO, and refilled with the columns both forms have.
 */
public class MigrationHelper {

    private static final MigrationHelper INSTANCE = new MigrationHelper();

    public static MigrationHelper getInstance() {
        return INSTANCE;
    }

    @SafeVarargs
    public final void migrate(Database db, Class<? extends AbstractDao<?, ?>>... daoClasses) throws Exception {
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            String table = new DaoConfig(db, daoClass).tablename;
            // Removes any leftover copy, so that CREATE TABLE AS cannot fail on an existing name.
            db.execSQL("DROP TABLE IF EXISTS \"" + table + "_TEMP\"");
            // A table new to this schema has no rows to keep, so no copy is made and the refill
            // below is skipped.
            if (tableExists(db, table)) {
                db.execSQL("CREATE TABLE \"" + table + "_TEMP\" AS SELECT * FROM \"" + table + "\"");
            }
            // The receiver is null because the methods are static; true lets the drop pass when
            // the table is absent.
            daoClass.getMethod("dropTable", Database.class, boolean.class).invoke(null, db, true);
            daoClass.getMethod("createTable", Database.class, boolean.class).invoke(null, db, false);
            if (tableExists(db, table + "_TEMP")) {
                List<String> columns = columns(db, table);
                // Only shared columns are copied. New A,B,C and old A,B,D give A,B, so C gets its
                // default and D's data is lost.
                columns.retainAll(columns(db, table + "_TEMP"));
                String names = "\"" + TextUtils.join("\",\"", columns) + "\"";
                db.execSQL("INSERT INTO \"" + table + "\" (" + names + ") SELECT " + names + " FROM \"" + table + "_TEMP\"");
                db.execSQL("DROP TABLE \"" + table + "_TEMP\"");
            }
        }
    }

    private static boolean tableExists(Database db, String table) {
        try (Cursor cursor = db.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?", new String[]{table})) {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        }
    }

    private static List<String> columns(Database db, String table) {
        // LIMIT 0 returns no rows but still reports every column name. The ArrayList copy is
        // needed because Arrays.asList cannot shrink under retainAll.
        try (Cursor cursor = db.rawQuery("SELECT * FROM \"" + table + "\" LIMIT 0", null)) {
            return new ArrayList<>(Arrays.asList(cursor.getColumnNames()));
        }
    }
}
