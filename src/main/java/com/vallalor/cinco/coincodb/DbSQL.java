/*
 * Lazily created single holder of the database cinco.db, with two greenDAO sessions from one open
 * helper: one on the writable handle and one on the readable handle. Callers choose the session by
 * the work they do. AppTestBase clears instance so that each test opens the database again.
 */
package com.vallalor.cinco.coincodb;

import com.vallalor.cinco.CincoApplication;
import com.vallalor.cinco.cincoentity.DaoMaster;
import com.vallalor.cinco.cincoentity.DaoSession;

/**
 * 数据库 cinco.db，写和读各一个会话
 */
public class DbSQL {

    private static DbSQL instance;
    private DaoSession daoSessionWrite;
    private DaoSession daoSessionRead;

    private DbSQL() {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(CincoApplication.getInstance(), "cinco.db");
        daoSessionWrite = new DaoMaster(helper.getWritableDb()).newSession();
        daoSessionRead = new DaoMaster(helper.getReadableDb()).newSession();
    }

    public static DbSQL getInstance() {
        if (instance == null) {
            instance = new DbSQL();
        }
        return instance;
    }

    public DaoSession getDaoSessionWrite() {
        return daoSessionWrite;
    }

    public DaoSession getDaoSessionRead() {
        return daoSessionRead;
    }
}
