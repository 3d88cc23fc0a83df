/*
 * Callback with no arguments, fired by the vow row's remove icon.
 */
package com.vallalor.cinco.cincoadapter;

public interface OnItemClickListener {

    void OnClick();
}
