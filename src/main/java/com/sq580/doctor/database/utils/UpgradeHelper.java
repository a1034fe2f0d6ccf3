/*
 * Brings an older greenDAO schema up to date when the database opens at a higher version. The
 * steps are separate ifs rather than else-ifs, so a low old version runs every later step in
 * order. Any exception falls back to wiping and recreating all tables.
 */
package com.sq580.doctor.database.utils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.sq580.doctor.database.AddressbookDao;
import com.sq580.doctor.database.DaoMaster;
import com.sq580.doctor.database.HealthFormDao;
import com.sq580.doctor.database.MessageBeanDao;
import com.sq580.doctor.database.PlayHistoryDao;
import com.sq580.doctor.database.SearchHistoryDao;
import com.sq580.doctor.database.UnReadMesDao;
import com.sq580.doctor.database.UploadMeasureBodyDao;

import org.greenrobot.greendao.database.Database;

/**
 * Schema upgrade for the greenDAO database: every step after the version the database was at
 * before the upgrade runs in turn.
 */
public class UpgradeHelper extends DaoMaster.OpenHelper
{
    public UpgradeHelper(Context context, String name, SQLiteDatabase.CursorFactory factory)
    {
        super(context, name, factory);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion)
    {
        try
        {
            // Dropping with ifExists true and then creating with ifNotExists false rebuilds every
            // table empty. The later blocks still run, since a version below 3 also passes their
            // checks.
            if (oldVersion < 3) //版本小于3的重新创建数据库
            {
                DaoMaster.dropAllTables(db, true);
                DaoMaster.createAllTables(db, false);
            }

            if (oldVersion == 3) //老版本为3的数据库
            {
                MigrationHelper.getInstance().migrate(db, HealthFormDao.class, PlayHistoryDao.class, SearchHistoryDao.class);
                DaoMaster.createAllTables(db, true);
            }

            if (oldVersion <= 5)
            {
                UnReadMesDao.dropTable(db, true);
                DaoMaster.createAllTables(db, true);
            }

            // A database at version 6 starts here and then also runs the steps for 7 and 8.
            // createAllTables with true only adds tables that do not exist yet.
            if (oldVersion <= 6)
            {
                MigrationHelper.getInstance().migrate(db, AddressbookDao.class, MessageBeanDao.class);
                DaoMaster.createAllTables(db, true);
            }

            if (oldVersion <= 7)
            {
                UploadMeasureBodyDao.dropTable(db, true);
                UploadMeasureBodyDao.createTable(db, true);
            }

            if (oldVersion <= 8)
            {
                MigrationHelper.getInstance().migrate(db, AddressbookDao.class);
            }


        }
        catch (Exception e)
        {
            // After any failure above, this is the same full drop and rebuild used for the oldest
            // versions, so stored rows are lost rather than left half-migrated.
            e.printStackTrace();
            DaoMaster.dropAllTables(db, true);
            DaoMaster.createAllTables(db, false);
        }
    }
}
