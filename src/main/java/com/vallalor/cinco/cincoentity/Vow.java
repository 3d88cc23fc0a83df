/*
 * Plain entity behind the VOW table, mapped by VowDao and copied into VowBean when it has to be
 * passed around in serialized form. The five-argument constructor takes values in column order and
 * is the one the DAO uses when loading a row; the empty constructor leaves every field null.
 */
package com.vallalor.cinco.cincoentity;

public class Vow {

    /**
     * Stays null until the row is inserted; the DAO then stores the generated row id here.
     */
    private Long id;
    private String title;
    private String startdate;
    private String enddate;
    private String backgroundimg;

    public Vow(Long id, String title, String startdate, String enddate, String backgroundimg) {
        this.id = id;
        this.title = title;
        this.startdate = startdate;
        this.enddate = enddate;
        this.backgroundimg = backgroundimg;
    }

    public Vow() {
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

    public String getStartdate() {
        return this.startdate;
    }

    public void setStartdate(String startdate) {
        this.startdate = startdate;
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
