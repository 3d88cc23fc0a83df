/*
 * Maps RealizeVow objects to rows of the REALIZE_VOW table for greenDAO. Static methods build and
 * drop the table, the bindValues pair copies an entity into a prepared statement, and readKey and
 * readEntity turn cursor rows back into objects. After an insert, the generated row id is written
 * back into the entity, which lets getKey and hasKey treat it as stored.
 */
package com.vallalor.cinco.cincoentity;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "REALIZE_VOW".
 */
public class RealizeVowDao extends AbstractDao<RealizeVow, Long> {

    public static final String TABLENAME = "REALIZE_VOW";

    /**
     * Properties of entity RealizeVow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal is the column's position in both the cursor and the CREATE statement; true
         * marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Enddate = new Property(2, String.class, "enddate", false, "ENDDATE");
        public final static Property Backgroundimg = new Property(3, String.class, "backgroundimg", false, "BACKGROUNDIMG");
    }

    public RealizeVowDao(DaoConfig config) {
        super(config);
    }

    public RealizeVowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"REALIZE_VOW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"ENDDATE\" TEXT," + // 2: enddate
                "\"BACKGROUNDIMG\" TEXT);"); // 3: backgroundimg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"REALIZE_VOW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, RealizeVow entity) {
        // Clearing first makes every field skipped below bind as NULL, so a value left on the
        // statement from an earlier entity cannot leak into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are 1-based, so property ordinal n binds at n + 1. With a null id
            // nothing is bound, _id gets NULL, and SQLite assigns a new row id; AUTOINCREMENT
            // never reuses an id, so if 7 is the largest id ever used, the new row gets 8.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(3, enddate);
        }

        String backgroundimg = entity.getBackgroundimg();
        if (backgroundimg != null) {
            stmt.bindString(4, backgroundimg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, RealizeVow entity) {
        // Binds the same values as the DatabaseStatement version, for the plain Android statement
        // type; the two methods must stay in step when a column changes.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(3, enddate);
        }

        String backgroundimg = entity.getBackgroundimg();
        if (backgroundimg != null) {
            stmt.bindString(4, backgroundimg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the id is at offset + 0; a
        // NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public RealizeVow readEntity(Cursor cursor, int offset) {
        RealizeVow entity = new RealizeVow( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // enddate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3) // backgroundimg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, RealizeVow entity, int offset) {
        // Refills an existing object from the row and sets a field back to null when its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setEnddate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setBackgroundimg(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
    }

    @Override
    protected final Long updateKeyAfterInsert(RealizeVow entity, long rowId) {
        // Called after an insert with the new row id, so both the caller's object and the returned
        // key hold it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(RealizeVow entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(RealizeVow entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
