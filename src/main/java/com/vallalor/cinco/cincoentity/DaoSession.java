/*
 * Builds one DAO per entity around a private copy of each DAO config from DaoMaster, so each
 * session has its own identity scope of the requested type. Entity classes are registered against
 * their DAOs so the base session can route generic calls by entity class. clear empties all six
 * caches at once.
 */
package com.vallalor.cinco.cincoentity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * One session with a DAO per entity; clear() drops the cached entities of every DAO.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig vowDaoConfig;
    private final DaoConfig realizeVowDaoConfig;
    private final DaoConfig smalltargetDaoConfig;
    private final DaoConfig wishDaoConfig;
    private final DaoConfig commentDaoConfig;
    private final DaoConfig conversationDaoConfig;

    private final VowDao vowDao;
    private final RealizeVowDao realizeVowDao;
    private final SmalltargetDao smalltargetDao;
    private final WishDao wishDao;
    private final CommentDao commentDao;
    private final ConversationDao conversationDao;

    /**
     * daoConfigMap must contain all six DAO classes; for a missing one, get returns null and the
     * clone call throws.
     */
    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The clone keeps this session's cached entities apart from other sessions made from the
        // same DaoMaster; initIdentityScope then sets the cache type, such as Session or None.
        vowDaoConfig = daoConfigMap.get(VowDao.class).clone();
        vowDaoConfig.initIdentityScope(type);

        realizeVowDaoConfig = daoConfigMap.get(RealizeVowDao.class).clone();
        realizeVowDaoConfig.initIdentityScope(type);

        smalltargetDaoConfig = daoConfigMap.get(SmalltargetDao.class).clone();
        smalltargetDaoConfig.initIdentityScope(type);

        wishDaoConfig = daoConfigMap.get(WishDao.class).clone();
        wishDaoConfig.initIdentityScope(type);

        commentDaoConfig = daoConfigMap.get(CommentDao.class).clone();
        commentDaoConfig.initIdentityScope(type);

        conversationDaoConfig = daoConfigMap.get(ConversationDao.class).clone();
        conversationDaoConfig.initIdentityScope(type);

        // The configs must be fully set up before the DAOs are built, since each DAO takes its
        // config and this session when it is constructed.
        vowDao = new VowDao(vowDaoConfig, this);
        realizeVowDao = new RealizeVowDao(realizeVowDaoConfig, this);
        smalltargetDao = new SmalltargetDao(smalltargetDaoConfig, this);
        wishDao = new WishDao(wishDaoConfig, this);
        commentDao = new CommentDao(commentDaoConfig, this);
        conversationDao = new ConversationDao(conversationDaoConfig, this);

        // Maps each entity class to its DAO, which the base session uses when it is given only an
        // entity object.
        registerDao(Vow.class, vowDao);
        registerDao(RealizeVow.class, realizeVowDao);
        registerDao(Smalltarget.class, smalltargetDao);
        registerDao(Wish.class, wishDao);
        registerDao(Comment.class, commentDao);
        registerDao(Conversation.class, conversationDao);
    }

    /**
     * Only the in-memory caches are dropped; database rows are untouched, and later loads build
     * fresh objects from the tables.
     */
    public void clear() {
        vowDaoConfig.clearIdentityScope();
        realizeVowDaoConfig.clearIdentityScope();
        smalltargetDaoConfig.clearIdentityScope();
        wishDaoConfig.clearIdentityScope();
        commentDaoConfig.clearIdentityScope();
        conversationDaoConfig.clearIdentityScope();
    }

    public VowDao getVowDao() {
        return vowDao;
    }

    public RealizeVowDao getRealizeVowDao() {
        return realizeVowDao;
    }

    public SmalltargetDao getSmalltargetDao() {
        return smalltargetDao;
    }

    public WishDao getWishDao() {
        return wishDao;
    }

    public CommentDao getCommentDao() {
        return commentDao;
    }

    public ConversationDao getConversationDao() {
        return conversationDao;
    }

}
