/*
 * Plain entity behind the SMALLTARGET table, mapped by SmalltargetDao; the three-argument
 * constructor takes values in column order.
 */
package com.vallalor.cinco.cincoentity;

public class Smalltarget {

    private Long id;
    private String smallTitle;
    /**
     * A primitive, so it is never null and defaults to 0; it is stored in the NOT NULL V_ID
     * column.
     */
    private long v_id;

    public Smalltarget(Long id, String smallTitle, long v_id) {
        this.id = id;
        this.smallTitle = smallTitle;
        this.v_id = v_id;
    }

    public Smalltarget() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getSmallTitle() {
        return this.smallTitle;
    }

    public void setSmallTitle(String smallTitle) {
        this.smallTitle = smallTitle;
    }

    public long getV_id() {
        return this.v_id;
    }

    public void setV_id(long v_id) {
        this.v_id = v_id;
    }
}
