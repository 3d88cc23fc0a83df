/*
 * Reads the wlan0 hardware address through java.net and formats it as colon-separated hex.
 */
package com.vallalor.cinco.utils;

import android.content.Context;

import java.net.NetworkInterface;
import java.net.SocketException;

public class SystemUtil {

    // The Wi-Fi MAC of wlan0, or 02:00:00:00:00:00 when it cannot be read.
    public static String getMacAddress(Context context) {
        try {
            NetworkInterface wlan = NetworkInterface.getByName("wlan0");
            if (wlan != null && wlan.getHardwareAddress() != null) {
                StringBuilder mac = new StringBuilder();
                for (byte b : wlan.getHardwareAddress()) {
                    if (mac.length() > 0) {
                        mac.append(':');
                    }
                    // For %x the Formatter treats a negative byte as unsigned, so 0xAB prints as
                    // ab, and %02 pads to two digits: bytes 0x00, 0x1A and 0xFF give 00:1a:ff.
                    mac.append(String.format("%02x", b));
                }
                return mac.toString();
            }
        } catch (SocketException e) {
            e.printStackTrace();
        }
        return "02:00:00:00:00:00";
    }
}
