/*
 * Copies a Vow's fields into a Serializable snapshot that has getters only; later changes to the
 * source Vow are not reflected.
 */
package com.vallalor.cinco.cincoentity;

import java.io.Serializable;

/**
 * 可序列化的愿望，用于在页面间传递 Vow
 */
public class VowBean implements Serializable {

    private long id;
    private String title;
    private String startdate;
    private String enddate;
    private String backgroundimg;

    public VowBean(Vow vow) {
        // The Long id is unboxed into a long, so the Vow must already have an id, for example
        // after it has been inserted.
        this.id = vow.getId();
        this.title = vow.getTitle();
        this.startdate = vow.getStartdate();
        this.enddate = vow.getEnddate();
        this.backgroundimg = vow.getBackgroundimg();
    }

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getStartdate() {
        return startdate;
    }

    public String getEnddate() {
        return enddate;
    }

    public String getBackgroundimg() {
        return backgroundimg;
    }
}
