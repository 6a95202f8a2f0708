/*
 * Parses a device reply frame into a string-keyed map, and also holds a frame's raw bytes, command
 * type, transport type, sid and oid through plain accessors that the parser never touches.
 * analyMacVersion accepts only frames whose first byte is 0xd2. It then picks the payload layout
 * from the byte at index 2: a MAC address, three version triplets or a customer name. The map's
 * "key" entry ("0", "1" or "2") tells the caller which layout was found. An empty map means the
 * header or type did not match or the frame was too short for that layout.
 */
package com.belnolix.oneblekit.Common.Protocol;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;

import java.util.HashMap;
import java.util.Map;

/** @hide */
public class OBKAnalyValues {

    private final static String TAG = OBKAnalyValues.class.getSimpleName();

    private byte[] valueData;          //原始值
    private OBKBleCmdType cmdType;     //指令类型
    private OBKBleTransType transType; //通信方式
    private int sidNumber;
    private int oidNumber;


    /**
     * Reads valuedata[0] and valuedata[2] before any length check, so the array must hold at least
     * three bytes. Each branch then checks its own minimum length and leaves the map empty when it
     * is not met.
     */
    public Map<String, Object> analyMacVersion(byte[] valuedata) {
        Map<String, Object> returnMap = new HashMap<>();
        if ((valuedata[0] & 0xff) == 0xd2) {
            switch (valuedata[2] & 0xff) {
                case 0x80://mac地址
                {
                    // Bytes 4 to 9 become twelve uppercase hex digits, each byte padded to two
                    // digits, so the check demands at least 11 bytes.
                    if (valuedata.length > 10) {
                        String macString = "";
                        String macStringOTA = "";
                        for (int iy = 4; iy < 10; iy++) {
                            int macVal = valuedata[iy] & 0xff;
                            String macNum = Integer.toHexString(valuedata[iy] & 0xff);
                            if (macNum.length() == 1) {
                                macNum = "0" + macNum;
                            }
                            macString = macString.concat(macNum);
                            // The OTA MAC equals the normal MAC with only the last byte
                            // incremented, wrapping with no carry into byte 8: a last byte of 0x3f
                            // gives "40", and 0xff gives "00".
                            if (iy == 9) {
                                //+1
                                if (macVal == 255) {
                                    macVal = 0;
                                } else {
                                    macVal = macVal + 1;
                                }

                                macNum = Integer.toHexString(macVal & 0xff);
                                if (macNum.length() == 1) {
                                    macNum = "0" + macNum;
                                }
                                macStringOTA = macStringOTA.concat(macNum);
                            } else {
                                macStringOTA = macStringOTA.concat(macNum);
                            }
                        }

                        returnMap.put("key", "0");
                        returnMap.put("macString", macString.toUpperCase());
                        returnMap.put("OTAMacString", macStringOTA.toUpperCase());
                    }
                }
                break;
                case 0x81://版本信息
                {
                    // Bytes 4-6, 7-9 and 10-12 are read as unsigned decimal triplets, so 13 bytes
                    // are needed; bytes 1, 2, 3 give "V1.2.3".
                    if (valuedata.length > 12) {
                        returnMap.put("key", "1");
                        for (int iy = 0; iy < 3; iy++) {
                            int high = valuedata[iy * 3 + 4] & 0xff;
                            int middle = valuedata[iy * 3 + 5] & 0xff;
                            int small = valuedata[iy * 3 + 6] & 0xff;
                            String versionString = "V" + String.valueOf(high) + "." + String.valueOf(middle) + "." + String.valueOf(small);
                            if (iy == 0) {
                                returnMap.put("hardwareVersion", versionString);
                            } else if (iy == 1) {
                                returnMap.put("firmwareVersion", versionString);
                            } else if (iy == 2) {
                                returnMap.put("softwareVersion", versionString);
                            }
                        }
                    }
                }
                break;
                case 0x82://customer name
                {
                    // Copies bytes 3 through length-2, exactly length-4 bytes, so the final byte
                    // is left out and a 5-byte frame yields a one-byte name. The bytes are decoded
                    // with the platform default charset.
                    if (valuedata.length >= 5) {
                        returnMap.put("key", "2");
                        byte[] customerName = new byte[valuedata.length - 4];
                        int index = 0;
                        for (int iy = 3; iy < valuedata.length - 1; iy++) {
                            customerName[index] = valuedata[iy];
                            index++;
                        }
                        returnMap.put("customerName", new String(customerName));
                    }
                }
            }
        }
        return returnMap;
    }

    public OBKBleCmdType getCmdType() {
        return cmdType;
    }

    public int getOidNumber() {
        return oidNumber;
    }

    public int getSidNumber() {
        return sidNumber;
    }

    public OBKBleTransType getTransType() {
        return transType;
    }

    public byte[] getValueData() {
        return valueData;
    }

    public void setCmdType(OBKBleCmdType cmdType) {
        this.cmdType = cmdType;
    }

    public void setOidNumber(int oidNumber) {
        this.oidNumber = oidNumber;
    }

    public void setSidNumber(int sidNumber) {
        this.sidNumber = sidNumber;
    }

    public void setTransType(OBKBleTransType transType) {
        this.transType = transType;
    }

    public void setValueData(byte[] valueData) {
        this.valueData = valueData;
    }
}
