/*
 * Plain entity behind the REALIZE_VOW table, read and written by RealizeVowDao. The four-argument
 * constructor takes values in column order and is the one the DAO uses when loading a row; the
 * empty constructor leaves every field null.
 */
package com.vallalor.cinco.cincoentity;

public class RealizeVow {

    /**
     * Stays null until the row is inserted; the DAO then stores the generated row id here.
     */
    private Long id;
    private String title;
    private String enddate;
    private String backgroundimg;

    public RealizeVow(Long id, String title, String enddate, String backgroundimg) {
        this.id = id;
        this.title = title;
        this.enddate = enddate;
        this.backgroundimg = backgroundimg;
    }

    public RealizeVow() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getEnddate() {
        return this.enddate;
    }

    public void setEnddate(String enddate) {
        this.enddate = enddate;
    }

    public String getBackgroundimg() {
        return this.backgroundimg;
    }

    public void setBackgroundimg(String backgroundimg) {
        this.backgroundimg = backgroundimg;
    }
}
