/*
 * A row of the CONVERSATION table as ConversationDao maps it: id is null until insert, time is
 * kept as plain text just as the table stores it, and w_id is a required integer.
 */
package com.vallalor.cinco.cincoentity;

public class Conversation {

    /**
     * Boxed so that null means not yet stored; on insert the database then assigns the key, which
     * ConversationDao copies back.
     */
    private Long id;
    private String time;
    private String headurl;
    private String wish;
    private String nick;
    /**
     * A primitive, so it is never null and fits the NOT NULL W_ID column, defaulting to 0 when
     * unset.
     */
    private int w_id;

    public Conversation(Long id, String time, String headurl, String wish, String nick, int w_id) {
        this.id = id;
        this.time = time;
        this.headurl = headurl;
        this.wish = wish;
        this.nick = nick;
        this.w_id = w_id;
    }

    /**
     * Leaves every field at its default: null id, time and other strings, w_id 0.
     */
    public Conversation() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTime() {
        return this.time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getWish() {
        return this.wish;
    }

    public void setWish(String wish) {
        this.wish = wish;
    }

    public String getNick() {
        return this.nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public int getW_id() {
        return this.w_id;
    }

    public void setW_id(int w_id) {
        this.w_id = w_id;
    }
}
