/*
 * Plain data object for one row of the WISH table: WishDao builds it from a cursor through the
 * seven-argument constructor or fills an existing one through the setters, and reads it back
 * through the getters when binding insert or update statements. WishTree copies it into its own
 * display form.
 */
package com.vallalor.cinco.cincoentity;

public class Wish {

    /**
     * Database key, null until WishDao.updateKeyAfterInsert stores the row id; while it is null
     * the insert binds no key and SQLite assigns one.
     */
    private Long id;
    /**
     * Kept apart from id; WishTree takes this value, not id, as its own id.
     */
    private int w_id;
    private int age;
    private int commentnum;
    private int likenum;
    private int sex;
    private String context;

    public Wish(Long id, int w_id, int age, int commentnum, int likenum, int sex, String context) {
        this.id = id;
        this.w_id = w_id;
        this.age = age;
        this.commentnum = commentnum;
        this.likenum = likenum;
        this.sex = sex;
        this.context = context;
    }

    public Wish() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public int getW_id() {
        return this.w_id;
    }

    public void setW_id(int w_id) {
        this.w_id = w_id;
    }

    public int getAge() {
        return this.age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getCommentnum() {
        return this.commentnum;
    }

    public void setCommentnum(int commentnum) {
        this.commentnum = commentnum;
    }

    public int getLikenum() {
        return this.likenum;
    }

    public void setLikenum(int likenum) {
        this.likenum = likenum;
    }

    public int getSex() {
        return this.sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getContext() {
        return this.context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
