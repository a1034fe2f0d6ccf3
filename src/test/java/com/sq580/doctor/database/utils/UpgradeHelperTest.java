/*
 * Checks that a database left at schema version 4, holding only the old address-book cache table,
 * opens through UpgradeHelper under the current DaoMaster. After opening, both the address-book
 * table and the upload-measure table can be read and are empty.
 */
package com.sq580.doctor.database.utils;

import static org.junit.Assert.assertEquals;

import android.database.sqlite.SQLiteDatabase;

import com.sq580.doctor.AppTest;
import com.sq580.doctor.database.DaoMaster;
import com.sq580.doctor.database.DaoSession;

import org.junit.Test;

public class UpgradeHelperTest extends AppTest {

    @Test
    public void bringsAVersion4DatabaseToTheCurrentSchema() {
        SQLiteDatabase old = app.openOrCreateDatabase("old.db", 0, null);
        old.execSQL("CREATE TABLE \"AddressbookCache\" (\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, \"UID\" TEXT, \"USERNAME\" TEXT)");
        // The version number decides how the helper treats the file when it is opened next;
        // closing the file first releases it for that helper.
        old.setVersion(4);
        old.close();
        DaoSession session = new DaoMaster(new UpgradeHelper(app, "old.db", null).getWritableDb()).newSession();
        assertEquals(0, session.getAddressbookDao().loadAll().size());
        assertEquals(0, session.getUploadMeasureBodyDao().count());
    }
}
