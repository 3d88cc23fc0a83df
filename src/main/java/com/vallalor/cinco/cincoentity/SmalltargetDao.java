/*
 * Maps Smalltarget objects to rows of the SMALLTARGET table for greenDAO. It builds and drops the
 * table, binds entity fields into prepared statements, reads rows back through a cursor, and
 * writes the generated row id into the entity after an insert. Unlike the nullable columns, V_ID
 * is always written and read without a null check.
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
 * DAO for table "SMALLTARGET".
 */
public class SmalltargetDao extends AbstractDao<Smalltarget, Long> {

    public static final String TABLENAME = "SMALLTARGET";

    /**
     * Properties of entity Smalltarget.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property SmallTitle = new Property(1, String.class, "smallTitle", false, "SMALL_TITLE");
        /**
         * long.class, a primitive, matches the NOT NULL V_ID column.
         */
        public final static Property V_id = new Property(2, long.class, "v_id", false, "V_ID");
    }

    public SmalltargetDao(DaoConfig config) {
        super(config);
    }

    public SmalltargetDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"SMALLTARGET\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"SMALL_TITLE\" TEXT," + // 1: smallTitle
                "\"V_ID\" INTEGER NOT NULL);"); // 2: v_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"SMALLTARGET\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Smalltarget entity) {
        // Clearing first makes a null id or smallTitle bind as NULL instead of keeping a value
        // left from an earlier entity.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are ordinal + 1. A null id leaves _id NULL, so SQLite assigns the next
            // never-used row id.
            stmt.bindLong(1, id);
        }

        String smallTitle = entity.getSmallTitle();
        if (smallTitle != null) {
            stmt.bindString(2, smallTitle);
        }

        // Bound without a null check because the field is a primitive; an unset value stores 0,
        // which satisfies NOT NULL.
        stmt.bindLong(3, entity.getV_id());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Smalltarget entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String smallTitle = entity.getSmallTitle();
        if (smallTitle != null) {
            stmt.bindString(2, smallTitle);
        }

        stmt.bindLong(3, entity.getV_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The id is at offset + 0 in the cursor; a NULL id yields null.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Smalltarget readEntity(Cursor cursor, int offset) {
        // V_ID is read without an isNull check because the table declares it NOT NULL.
        Smalltarget entity = new Smalltarget( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // smallTitle
            cursor.getLong(offset + 2) // v_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Smalltarget entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setSmallTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setV_id(cursor.getLong(offset + 2));
    }

    @Override
    protected final Long updateKeyAfterInsert(Smalltarget entity, long rowId) {
        // Writes the new row id into the inserted object and returns it as the key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Smalltarget entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Smalltarget entity) {
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
