/*
 * Holds the code, message and data text that NetWorkCallBack parses from one answer and hands to
 * its listener; there code 0 means success and -1 a transport or decoding error.
 */
package com.vallalor.cinco.Cincohttp;

/**
 * A decoded API answer; data is the JSON text of its "data".
 */
public class NetWordResult {

    private int code;
    private String msg;
    private String data;

    public NetWordResult(int code, String msg, String data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
