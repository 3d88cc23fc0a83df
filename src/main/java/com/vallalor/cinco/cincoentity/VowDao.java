/*
 * Maps Vow objects to rows of the VOW table for greenDAO. The static methods create and drop the
 * table; the bindValues pair copies an entity's five fields into a prepared statement, with Java
 * null becoming SQL NULL; the readEntity and readKey methods rebuild objects from a cursor. After
 * an insert, the generated row id is written back into the entity, which is what makes getKey and
 * hasKey see it as stored.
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
 * DAO for table "VOW".
 */
public class VowDao extends AbstractDao<Vow, Long> {

    public static final String TABLENAME = "VOW";

    /**
     * Properties of entity Vow.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The ordinal gives the column's position in both the cursor and the CREATE statement;
         * true marks _id as the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Title = new Property(1, String.class, "title", false, "TITLE");
        public final static Property Startdate = new Property(2, String.class, "startdate", false, "STARTDATE");
        public final static Property Enddate = new Property(3, String.class, "enddate", false, "ENDDATE");
        public final static Property Backgroundimg = new Property(4, String.class, "backgroundimg", false, "BACKGROUNDIMG");
    }

    public VowDao(DaoConfig config) {
        super(config);
    }

    public VowDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With true, creating a table that already exists does nothing instead of failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"VOW\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TITLE\" TEXT," + // 1: title
                "\"STARTDATE\" TEXT," + // 2: startdate
                "\"ENDDATE\" TEXT," + // 3: enddate
                "\"BACKGROUNDIMG\" TEXT);"); // 4: backgroundimg
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"VOW\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Vow entity) {
        // Clearing first makes every null field below bind as NULL, so a value left on the
        // statement from an earlier entity cannot leak into this row.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes are ordinal + 1; for example, Backgroundimg has ordinal 4 and binds at
            // 5. With a null id nothing is bound, _id gets NULL, and SQLite assigns a row id one
            // past the largest ever used, since AUTOINCREMENT never reuses ids.
            stmt.bindLong(1, id);
        }

        String title = entity.getTitle();
        if (title != null) {
            stmt.bindString(2, title);
        }

        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(3, startdate);
        }

        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(4, enddate);
        }

        String backgroundimg = entity.getBackgroundimg();
        if (backgroundimg != null) {
            stmt.bindString(5, backgroundimg);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Vow entity) {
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

        String startdate = entity.getStartdate();
        if (startdate != null) {
            stmt.bindString(3, startdate);
        }

        String enddate = entity.getEnddate();
        if (enddate != null) {
            stmt.bindString(4, enddate);
        }

        String backgroundimg = entity.getBackgroundimg();
        if (backgroundimg != null) {
            stmt.bindString(5, backgroundimg);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, so the id is at offset + 0; a
        // NULL id yields null rather than 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Vow readEntity(Cursor cursor, int offset) {
        // Each column is read at offset plus its ordinal, so with offset 0, enddate comes from
        // index 3 and backgroundimg from index 4.
        Vow entity = new Vow( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // title
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // startdate
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // enddate
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4) // backgroundimg
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Vow entity, int offset) {
        // Refills an existing object from the row and sets a field back to null when its column is
        // NULL.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTitle(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setStartdate(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setEnddate(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setBackgroundimg(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Vow entity, long rowId) {
        // Called after an insert with the new row id, so both the caller's object and the returned
        // key hold it.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Vow entity) {
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Vow entity) {
        // Unlike getKey, this expects a non-null entity.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
