/*
 * Holds a user id, sex, age, face string and nick with getters only; nothing shown here assigns
 * the fields, so a fresh instance reports 0 and null.
 */
package com.vallalor.cinco.cincoentity;

public class MyUser {

    private long userId;
    private int sex;
    private int age;
    private String face;
    private String nick;

    public long getUserId() {
        return userId;
    }

    public int getSex() {
        return sex;
    }

    public int getAge() {
        return age;
    }

    public String getFace() {
        return face;
    }

    public String getNick() {
        return nick;
    }
}
