/*
 * Serializable display form of a wish, built either from all eight values or from a stored Wish;
 * being Serializable lets it travel in an Intent or Bundle.
 */
package com.vallalor.cinco.cincoentity;

import java.io.Serializable;

/**
 * 心愿树上的一条心愿
 */
public class WishTree implements Serializable {

    private String context;
    private int sex;
    private int age;
    private int likes;
    private int comments;
    private int id;
    private String face;
    private String nick;

    public WishTree(String context, int sex, int age, int likes, int comments, int id, String face, String nick) {
        this.context = context;
        this.sex = sex;
        this.age = age;
        this.likes = likes;
        this.comments = comments;
        this.id = id;
        this.face = face;
        this.nick = nick;
    }

    /**
     * Takes w_id as id, not the database key, and renames likenum and commentnum to likes and
     * comments. face and nick stay null because Wish has neither.
     */
    public WishTree(Wish wish) {
        this.context = wish.getContext();
        this.sex = wish.getSex();
        this.age = wish.getAge();
        this.likes = wish.getLikenum();
        this.comments = wish.getCommentnum();
        this.id = wish.getW_id();
    }

    public String getContext() {
        return context;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public int getLikes() {
        return likes;
    }

    public int getComments() {
        return comments;
    }

    public int getId() {
        return id;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }
}
