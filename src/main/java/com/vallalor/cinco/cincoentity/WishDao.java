/*
 * Maps Wish objects to the WISH table for greenDAO's AbstractDao: createTable and dropTable manage
 * the schema, bindValues writes an entity into a prepared statement, and readEntity and readKey
 * rebuild one from a cursor. All of them rely on one column order (id, w_id, age, commentnum,
 * likenum, sex, context), shared by the Properties ordinals, the CREATE TABLE text, the bind
 * positions and the cursor offsets. Changing a column means changing all four together. After an
 * insert the generated row id is written back into the entity.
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
 * DAO for table "WISH".
 */
public class WishDao extends AbstractDao<Wish, Long> {

    public static final String TABLENAME = "WISH";

    /**
     * Properties of entity Wish.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The first Property argument is the column's place in that shared order and the last is
         * its SQL name; only Id is marked as the primary key, and it maps to "_id".
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property W_id = new Property(1, int.class, "w_id", false, "W_ID");
        public final static Property Age = new Property(2, int.class, "age", false, "AGE");
        public final static Property Commentnum = new Property(3, int.class, "commentnum", false, "COMMENTNUM");
        public final static Property Likenum = new Property(4, int.class, "likenum", false, "LIKENUM");
        public final static Property Sex = new Property(5, int.class, "sex", false, "SEX");
        public final static Property Context = new Property(6, String.class, "context", false, "CONTEXT");
    }

    public WishDao(DaoConfig config) {
        super(config);
    }

    public WishDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists the statement does nothing on an existing table, so repeating it is not
        // an error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // The six int fields are NOT NULL, which matches primitive getters that can never yield
        // null; only _id and CONTEXT accept null.
        db.execSQL("CREATE TABLE " + constraint + "\"WISH\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"W_ID\" INTEGER NOT NULL," + // 1: w_id
                "\"AGE\" INTEGER NOT NULL," + // 2: age
                "\"COMMENTNUM\" INTEGER NOT NULL," + // 3: commentnum
                "\"LIKENUM\" INTEGER NOT NULL," + // 4: likenum
                "\"SEX\" INTEGER NOT NULL," + // 5: sex
                "\"CONTEXT\" TEXT);"); // 6: context
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"WISH\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Wish entity) {
        // Clearing first means a skipped bind below leaves NULL, not an earlier entity's value. A
        // null id then lets AUTOINCREMENT pick the key, and a null context stores NULL.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        // Bind positions are one-based, so each is the Property ordinal plus one: w_id, ordinal 1,
        // goes to position 2.
        stmt.bindLong(2, entity.getW_id());

        stmt.bindLong(3, entity.getAge());

        stmt.bindLong(4, entity.getCommentnum());

        stmt.bindLong(5, entity.getLikenum());

        stmt.bindLong(6, entity.getSex());

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(7, context);
        }
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, Wish entity) {
        // Same steps as the DatabaseStatement overload above; AbstractDao may call either one, so
        // the two must stay identical.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        stmt.bindLong(2, entity.getW_id());

        stmt.bindLong(3, entity.getAge());

        stmt.bindLong(4, entity.getCommentnum());

        stmt.bindLong(5, entity.getLikenum());

        stmt.bindLong(6, entity.getSex());

        String context = entity.getContext();
        if (context != null) {
            stmt.bindString(7, context);
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index where this entity's columns start, so _id is read at offset +
        // 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Wish readEntity(Cursor cursor, int offset) {
        // Only id and context are checked with isNull; the NOT NULL columns are read straight with
        // getInt.
        Wish entity = new Wish( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getInt(offset + 1), // w_id
            cursor.getInt(offset + 2), // age
            cursor.getInt(offset + 3), // commentnum
            cursor.getInt(offset + 4), // likenum
            cursor.getInt(offset + 5), // sex
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6) // context
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Wish entity, int offset) {
        // Fills a caller's object in place, using the same column mapping as the constructor form
        // above.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setW_id(cursor.getInt(offset + 1));
        entity.setAge(cursor.getInt(offset + 2));
        entity.setCommentnum(cursor.getInt(offset + 3));
        entity.setLikenum(cursor.getInt(offset + 4));
        entity.setSex(cursor.getInt(offset + 5));
        entity.setContext(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
    }

    @Override
    protected final Long updateKeyAfterInsert(Wish entity, long rowId) {
        // In a table whose key is an INTEGER PRIMARY KEY, the SQLite row id is the _id value, so
        // it becomes the entity's key.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Wish entity) {
        // A null entity gives a null key.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Wish entity) {
        // True whenever id is set, whether by an insert, by a read or by setId.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        return true;
    }

}
