package com.sq580.doctor.database.utils;

import android.content.Context;

import com.sq580.doctor.database.DaoMaster;
import com.sq580.doctor.database.DaoSession;

/**
 * The app's one greenDAO session over the SQLite database "sq580_doctor.db"; init must run once
 * (AppContext.onCreate) before getDaoSession is used.
 */
public enum DaoUtil {
    INSTANCE;

    private DaoSession mDaoSession;

    public void init(Context context) {
        UpgradeHelper helper = new UpgradeHelper(context, "sq580_doctor.db", null);
        // The database is opened here on the calling thread, so init blocks until it is ready.
        mDaoSession = new DaoMaster(helper.getWritableDb()).newSession();
    }

    public DaoSession getDaoSession() {
        // Null until init has run.
        return mDaoSession;
    }
}
