/*
 * Holds one circle list entry as a MyUser and a MyCircle, exposed through getters only.
 */
package com.vallalor.cinco.cincoentity;

/**
 * 圈子列表的一项：用户和内容
 */
public class CircleListRespone {

    private MyUser userVo;
    private MyCircle circleVo;

    public MyUser getUserVo() {
        return userVo;
    }

    public MyCircle getCircleVo() {
        return circleVo;
    }
}
