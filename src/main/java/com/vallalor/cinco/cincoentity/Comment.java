/*
 * A row of the COMMENT table as CommentDao maps it: id stays null until insert, then takes the row
 * id, and w_id is stored as a required integer.
 */
package com.vallalor.cinco.cincoentity;

public class Comment {

    /**
     * Boxed so that null can mean not yet stored, which lets the database assign the key on
     * insert.
     */
    private Long id;
    private String comment;
    private String headurl;
    private String nick;
    /**
     * A primitive, so it is never null and fits the NOT NULL W_ID column, defaulting to 0 when
     * unset.
     */
    private int w_id;

    public Comment(Long id, String comment, String headurl, String nick, int w_id) {
        this.id = id;
        this.comment = comment;
        this.headurl = headurl;
        this.nick = nick;
        this.w_id = w_id;
    }

    /**
     * Leaves every field at its default: null id and strings, w_id 0.
     */
    public Comment() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getComment() {
        return this.comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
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
