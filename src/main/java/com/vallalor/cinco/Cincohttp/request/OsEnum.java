/*
 * Gives each platform an integer type code; ANDROID's is 1.
 */
package com.vallalor.cinco.Cincohttp.request;

public enum OsEnum {
    ANDROID(1);

    private int type;

    OsEnum(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
