/*
 * Holds a like count, a comment count and a text, with getters only and no setter or constructor
 * that assigns them.
 */
package com.vallalor.cinco.cincoentity;

public class MyCircle {

    private long likes;
    private long comments;
    private String content;

    public long getLikes() {
        return likes;
    }

    public long getComments() {
        return comments;
    }

    public String getContent() {
        return content;
    }
}
