/*
 * Reassembles notification chunks arriving on three characteristics into whole packets and decodes
 * them into sweat-device results. receiveBleData picks one of three byte buffers by the
 * characteristic's UUID. Each chunk's package status (whole, start, center or end) decides whether
 * appendDataValue resets, extends or finishes that buffer. A finished packet goes to
 * analyticalData, which unwraps and CRC-checks it, then maps its oid to a protobuf message for the
 * callback. The buffers are plain instance state, so the chunks of one packet must be fed in
 * order; interleaved calls for the same characteristic would mix their bytes.
 */
package com.belnolix.oneblekit.Sweat.Protocol.Analytical;

import android.bluetooth.BluetoothGattCharacteristic;
import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBlePackageStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Sweat.Class.SW200;

import java.util.UUID;

import com.google.protobuf.InvalidProtocolBufferException;

public class OBKSweatAnalytical {
    private static final String TAG = OBKSweatAnalytical.class.getSimpleName();
    
    /**
     * Receives both the per-frame acknowledgement and the decoded results; analyticalData calls it
     * without a null check, so it must be set.
     */
    private OBKSweatAnalyticalCallback m_sweatAnalyticalCallback;

    public OBKSweatAnalytical(OBKSweatAnalyticalCallback callback) {
        m_sweatAnalyticalCallback = callback;
    }

    /**
     * Byte cap for each accumulator: once a buffer grows past it, it is emptied, e.g. 2000 held
     * plus a 100-byte chunk gives 2100 > 2048 and both are dropped. These fields are public and
     * non-final, so callers may change them.
     */
    public int BUFER_SWEAT_GET = 2048;
    public int BUFER_SWEAT_POST = 2048;
    public int BUFER_SWEAT_PUSH = 2048;

    /**
     * One accumulator per characteristic; each starts empty and is replaced by a new array on
     * every append rather than grown in place.
     */
    private byte[] m_getDataBufer = new byte[0];
    private byte[] m_postDataBufer = new byte[0];
    private byte[] m_pushDataBufer = new byte[0];
    /**
     * Written only by appendByte, which replaces it with a fresh concatenation on each call.
     */
    private byte[] m_fileData = new byte[0];

    /**
     * Oid codes matched in analyticalData and passed back as the second argument of
     * analyticalResult; 65536 is reported in place of an oid when a packet fails its CRC check.
     */
    public static int SweatResultDeviceInfo = 1;  //获取设备信息
    public static int SweatResultHardStatus = 10006;//设备硬件信息
    public static int SweatResultPairCode = 10011;//配对状态
    public static int SweatResultDeviceStatus = 10013;//设备工作状态
    public static int SweatResultRecordStatus = 10016;//设备数据存储状态
    public static int SweatResultRecordData = 10017;//设备数据
    public static int SweatResultRecordOver = 10018;//数据传递完成
    public static int SweatResultSetCallback = 10020;//设置回应
    public static int SweatResultErrorCode = 10021;//错误回调
    public static int SweatResultCheckNoError = 65536;//校验信息


    /**
     * 数据解析
     * @param data
     */
    private void analyticalData(byte[] data) {

        // The packet is first unwrapped by baleCmdData, then run through translationData, and the
        // CRC is checked on the result of both steps, so this order must be kept.
        byte[] valueData = OBKBleTools.baleCmdData(data, false);
        
        byte[]null_data = OBKBleTools.translationData(valueData, false);

        if (OBKBleTools.isCRCCheckSucceed(null_data)) {
            // Splits the checked bytes into the oid used for dispatch below and the payload handed
            // to the protobuf parsers.
            OBKAnalyValues analyValues = OBKBleTools.getValueData(null_data);

            Log.e(TAG, "analyticalData------oid:" + analyValues.getOidNumber());

            // The ack goes out for every CRC-valid packet, before dispatch and whether or not the
            // oid is known or its payload parses.
            m_sweatAnalyticalCallback.receiveDataAck(analyValues);
            
            {
                try {
                    // Oid is compared against each result code in turn; an oid matching none of
                    // them gets only the ack above.
                    if (analyValues.getOidNumber() == SweatResultDeviceInfo) {
                        FitcareBle.FCDeviceInfo deviceInfo = FitcareBle.FCDeviceInfo.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(deviceInfo, SweatResultDeviceInfo);
                    }
                    //get DeviceHardInfo==10006
                    else if (analyValues.getOidNumber() == SweatResultHardStatus) {
                        SW200.HardwareStatusGetRsp hardStatusGetRsp = SW200.HardwareStatusGetRsp.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(hardStatusGetRsp, SweatResultHardStatus);
                    }
                    else if (analyValues.getOidNumber() == SweatResultPairCode) {
                        SW200.PairCodeMatchRsp pairCodeMatchRsp = SW200.PairCodeMatchRsp.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(pairCodeMatchRsp, SweatResultPairCode);
                    }
                    else if (analyValues.getOidNumber() == SweatResultDeviceStatus) {
                        SW200.DeviceStatusGetRsp deviceStatusGetRsp = SW200.DeviceStatusGetRsp.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(deviceStatusGetRsp, SweatResultDeviceStatus);
                    }
                    else if (analyValues.getOidNumber() == SweatResultRecordStatus) {
                        SW200.RecordGetRsp recordGetRsp = SW200.RecordGetRsp.parseFrom(analyValues.getValueData());
                        // A record-status reply is forwarded only when getIsExist() is false;
                        // replies reporting true end here.
                        if (!recordGetRsp.getIsExist()) {
                            m_sweatAnalyticalCallback.analyticalResult(recordGetRsp, SweatResultRecordStatus);
                        }
                    }
                    else if (analyValues.getOidNumber() == SweatResultRecordData) {
                        SW200.RecordInfos recordInfos = SW200.RecordInfos.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(recordInfos, SweatResultRecordData);
                    }
                    //传输完成：10018
                    else if (analyValues.getOidNumber() == SweatResultRecordOver) {
                        // Transfer completion has no payload to parse, so Boolean.TRUE stands in
                        // for the message object.
                        m_sweatAnalyticalCallback.analyticalResult(Boolean.TRUE, SweatResultRecordOver);
                    }
                    else if (analyValues.getOidNumber() == SweatResultSetCallback) {
                        SW200.AppCmdOpResult cmdOpResult = SW200.AppCmdOpResult.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(cmdOpResult, SweatResultSetCallback);
                    }
                    else if (analyValues.getOidNumber() == SweatResultErrorCode) {
                        SW200.DeviceErrCode deviceErrCode = SW200.DeviceErrCode.parseFrom(analyValues.getValueData());
                        m_sweatAnalyticalCallback.analyticalResult(deviceErrCode, SweatResultErrorCode);
                    }
                }
                catch (InvalidProtocolBufferException e) {
                    // A payload that fails to parse is only printed; the callback gets no
                    // analyticalResult for it, although the ack was already sent.
                    e.printStackTrace();
                }
            }
        }
        else {
            // On a CRC failure the callback gets null with the check-error code, and no ack is
            // sent.
            m_sweatAnalyticalCallback.analyticalResult(null, SweatResultCheckNoError);
            Log.e(TAG, "Check Number is error !!!");
        }
    }


    /**
     * 拼装字节数组
     * @param first_byte
     * @param last_byte
     */
    private void appendByte(byte[] first_byte, byte[]last_byte) {

        // Result holds first_byte then last_byte, e.g. lengths 3 and 2 give a 5-byte array with
        // last_byte starting at index 3.
        m_fileData = new byte[first_byte.length + last_byte.length];

        int k = 0;

        for(int i = 0; i < first_byte.length; i++) {
            m_fileData[k] = first_byte[i];
            k++;
        }

        for(int i = 0; i < last_byte.length; i++) {
            m_fileData[k] = last_byte[i];
            k++;
        }
    }

    /**
     * 蓝牙回应数据
     * @param data
     * @param cmdType
     */
    private void appendDataValue(byte[]data, OBKBleCmdType cmdType) {

        // Each branch copies the held bytes and then the new chunk into an array of their summed
        // length, e.g. 20 held plus 20 incoming gives 40; a cmdType matching none of the three
        // branches changes nothing.
        if (cmdType == OBKBleCmdType.BleCmdTypeGet) {
            int len = m_getDataBufer.length + data.length;
            byte[]temp_data = new byte[len];

            int k = 0;

            for (int i = 0; i< m_getDataBufer.length; i++) {
                temp_data[k] = m_getDataBufer[i];
                k++;
            }

            for (int i = 0; i< data.length; i++) {
                temp_data[k] = data[i];
                k++;
            }

            byte []null_data = new byte[len];

            m_getDataBufer = temp_data;

            // Overflow empties the buffer, so a packet longer than the cap never completes; its
            // later end chunk is checked against only the bytes appended since the reset.
            if (m_getDataBufer.length > BUFER_SWEAT_GET) {
                m_getDataBufer = new byte[0];
            }
        }
        else if (cmdType == OBKBleCmdType.BleCmdTypePost) {

            int len = m_postDataBufer.length + data.length;
            byte[]temp_data = new byte[len];

            int k = 0;

            for (int i = 0; i< m_postDataBufer.length; i++) {
                temp_data[k] = m_postDataBufer[i];
                k++;
            }

            for (int i = 0; i< data.length; i++) {
                temp_data[k] = data[i];
                k++;
            }

            byte []null_data = new byte[len];

            m_postDataBufer = temp_data;

            if (m_postDataBufer.length > BUFER_SWEAT_POST) {
                m_postDataBufer = new byte[0];
            }
        }
        else if (cmdType == OBKBleCmdType.BleCmdTypePush) {
            int len = m_pushDataBufer.length + data.length;
            byte []temp_data = new byte[len];

            int k = 0;

            for (int i = 0; i< m_pushDataBufer.length; i++) {
                temp_data[k] = m_pushDataBufer[i];
                k++;
            }

            for (int i = 0; i< data.length; i++) {
                temp_data[k] = data[i];
                k++;
            }

            byte []null_data = new byte[len];

            m_pushDataBufer = temp_data;

            if (m_pushDataBufer.length > BUFER_SWEAT_PUSH) {
                m_pushDataBufer = new byte[0];
            }

        }
    }


    //接收蓝牙返回的数据
    public void receiveBleData(BluetoothGattCharacteristic characteristic) {

        // The characteristic's current value is read once and used as this chunk for every branch
        // below.
        byte[] notifyIndData = characteristic.getValue();

        // UUID selects which buffer the chunk belongs to; notifications from any other
        // characteristic are ignored.
        if (characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_GET))) {

            OBKBlePackageStatus status = OBKBleTools.getPackageStatus(notifyIndData);

            // A self-contained packet: the buffer is cleared first so leftovers from an unfinished
            // packet are not prefixed to it.
            if (status == OBKBlePackageStatus.BlePackageOK) {
                m_getDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypeGet);

                // The buffer is not cleared after decoding; the next whole or start chunk clears
                // it.
                analyticalData(m_getDataBufer);
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageStart) {
                // A start chunk discards any unfinished earlier packet and begins a new one.
                m_getDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypeGet);

            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageEnd) {
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypeGet);

                // Status is recomputed over the whole assembled buffer, so start, center and end
                // chunks together must read as one complete package; if, say, the start chunk was
                // missed, the buffer is discarded instead.
                OBKBlePackageStatus achiStatus = OBKBleTools.getPackageStatus(m_getDataBufer);

                if(achiStatus == OBKBlePackageStatus.BlePackageOK) {
                    analyticalData(m_getDataBufer);
                }
                else {
                    m_getDataBufer = new byte[0];
                }
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageCenter) {
                // A center chunk only appends; without a preceding start it joins whatever the
                // buffer already holds.
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypeGet);
            }
        }
        else if(characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_POST))) {

            // Same chunk handling as the GET branch, applied to the POST buffer and cap.
            OBKBlePackageStatus status = OBKBleTools.getPackageStatus(notifyIndData);

            if (status == OBKBlePackageStatus.BlePackageOK) {
                m_postDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePost);

                analyticalData(m_postDataBufer);
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageStart) {
                m_postDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePost);

            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageEnd) {
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePost);

                // Completeness is judged on the assembled POST buffer, not on the final chunk
                // alone.
                OBKBlePackageStatus achiStatus = OBKBleTools.getPackageStatus(m_postDataBufer);

                if(achiStatus == OBKBlePackageStatus.BlePackageOK) {
                    analyticalData(m_postDataBufer);
                }
                else {
                    m_postDataBufer = new byte[0];
                }
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageCenter) {
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePost);
            }
        }
        else if(characteristic.getUuid().equals(UUID.fromString(OBKBleUuids.UUID_COMMON_PUSH))) {

            // Same chunk handling again for the PUSH buffer and cap.
            OBKBlePackageStatus status = OBKBleTools.getPackageStatus(notifyIndData);

            if (status == OBKBlePackageStatus.BlePackageOK) {
                m_pushDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePush);

                analyticalData(m_pushDataBufer);
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageStart) {
                m_pushDataBufer = new byte[0];

                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePush);
                
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageEnd) {
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePush);

                // Completeness is judged on the assembled PUSH buffer; anything not reading as a
                // whole package is dropped.
                OBKBlePackageStatus achiStatus = OBKBleTools.getPackageStatus(m_pushDataBufer);

                if(achiStatus == OBKBlePackageStatus.BlePackageOK) {
                    analyticalData(m_pushDataBufer);
                }
                else {
                    m_pushDataBufer = new byte[0];
                }
            }
            else if(OBKBleTools.getPackageStatus(notifyIndData) == OBKBlePackageStatus.BlePackageCenter) {
                appendDataValue(notifyIndData, OBKBleCmdType.BleCmdTypePush);
            }
        }
    }

}
