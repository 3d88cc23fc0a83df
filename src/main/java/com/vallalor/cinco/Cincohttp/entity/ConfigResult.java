/*
 * Mirrors the loadData answer envelope; getData is the only accessor it offers.
 */
package com.vallalor.cinco.Cincohttp.entity;

/**
 * Answer of loadData: {"code":..,"msg":..,"data":{...}}.
 */
public class ConfigResult {

    private int code;
    private String msg;
    private LoadDataBean data;

    public LoadDataBean getData() {
        return data;
    }
}
