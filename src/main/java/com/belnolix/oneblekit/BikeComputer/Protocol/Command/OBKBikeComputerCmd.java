/*
 * Builds the outgoing command frames for the bike computer over BLE. Each builder writes its
 * two-byte OID high byte first, optionally followed by a serialized request message. It passes
 * that payload to OBKBleTools.stitchingData with a Get or Post command type, a transport type and
 * a sequence number, then cuts the resulting frame into bluetoothMTU-sized chunks. The chunks go
 * into an OBKCmdValues whose write UUID is looked up with the same command type. File data takes a
 * separate path: postFileData first splits the file into maxPacket-sized packets, each with an
 * index byte and a position flag, and returns one OBKCmdValues per packet, each with its own
 * sequence number. Both sizes are instance state that is read when a command is built, so they
 * must be set before building.
 */
package com.belnolix.oneblekit.BikeComputer.Protocol.Command;

import android.util.Log;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Devices.OBKDeviceUuidType;
import com.belnolix.oneblekit.Common.Protocol.OBKCmdValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.belnolix.oneblekit.Running.Class.FP602;

import java.util.ArrayList;
import java.util.List;

import unnamed.CmdValuesFactory;

/**
 * Keeps per-instance framing state: the chunk size, the file packet size and the running file
 * packet index. Every builder reads whatever values were last set on this instance.
 */
public class OBKBikeComputerCmd {

    static private final String TAG = OBKBikeComputerCmd.class.getSimpleName();

    /**
     * Two-byte object identifiers. Each builder writes one as the first two bytes of its payload,
     * high byte first, and also records it in the returned OBKCmdValues through setOidNumber or
     * the factory.
     */
    public static int OidForGetDeviceInfo = 0x0001;
    public static int OidForPostUtcInfo = 0x0002;
    public static int OidForPostReset = 0x0003;
    public static int OidForGetFunction = 0x0004;
    public static int OidForGetSupport = 0x0005;

    public static int OidForGetHistory = 0x0015;
    public static int OidForGetFile = 0x0029;
    public static int OidForPostDeleteFile = 0x002A;
    public static int OidForPostFileInfo = 0x002B;
    public static int OidForReceiveFile = 0x002C;
    public static int OidForPostStopFile = 0x002D;
    public static int OidForGetFileStatus = 0x0032;
    public static int OidForGetStorage = 0x0033;
    public static int OidForGetCustomer = 0x0034;
    public static int OidForSetGPSInfo = 0x0035;
    public static int OidForGetGPSEph = 0x0036;
    public static int OidForPostStartDFU = 0x0037;
    public static int OidForMsgNotifiy = 0x0038;
    public static int OidForGetFastFileOver = 0x002E;
    public static int OidForPostFastFileResult = 0x002F;

    public static int OidForScanDevice = 0x003D;
    public static int OidForSaveDevice = 0x003E;
    public static int OidForOffDevice = 0x003F;
    public static int OidForCheckPower = 0x0040;
    public static int OidForResultPower = 0x0041;
    public static int OidForEditPermission = 0x0043;
    public static int OidForCheckPermission = 0x0042;
    public static int OidForBindSensor = 0x0044;

    /**
     * This is the only OID here whose high byte is nonzero: 0x2711 / 256 = 0x27 and 0x2711 % 256 =
     * 0x11, so the payload starts 0x27 0x11.
     */
    public static int OidForRunStart = 0x2711;
    public static int OidForRunInfo = 0x2710;

    public static int OidForTestCmd =0x00FF;

    //MAX packet length  for file
    private int maxPacket = 128;
    /**
     * Number of bytes per BLE write. Every stitched frame is cut into chunks of at most this many
     * bytes, with a default of 20. It must be positive because it is used as a divisor.
     */
    private int bluetoothMTU = 20;
    // index for file packet
    private int m_filePacketIndex = 0;

    /**
     * Returns the number of file bytes carried in each packet built by postFileData. The two
     * header bytes are not counted in this value.
     */
    public int getMaxPacket() {
        return maxPacket;
    }

    /**
     * Takes effect on the next postFileData call. A value of zero makes the division in
     * postFileData throw ArithmeticException. A negative value makes the packet count negative, so
     * no packets are built.
     */
    public void setMaxPacket(int maxPacket) {
        this.maxPacket = maxPacket;
    }

    public int getBluetoothMTU() {
        return this.bluetoothMTU;
    }

    /**
     * Read each time a frame is split, so commands built earlier keep their old chunk sizes. Zero
     * makes getCmdList and postFileData throw on the division.
     */
    public void setBluetoothMTU(int bluetoothMTU) {
        this.bluetoothMTU = bluetoothMTU;
    }

    /**
     * Wraps from 255 back to 0 so the index always fits the single header byte, for example 254,
     * 255, 0, 1. postFileData calls it once after each packet it builds.
     */
    public void addFilePacketIndex(){
        if(m_filePacketIndex == 255)
            m_filePacketIndex = 0;
        else
            m_filePacketIndex = m_filePacketIndex + 1;
    }

    /**
     * Splits a stitched frame into consecutive chunks of bluetoothMTU bytes, with a shorter last
     * chunk for any remainder. With MTU 20, a 45-byte frame gives chunks of 20, 20 and 5 bytes,
     * and a 40-byte frame gives two 20-byte chunks. An empty frame gives an empty list.
     */
    public List<byte[]> getCmdList(byte[] commond) {
        List<byte[]> array = new ArrayList();
        // Ceiling division: whole chunks first, then one more if any bytes remain.
        int count = commond.length / bluetoothMTU;

        if (commond.length % bluetoothMTU != 0)
            count++;

        byte[] temp;
        for (int i = 0; i < count; i++) {
            int tempCount = bluetoothMTU;
            // Only the last chunk can be short, and only when the length is not an exact multiple
            // of the MTU.
            if (i == count - 1) {
                if (commond.length % bluetoothMTU != 0)
                    tempCount = commond.length % bluetoothMTU;
            }
            temp = new byte[tempCount];
            for (int j = 0; j < tempCount; j++) {
                // Chunk i starts at byte bluetoothMTU * i of the frame, so the chunks join back
                // together in list order.
                temp[j] = commond[bluetoothMTU * i + j];
            }
            array.add(temp);
        }
        return array;
    }

    /***************************设备信息*****************************/
    //  获取设备信息
    public OBKCmdValues getDeviceInformation(int sequence) {
        // Encodes the OID high byte first: 0x0001 / 256 = 0 and 0x0001 % 256 = 1 give the bytes
        // 0x00 0x01.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetDeviceInfo / 256;
        // This clamp only acts for OIDs of 65792 or more. No constant in this class comes near
        // that, so for the values here it never changes a.
        if (a > 256) {
            a = 256;
        }
        b = OidForGetDeviceInfo % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        // With no request message, the payload is only the two OID bytes. The frame is sent as a
        // Get request tagged with the caller's sequence number.
        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        // The write UUID is looked up with the same Get type used in the frame. Only the OID,
        // sequence, UUID and chunks are passed to the factory; no request object is attached.
        return CmdValuesFactory.create(OidForGetDeviceInfo, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  获取用户信息
    public OBKCmdValues getCustomer(int sequence) {
        // Same Get-only pattern as getDeviceInformation, with OID 0x0034 encoded as 0x00 0x34.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetCustomer / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetCustomer % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetCustomer, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  search:下发搜索数据
    public OBKCmdValues postScanSensor(FitcareBle.SensorSearchReq cmd, int sequence) {
        // Posts a serialized sensor search request under OID 0x003D, encoded as 0x00 0x3D.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForScanDevice / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForScanDevice % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

         // The payload is the OID bytes followed by the serialized message. A 10-byte message
         // gives a 12-byte Conversion, with the message starting at index 2. The counter i is left
         // at 2 by the first loop and carries on through the second.
         byte[] bt = cmd.toByteArray();
         byte[] Conversion = new byte[oid.length +  bt.length];
         int i = 0;
         for(i = 0;i<oid.length;i++){
             Conversion[i] = oid[i];
         }
         for(int j = 0;j<bt.length;j++){
             Conversion[i++] = bt[j];
         }

        // Post type here, so the UUID lookup below must also use Post to match the frame.
        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        // Built by hand rather than through CmdValuesFactory so that setCmdParameter can keep the
        // original request object alongside the encoded chunks.
        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForScanDevice);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  save:下发保存请求
    public OBKCmdValues postSaveSensor(FitcareBle.SensorSaveReq cmd, int sequence) {
        // Same Post-with-message pattern as postScanSensor, using OID 0x003E and a sensor save
        // request.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForSaveDevice / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForSaveDevice % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForSaveDevice);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  sensor:下发使用请求
    public OBKCmdValues postManagerDevice(FitcareBle.SensorUsedReq cmd, int sequence) {
        // Uses OidForOffDevice (0x003F) both in the payload and as the recorded OID, even though
        // the message is a SensorUsedReq. Any reply matching must use 0x003F.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForOffDevice / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForOffDevice % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForOffDevice);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  power:校准下发
    public OBKCmdValues postCheckPower(FitcareBle.SensorPowerCalibReq cmd, int sequence) {
        // Posts the power calibration request under OID 0x0040. getPowerResult is a separate Get
        // with no payload under 0x0041.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForCheckPower / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForCheckPower % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForCheckPower);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  permission:下发请求
    public OBKCmdValues checkSensorPermission(int sequence) {
        // A Get with no payload under OID 0x0042, the same pattern as getDeviceInformation.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForCheckPermission / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForCheckPermission % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForCheckPermission, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  permission：下发请求
    public OBKCmdValues postEditPermission(FitcareBle.SensorManagePermissionReq cmd, int sequence) {
        // Posts a permission request under 0x0043. This is the Post counterpart of
        // checkSensorPermission, which uses 0x0042.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForEditPermission / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForEditPermission % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForEditPermission);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  下发utc信息
    public OBKCmdValues postUtcInfo(FitcareBle.UtcInfo cmd, int sequence) {
        // Posts the serialized UTC message under OID 0x0002. The layout is the OID bytes followed
        // by the message, as in postScanSensor.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostUtcInfo / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostUtcInfo % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForPostUtcInfo);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  下发msg-notifiy
    public OBKCmdValues postMsgNotifiy(FitcareBle.IncomingMsgInfo cmd, int sequence) {
        // Posts an incoming-message notice under OID 0x0038, encoded as 0x00 0x38, with the
        // request object kept on the result.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForMsgNotifiy / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForMsgNotifiy % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForMsgNotifiy);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  无参数应答指令
    public OBKCmdValues ackCommond(int sequence, int oid, OBKBleCmdType cmdType) {
        // An acknowledgement frame carries no payload at all, not even OID bytes. The oid argument
        // is only recorded in the returned OBKCmdValues. The transport type is Ack rather than
        // Request.
        byte[] bt = new byte[]{};
        byte[] dataArray = OBKBleTools.stitchingData(cmdType, OBKBleTransType.BleTransTypeAck, sequence, bt);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        // The UUID follows the caller's cmdType, so an ack goes out on the same write UUID kind as
        // the command it answers.
        return CmdValuesFactory.create(oid, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, cmdType),
                commond);
    }

    //  无参数指令(function)
    public OBKCmdValues getFunction(int sequence) {
        // A Get with no payload under OID 0x0004.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetFunction / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetFunction % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetFunction, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  无参数指令(power)
    public OBKCmdValues getPowerResult(int sequence) {
        // A Get with no payload under OID 0x0041.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForResultPower / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForResultPower % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForResultPower, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  no-parameter command (sensor bind status)
    public OBKCmdValues getSensorBindStatus(int sequence) {
        // Computes the two bytes directly without the clamp step. For 0x0044 this gives 0x00 0x44,
        // the same result the other builders would produce.
        byte[] oid = new byte[2];
        oid[0] = (byte) (OidForBindSensor / 256);
        oid[1] = (byte) (OidForBindSensor % 256);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForBindSensor, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  无参数指令(reset)
    public OBKCmdValues postResetDevice(int sequence) {
        // Unlike the other builders without a message, this one is a Post, and its UUID is looked
        // up with Post to match.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostReset / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostReset % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForPostReset, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost),
                commond);
    }

    /***************************文件传输*****************************/
    //  查询文件是否存在
    public OBKCmdValues getFileIsExist(FitcareBle.FileGetReq cmd, int sequence) {
        // The only builder that appends a request message to a Get rather than a Post. Both the
        // frame and the UUID lookup use BleCmdTypeGet.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetFile / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetFile % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForGetFile);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  删除文件
    public OBKCmdValues postDeleteFile(FitcareBle.FileDeleteReq cmd, int sequence) {
        // Posts a file delete request under OID 0x002A, with the request object kept on the
        // result.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostDeleteFile / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostDeleteFile % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForPostDeleteFile);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  无参数指令(stop)
    public OBKCmdValues postStopSendFile(int sequence) {
        // A Post with no payload under OID 0x002D, built through the factory.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostStopFile / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostStopFile % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForPostStopFile, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost),
                commond);
    }

    //  下发快速传输结果
    public OBKCmdValues postFastFileResult(FitcareBle.FileDirectTransResult cmd, int sequence) {
        // Posts the result message under OID 0x002F, using the same layout as postScanSensor.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostFastFileResult / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostFastFileResult % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForPostFastFileResult);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  下发文件信息
    public OBKCmdValues postSendFileInfo(FitcareBle.FileInfo cmd, int sequence) {

        // Logs the request's toString at error level before encoding it. The log call runs on
        // every call, whether or not the send later fails.
        Log.e(TAG, "postSendFileInfo --- " + cmd.toString());

        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostFileInfo / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostFileInfo % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        // Appends the serialized file info after OID 0x002B and posts it like the other message
        // builders.
        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForPostFileInfo);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  传输文件内容
    public List<OBKCmdValues> postFileData(byte[] commond, int sequence) {
        //  重新计算索引
        m_filePacketIndex = 0;
        // Later set to 2, the offset past the index byte and flag byte at the front of each
        // packet.
        int key = 0;
        List<byte[]>fileArray = new ArrayList<>();
        // Ceiling division of the file length by maxPacket. With maxPacket 128, 300 bytes gives 2
        // + 1 = 3 packets and 256 bytes gives exactly 2. An empty array gives 0, so no packets are
        // built and an empty list is returned.
        int count = commond.length / maxPacket;

        if(commond.length % maxPacket !=  0)
            count ++;

        // When the whole file fits in one packet, that packet is both first and last and gets its
        // own flag.
        if(count == 1){
            int maxLength;
            // A file of exactly maxPacket bytes has no remainder, so the packet carries maxPacket
            // bytes rather than zero. A 100-byte file carries 100.
            if(commond.length % maxPacket == 0){
                maxLength = maxPacket;
            }
            else {
                maxLength = (commond.length % maxPacket);
            }
            // Packet layout: byte 0 is the running index, byte 1 is the position flag, and the
            // data follows. A 100-byte file gives a 102-byte packet.
            byte[] array = new byte[maxLength + 2];
            array[0] = (byte)m_filePacketIndex;
            // Flag 0x03 marks a packet that is both first and last.
            array[1] = (byte)0x03;
            key = 2;
            int i = 0;
            for(i = 0;i<maxLength;i++){
                array[i + key] = commond[i];
            }
            // Advanced after each packet so the next call to postFileData starts counting from the
            // reset value of 0.
            addFilePacketIndex();
            fileArray.add(array);
        }
        else{
            //添加数据包
            for(int i = 0;i<count;i++){
                int maxLength;
                // The first of several packets is always full and carries flag 0x00.
                if(i == 0){
                    maxLength = maxPacket;
                    //组织当前数据包
                    byte[] array = new byte[maxLength + 2];
                    array[0] = (byte)m_filePacketIndex;
                    array[1] = (byte)0x00;
                    key = 2;
                    int j = 0;
                    // Copies file bytes maxPacket*i up to maxPacket*(i+1) into the packet from
                    // offset 2. For i = 0 and maxPacket 128, that is bytes 0 to 127.
                    for(j = maxPacket * i;j<maxPacket * (i+1);j++){
                        array[j+key - maxPacket *i] = commond[j];
                    }
                    addFilePacketIndex();
                    fileArray.add(array);
                }
                else if(i == count - 1){
                    if(commond.length % maxPacket ==  0){
                        maxLength = maxPacket;
                    }
                    else {
                        maxLength = (commond.length % maxPacket);
                    }
                    byte[] array = new byte[maxLength + 2];
                    array[0] = (byte)m_filePacketIndex;
                    // Flag 0x02 marks the last of several packets.
                    array[1] = (byte)0x02;
                    key = 2;
                    int j = 0;
                    for(j = maxPacket * i;j<maxPacket * i + maxLength;j++){
                        array[j+key - maxPacket *i] = commond[j];
                    }
                    addFilePacketIndex();
                    fileArray.add(array);
                }
                else {
                    // Packets between the first and the last are always full and carry flag 0x01.
                    maxLength = maxPacket;
                    //组织当前数据包
                    byte[] array = new byte[maxLength + 2];
                    array[0] = (byte)m_filePacketIndex;
                    array[1] = (byte)0x01;
                    key = 2;
                    int j = 0;
                    for(j = maxPacket * i;j<maxPacket * (i+1);j++){
                        array[j+key - maxPacket *i] = commond[j];
                    }
                    addFilePacketIndex();
                    fileArray.add(array);
                }
            }
        }
        //组织每个数据包
        List<OBKCmdValues> data = new ArrayList<>();
        // Wraps each packet as its own frame. Each gets OID 0x002C, its own sequence number and
        // its own chunk list, so each list element can be sent and acknowledged separately.
        for(int i = 0;i<fileArray.size();i++){
            List<byte[]> array = new ArrayList<>();
            byte[] fileComand = fileArray.get(i);

            // OID 0x002C encodes as 0x00 0x2C ahead of the packet header.
            byte[] oid = new byte[2];
            int b = 0;
            int a = OidForReceiveFile / 256;
            if (a > 256) {
                a = 256;
            }
            b = OidForReceiveFile % 256;

            oid[0] = (byte)(a);
            oid[1] = (byte)(b);

            // The frame payload is the two OID bytes, then the index byte, the flag byte and the
            // data. A full 128-byte packet becomes 132 bytes.
            byte[] temp = new byte[fileComand.length + oid.length];
            key = 0;
            for(int j = 0;j<oid.length;j++){
                temp[key++] = oid[j];
            }
            for(int j = 0;j<fileComand.length;j++){
                temp[key++] = fileComand[j];
            }

            // Uses the current value of sequence, which is advanced at the end of each iteration.
            // Consecutive packets therefore get consecutive sequence numbers.
            byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, temp);

            List<byte[]> fileLength = new ArrayList<>();
            // The same ceiling-division split as getCmdList, done inline. It reads bluetoothMTU at
            // this point, so every packet of one call uses the same chunk size.
            int dataLength = dataArray.length / bluetoothMTU;
            if (dataArray.length % bluetoothMTU != 0)
                dataLength = dataLength + 1;

            byte[] bleArray;
            for (int j = 0; j < dataLength; j++) {
                int Length = bluetoothMTU;
                if (j == dataLength - 1) {
                    if (dataArray.length % bluetoothMTU != 0) {
                        Length = dataArray.length % bluetoothMTU;
                    }
                }

                bleArray = new byte[Length];
                for (int k = 0; k < Length; k++) {
                    bleArray[k] = dataArray[j * bluetoothMTU + k];
                }
                fileLength.add(bleArray);
            }

            String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

            OBKCmdValues cmdValues = new OBKCmdValues();
            cmdValues.setOidNumber(OidForReceiveFile);
            cmdValues.setSidNumber(sequence);
            cmdValues.setCmdArray(fileLength);
            cmdValues.setSendUuid(sendUuid);
            // Time 20 and the file flag are set only on file packets. The other builders in this
            // class set neither.
            cmdValues.setTime(20);
            cmdValues.setFile(true);
            // The progress value is maxPacket * (i + 1), so with maxPacket 128 the packets report
            // 128, 256 and 384. The last value can exceed the file length (300 in that example).
            cmdValues.setProgressNo(maxPacket * i + maxPacket);

            //添加发送序列：每段的开始序列是0，最后一段的序列为1，中间画的为2
            if(i == 0){
                cmdValues.setMarkNumber(0);//  头
            }
            if(i == fileArray.size() - 1){
                cmdValues.setMarkNumber(1);//  尾
            }
            if(i != 0 && i != fileArray.size() - 1){
                cmdValues.setMarkNumber(2);//  中间
            }

            // Sequence numbers cycle through 0 to 15. Starting at 14, three packets get 14, 15 and
            // 0.
            sequence = sequence + 1;
            if(sequence > 15){
                sequence = 0;
            }

            data.add(cmdValues);
        }

        return data;
    }

    //  无参数指令(file status)
    public OBKCmdValues getSendFileStatus(int sequence) {
        // A Get with no payload under OID 0x0032.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetFileStatus / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetFileStatus % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetFileStatus, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  无参数指令(storage)
    public OBKCmdValues getAvailableStorage(int sequence) {
        // A Get with no payload under OID 0x0033, encoded as 0x00 0x33.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetStorage / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetStorage % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetStorage, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  无参数指令(history)
    public OBKCmdValues getHistory(int sequence) {
        // A Get with no payload under OID 0x0015, encoded as 0x00 0x15.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetHistory / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetHistory % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetHistory, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  GPS传输
    public OBKCmdValues setGpsInfo(FitcareBle.GpsPosInfo cmd, int sequence) {
        // Posts the serialized GpsPosInfo under OID 0x0035 and keeps the message on the result.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForSetGPSInfo / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForSetGPSInfo % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = cmd.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForSetGPSInfo);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(cmd);

        return cmdValues;
    }

    //  GPS星历获取
    public OBKCmdValues getGpsEph(int sequence) {
        // A Get with no payload under OID 0x0036, built through the factory.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForGetGPSEph / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForGetGPSEph % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForGetGPSEph, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }

    //  无参数指令(dfu)
    public OBKCmdValues postStartDfu(int sequence) {
        // A Post with no payload under OID 0x0037. As with postResetDevice, the UUID lookup uses
        // Post.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForPostStartDFU / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForPostStartDFU % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForPostStartDFU, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost),
                commond);
    }

    /*************************业务端***************************
                  跑步
     ***********************************************************/

    public OBKCmdValues startRunning(FP602.Running_Control_Info info, int sequence) {
        // Posts a FP602 running control message under OID 0x2711, so the payload starts 0x27 0x11.
        // The frame still goes to the bike computer write UUID.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForRunStart / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForRunStart % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] bt = info.toByteArray();
        byte[] Conversion = new byte[oid.length +  bt.length];
        int i = 0;
        for(i = 0;i<oid.length;i++){
            Conversion[i] = oid[i];
        }
        for(int j = 0;j<bt.length;j++){
            Conversion[i++] = bt[j];
        }

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypePost, OBKBleTransType.BleTransTypeRequest, sequence, Conversion);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        String sendUuid = OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypePost);

        OBKCmdValues cmdValues = new OBKCmdValues();
        cmdValues.setOidNumber(OidForRunStart);
        cmdValues.setSidNumber(sequence);
        cmdValues.setCmdArray(commond);
        cmdValues.setSendUuid(sendUuid);
        cmdValues.setCmdParameter(info);

        return cmdValues;
    }

    /*************************TEST命令***************************/
    public OBKCmdValues getTestCmd(int sequence) {
        // A Get with no payload under OID 0x00FF. The (byte) cast turns 255 into -1 in Java, but
        // the bits sent are still 0xFF.
        byte[] oid = new byte[2];
        int b = 0;
        int a = OidForTestCmd / 256;
        if (a > 256) {
            a = 256;
        }
        b = OidForTestCmd % 256;

        oid[0] = (byte)(a);
        oid[1] = (byte)(b);

        byte[] dataArray = OBKBleTools.stitchingData(OBKBleCmdType.BleCmdTypeGet, OBKBleTransType.BleTransTypeRequest, sequence, oid);
        List<byte[]> commond = new ArrayList<>();
        commond.addAll(getCmdList(dataArray));

        return CmdValuesFactory.create(OidForTestCmd, sequence,
                OBKBleUuids.getDeviceUuid(OBKBleDeviceType.BleBikeComputer, OBKDeviceUuidType.DeviceUuidWrite, OBKBleCmdType.BleCmdTypeGet),
                commond);
    }
}
