/*
 * Holds a user's name, head url, age, birthday, constellation and sex with getters and setters. It
 * is not among the entity classes registered in DaoSession, and toString prints every field for
 * logging or debugging.
 */
package com.vallalor.cinco.cincoentity;

public class User {

    private String name;
    private String headurl;
    /**
     * Kept as a String rather than a number, so any numeric check must parse it first.
     */
    private String age;
    private String birthday;
    private String constellation;
    private int sex;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHeadurl() {
        return headurl;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getConstellation() {
        return constellation;
    }

    public void setConstellation(String constellation) {
        this.constellation = constellation;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    @Override
    public String toString() {
        // String fields that are unset appear as 'null' in quotes, and sex prints as its int
        // value; for example, a fresh instance gives name='null' and sex=0.
        return "User{" +
                "name='" + name + '\'' +
                ", headurl='" + headurl + '\'' +
                ", age='" + age + '\'' +
                ", birthday='" + birthday + '\'' +
                ", constellation='" + constellation + '\'' +
                ", sex=" + sex +
                '}';
    }
}
