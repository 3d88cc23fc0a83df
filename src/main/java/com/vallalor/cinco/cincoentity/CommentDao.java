/*
 * Maps Comment objects to rows of the COMMENT table through the hooks greenDAO's AbstractDao
 * drives: bindValues fills insert and update statements, readKey and readEntity rebuild objects
 * from cursor columns, and updateKeyAfterInsert writes the new row id back. Column order is fixed
 * in four places, the Properties ordinals, the CREATE TABLE, the bind indexes and the cursor
 * offsets, and all four must change together.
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
 * DAO for table "COMMENT".
 */
public class CommentDao extends AbstractDao<Comment, Long> {

    public static final String TABLENAME = "COMMENT";

    /**
     * Properties of entity Comment.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals count from 0 and match the cursor offsets; id maps to the column _id and is the
         * primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Comment = new Property(1, String.class, "comment", false, "COMMENT");
        public final static Property Headurl = new Property(2, String.class, "headurl", false, "HEADURL");
        public final static Property Nick = new Property(3, String.class, "nick", false, "NICK");
        /**
         * Typed int.class, so the column is read with getInt and never comes back as null.
         */
        public final static Property W_id = new Property(4, int.class, "w_id", false, "W_ID");
    }

    public CommentDao(DaoConfig config) {
        super(config);
    }

    public CommentDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this against an existing table does nothing instead of
        // raising an SQL error.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // AUTOINCREMENT makes SQLite choose ids that aren't reused after rows are deleted.
        db.execSQL("CREATE TABLE " + constraint + "\"COMMENT\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"COMMENT\" TEXT," + // 1: comment
                "\"HEADURL\" TEXT," + // 2: headurl
                "\"NICK\" TEXT," + // 3: nick
                "\"W_ID\" INTEGER NOT NULL);"); // 4: w_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"COMMENT\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Comment entity) {
        // Clearing comes first because null fields are skipped below; otherwise a value bound for
        // an earlier entity would stay on that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Statement indexes count from 1, one above the Property ordinals; a null id leaves
            // index 1 unbound, that is NULL, so SQLite assigns the key on insert.
            stmt.bindLong(1, id);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(2, comment);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }

        // Always bound, because W_ID is NOT NULL.
        stmt.bindLong(5, entity.getW_id());
    }

    /**
     * Mirrors the DatabaseStatement version for the platform statement type; the two must bind
     * identically.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Comment entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String comment = entity.getComment();
        if (comment != null) {
            stmt.bindString(2, comment);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(4, nick);
        }

        stmt.bindLong(5, entity.getW_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is where this entity's columns start in the cursor, so the same code reads rows
        // whose columns begin after others; the key is at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Comment readEntity(Cursor cursor, int offset) {
        // Example: at offset 0 the row (5, 'nice', NULL, 'n1', 3) becomes Comment(5L, "nice",
        // null, "n1", 3); a NULL text column stays null rather than empty.
        Comment entity = new Comment( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // comment
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headurl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // nick
            cursor.getInt(offset + 4) // w_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Comment entity, int offset) {
        // Refills an existing Comment in place with the same column layout, overwriting every
        // field including id.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setComment(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setNick(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setW_id(cursor.getInt(offset + 4));
    }

    @Override
    protected final Long updateKeyAfterInsert(Comment entity, long rowId) {
        // Called after an insert with the new row id, so the caller's object gains its key; the
        // first insert into a freshly created table gives id 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Comment entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Comment entity) {
        // entity must not be null here, unlike getKey; a stored Comment always has a non-null id.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that Comment objects may be changed in place, as updateKeyAfterInsert
        // and the second readEntity do.
        return true;
    }

}
