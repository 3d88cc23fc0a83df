/*
 * Maps Conversation objects to rows of the CONVERSATION table through the hooks greenDAO's
 * AbstractDao calls: bindValues fills insert and update statements, readKey and both readEntity
 * forms read cursor columns, and updateKeyAfterInsert copies the new row id into the object. The
 * six columns keep one order across the Properties ordinals, the CREATE TABLE text, the 1-based
 * bind indexes and the cursor offsets, so adding or moving a field means changing all four
 * together.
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
 * DAO for table "CONVERSATION".
 */
public class ConversationDao extends AbstractDao<Conversation, Long> {

    public static final String TABLENAME = "CONVERSATION";

    /**
     * Properties of entity Conversation.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 is the cursor offset of the key; the id field maps to the column _id and is
         * the primary key.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property Time = new Property(1, String.class, "time", false, "TIME");
        public final static Property Headurl = new Property(2, String.class, "headurl", false, "HEADURL");
        public final static Property Wish = new Property(3, String.class, "wish", false, "WISH");
        public final static Property Nick = new Property(4, String.class, "nick", false, "NICK");
        /**
         * Typed int.class, so it is read with getInt and never arrives as null.
         */
        public final static Property W_id = new Property(5, int.class, "w_id", false, "W_ID");
    }

    public ConversationDao(DaoConfig config) {
        super(config);
    }

    public ConversationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // With ifNotExists true, running this on an existing table does nothing instead of
        // failing.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // TIME is plain TEXT, so times are stored and sorted as strings; AUTOINCREMENT keeps
        // SQLite from reusing ids after deletions.
        db.execSQL("CREATE TABLE " + constraint + "\"CONVERSATION\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "\"TIME\" TEXT," + // 1: time
                "\"HEADURL\" TEXT," + // 2: headurl
                "\"WISH\" TEXT," + // 3: wish
                "\"NICK\" TEXT," + // 4: nick
                "\"W_ID\" INTEGER NOT NULL);"); // 5: w_id
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, dropping a missing table is not an error.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"CONVERSATION\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, Conversation entity) {
        // Clearing first matters because null fields are skipped below; without it a value from an
        // earlier entity would stay bound at that index.
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            // Bind indexes run from 1, one above the ordinals, so id goes to 1 and w_id to 6; a
            // null id leaves NULL, letting SQLite choose the key on insert.
            stmt.bindLong(1, id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String wish = entity.getWish();
        if (wish != null) {
            stmt.bindString(4, wish);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }

        // Always bound, because W_ID is NOT NULL.
        stmt.bindLong(6, entity.getW_id());
    }

    /**
     * Mirrors the DatabaseStatement version for the platform statement type; any change to one
     * must be made to the other.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, Conversation entity) {
        stmt.clearBindings();

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }

        String time = entity.getTime();
        if (time != null) {
            stmt.bindString(2, time);
        }

        String headurl = entity.getHeadurl();
        if (headurl != null) {
            stmt.bindString(3, headurl);
        }

        String wish = entity.getWish();
        if (wish != null) {
            stmt.bindString(4, wish);
        }

        String nick = entity.getNick();
        if (nick != null) {
            stmt.bindString(5, nick);
        }

        stmt.bindLong(6, entity.getW_id());
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the cursor index of this entity's first column, which lets the same code read
        // rows placed after other columns; the key sits at offset + 0.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public Conversation readEntity(Cursor cursor, int offset) {
        // Example: at offset 0 the row (7, '10:30', NULL, 'w', 'n1', 2) becomes Conversation(7L,
        // "10:30", null, "w", "n1", 2); a NULL text column stays null rather than becoming empty.
        Conversation entity = new Conversation( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1), // time
            cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // headurl
            cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // wish
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // nick
            cursor.getInt(offset + 5) // w_id
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, Conversation entity, int offset) {
        // Overwrites every field of an existing Conversation, id included, using the same offsets
        // as the constructor form.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setTime(cursor.isNull(offset + 1) ? null : cursor.getString(offset + 1));
        entity.setHeadurl(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setWish(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setNick(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setW_id(cursor.getInt(offset + 5));
    }

    @Override
    protected final Long updateKeyAfterInsert(Conversation entity, long rowId) {
        // Runs after an insert with the row id SQLite assigned, so the caller's object now has its
        // key; the first insert into a freshly created table gets 1.
        entity.setId(rowId);
        return rowId;
    }

    @Override
    public Long getKey(Conversation entity) {
        // A null entity gives a null key instead of throwing.
        if(entity != null) {
            return entity.getId();
        } else {
            return null;
        }
    }

    @Override
    public boolean hasKey(Conversation entity) {
        // entity must not be null here, unlike getKey; an object is stored once its id is set.
        return entity.getId() != null;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        // Tells AbstractDao that Conversation objects may be changed in place, as
        // updateKeyAfterInsert and the second readEntity do.
        return true;
    }

}
