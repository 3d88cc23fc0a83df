/*
 * Exposes the five loadData config values through getters only; toString prints all five, with the
 * two strings quoted.
 */
package com.vallalor.cinco.Cincohttp.entity;

/**
 * App config from loadData. backState 1 offers an update, forceState 0 lets it be skipped,
 * backFace is the update dialog's picture and face the update package's address.
 */
public class LoadDataBean {

    private long uniqueId;
    private int backState;
    private int forceState;
    private String backFace;
    private String face;

    public long getUniqueId() {
        return uniqueId;
    }

    public int getBackState() {
        return backState;
    }

    public int getForceState() {
        return forceState;
    }

    public String getBackFace() {
        return backFace;
    }

    public String getFace() {
        return face;
    }

    @Override
    public String toString() {
        // A null string prints as 'null' inside the quotes.
        return "LoadDataBean{uniqueId=" + uniqueId + ", backState=" + backState + ", forceState=" + forceState
                + ", backFace='" + backFace + "', face='" + face + "'}";
    }
}
