/*
 * Plays a bike computer over the Fitcare frames: onFitcareFrame routes each request frame to
 * onRequest by its object id, which answers with reply (an ack carrying the oid and a protobuf
 * message), only acks it, or, for an id it has no case for, pushes an unsupported-object notice. A
 * file-get request starts a download: the file information goes out as a post, and only the
 * phone's ack of a post, taken from the single onAck slot, sends what follows, either the next
 * chunk or, with fastFile set, every fast packet and then the fast-over post. An upload collects
 * the data chunks after a file-information request until a chunk flagged last or only, and then
 * fileUploaded merges Setting.json, applies a sensor command file to the saved sensors, or keeps
 * the file. Sensor lists and the file list are built when asked for, from saved, from nearby (only
 * while searching) and from the FIT files held. The public fields let a test set up the device and
 * read back what the phone sent it.
 */
package stubs.device;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.BikeComputerDeviceFuncInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.CustomerInfoGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FCDeviceInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDeleteReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDirectTransResult;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileGetReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransSize;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransStatus;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileTransStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.GpsEphInfoGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.GpsPosInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.IncomingMsgInfo;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.ObjectIdNotSupportPushReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SearchType;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.PowerCalibType;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorBondStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorManagePermissionType;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorPowerCalibReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorPowerCalibStatusGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorSaveReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorSearchReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.SensorUsedReq;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.StorageGetRsp;
import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.UtcInfo;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Tools.OBKBleTools;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;

/**
 * Stands in for a bike computer: device information, functions, storage, clock, GPS, the files it
 * holds (FIT activities, Setting.json, a file list made from them) sent in chunks or on the fast
 * file path, files uploaded to it, the phone notifications it is sent, and its sensors: those in
 * range (found while searching), those it keeps (saved or bound), their settings, power-meter
 * calibration and who holds the right to manage them.
 */
public class BikeComputerDevice extends FitcareDevice {
    static final int FILE_INFO = 0x2B, FILE_DATA = 0x2C, FAST_OVER = 0x2E;
    /** Ephemeris older than this, by the device's clock, is no longer valid (seconds). */
    static final long EPH_LIFETIME = 4 * 3600;
    static final int POWER = 5;
    public static final String DEFAULT_SETTINGS = "{\"version\":\"V3\",\"tone_profile\":{\"key_tone\":true,"
            + "\"warning_tone\":false},\"unit_profile\":{\"unit\":0},\"time_profile\":{\"time_format\":24}}";

    public int devType = 3;
    public FileTransSize fileTransSize = FileTransSize.FILE_TRANS_SIZE_256;
    public String protocolVersion = "3.0";
    /** The supported functions: fast file path, full and partial notifications, new sensor management. */
    public boolean fastFile = false, notifyFull = true, notifyPart = false, sensorManageNew = true;
    public long totalStorage = 4 << 20;
    public long utc;
    public double timeZone;
    public int resets;
    public boolean dfuMode;
    /** Device time of the ephemeris it holds, 0 for none. */
    public long ephUtc;
    public GpsPosInfo position;
    /** The files it holds, by name. */
    public final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Chunks (or fast packets) of a download sent before the device stops sending; -1 never. */
    public int stallAfter = -1;
    /** Fast packets left out of the next download's first pass, sent when the phone asks for them. */
    public final Set<Integer> lostFastPackets = new HashSet<>();
    public int resentFastPackets;
    public final List<IncomingMsgInfo> notifications = new ArrayList<>();
    public final List<Sensor> nearby = new ArrayList<>();
    public final List<Sensor> saved = new ArrayList<>();
    public boolean searching, calibrating, appHoldsSensors;
    /** The rider is in the device's own sensor menu, so the app may not manage sensors. */
    public boolean deviceHoldsSensors;
    /** Offset a power-meter calibration finds. */
    public int calibValue = 14;
    /** Id of the sensor the app last asked to bind, null for none. */
    public String bindingId;

    /** A sensor: BLE by MAC or ANT+ by device id, its type (OBKNewSensorType's number) and settings. */
    public static class Sensor {
        public final boolean ble;
        public final String id;
        public final int type;
        public final String name;
        public boolean used = true, autoDetect, warning;
        public String remark;
        /** Wheel circumference in mm, crank length in tenths of a mm. */
        public int wheelsize = 2096, crankLength = 1725;

        public Sensor(boolean ble, String id, int type, String name) {
            this.ble = ble;
            this.id = id;
            this.type = type;
            this.name = name;
        }

        Sensor copy() {
            return new Sensor(ble, id, type, name);
        }

        String line() {
            return (ble ? "BLE," : "ANT,") + id + "," + type + "," + name + "\r\n";
        }

        JSONObject json() throws JSONException {
            JSONObject json = new JSONObject().put("sensor_type", type).put("used", used).put("auto_detect", autoDetect)
                    .put("wheelsize", wheelsize).put("crank_length", crankLength).put("warning", warning)
                    .put("connected", used).putOpt("remarks_name", remark);
            return ble ? json.put("ble_info", new JSONObject().put("name", name).put("addr_info", id).put("mac", id))
                    : json.put("ant_info", new JSONObject().put("dev_id", Integer.parseInt(id)).put("trans_type", 1));
        }
    }

    private int sid = -1;
    private Runnable onAck;
    private byte[] download;
    private String uploadName;
    private ByteArrayOutputStream upload;

    public BikeComputerDevice(String name, String mac) {
        super(name, mac);
        softVersion = "V2.3.0";
        maxMtu = 185;
        files.put("Setting.json", DEFAULT_SETTINGS.getBytes(StandardCharsets.UTF_8));
        files.put("20261201083000.fit", fitFile(1, 700));
        files.put("20261205171500.fit", fitFile(2, 2100));
    }

    /** A FIT activity: 14-byte header, data of the given size, and the CRC of all before it. */
    public static byte[] fitFile(long seed, int dataSize) {
        byte[] file = new byte[14 + dataSize + 2];
        new Random(seed).nextBytes(file);
        byte[] header = {14, 0x20, 0x08, 0x52, (byte) dataSize, (byte) (dataSize >> 8), 0, 0, '.', 'F', 'I', 'T'};
        System.arraycopy(header, 0, file, 0, header.length);
        byte[] crc = OBKBleTools.getCRCData(Arrays.copyOf(file, file.length - 2));
        file[file.length - 2] = crc[1];
        file[file.length - 1] = crc[0];
        return file;
    }

    public String settings() {
        return new String(files.get("Setting.json"), StandardCharsets.UTF_8);
    }

    /** The contents of a file the phone asks for; the file list is made from the FIT files. */
    protected byte[] fileBytes(String name) {
        if (name.equals("filelist.txt")) {
            StringBuilder list = new StringBuilder();
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                if (file.getKey().endsWith(".fit")) {
                    list.append(file.getKey()).append(' ').append(file.getValue().length).append("\r\n");
                }
            }
            return list.toString().getBytes(StandardCharsets.UTF_8);
        }
        List<Sensor> found = searching ? nearby : new ArrayList<>();
        if (name.equals("SensorDevice.txt") || name.equals("SensorSearch.txt")) {
            StringBuilder lines = new StringBuilder();
            for (Sensor sensor : name.equals("SensorDevice.txt") ? saved : found) {
                lines.append(sensor.line());
            }
            return lines.toString().getBytes(StandardCharsets.UTF_8);
        }
        if (name.equals("sensor_manage.json") || name.equals("sensor_search.json")) {
            JSONArray list = new JSONArray();
            try {
                for (Sensor sensor : name.equals("sensor_manage.json") ? saved : found) {
                    list.put(sensor.json());
                }
                return new JSONObject().put("sensor_list", list).toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
        }
        return files.get(name);
    }

    private static Sensor find(List<Sensor> sensors, String id) {
        for (Sensor sensor : sensors) {
            if (sensor.id.equals(id)) {
                return sensor;
            }
        }
        return null;
    }

    /** A sensor command file: a bind (sensor_search.json) or an edit (sensor_manage.json) of one sensor. */
    private void sensorCommand(String name, JSONObject device) {
        JSONObject ble = device.optJSONObject("ble_info");
        String id = ble != null ? ble.optString("addr_info") : String.valueOf(device.optJSONObject("ant_info").optInt("dev_id"));
        if (name.equals("sensor_search.json")) {
            bindingId = device.optBoolean("bond") ? id : null;
            if (bindingId != null && find(saved, id) == null && find(nearby, id) != null) {
                saved.add(find(nearby, id).copy());
            }
            return;
        }
        Sensor sensor = find(saved, id);
        JSONObject para = device.optJSONObject("para");
        if (sensor == null || para == null) {
            return;
        }
        sensor.used = para.optBoolean("used", sensor.used);
        sensor.remark = para.has("remarks_name") ? para.optString("remarks_name") : sensor.remark;
        sensor.autoDetect = para.optBoolean("auto_detect", sensor.autoDetect);
        sensor.wheelsize = para.optInt("wheelsize", sensor.wheelsize);
        sensor.crankLength = para.optInt("crank_length", sensor.crankLength);
        sensor.warning = para.optBoolean("warning", sensor.warning);
        if (para.has("calibrate")) {
            calibrating = para.optBoolean("calibrate") && sensor.type == POWER;
        }
        if (para.optBoolean("remove")) {
            saved.remove(sensor);
        }
    }

    /** An uploaded file, whole: settings are merged into Setting.json, any other file is kept. */
    protected void fileUploaded(String name, byte[] data) {
        if (name.equals("sensor_search.json") || name.equals("sensor_manage.json")) {
            try {
                sensorCommand(name, new JSONObject(new String(data, StandardCharsets.UTF_8)).getJSONObject("device"));
            } catch (JSONException e) {
                // a command the device cannot read is dropped
            }
            return;
        }
        if (name.equals("Setting.json")) {
            try {
                JSONObject settings = new JSONObject(settings());
                merge(settings, new JSONObject(new String(data, StandardCharsets.UTF_8)));
                data = settings.toString().getBytes(StandardCharsets.UTF_8);
            } catch (JSONException e) {
                return;
            }
        }
        files.put(name, data);
    }

    private static void merge(JSONObject into, JSONObject changes) throws JSONException {
        for (Iterator<String> keys = changes.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = changes.get(key);
            if (value instanceof JSONObject && into.opt(key) instanceof JSONObject) {
                merge(into.getJSONObject(key), (JSONObject) value);
            } else {
                into.put(key, value);
            }
        }
    }

    private long usedStorage() {
        long used = 0;
        for (byte[] file : files.values()) {
            used += file.length;
        }
        return used;
    }

    @Override
    protected void onFitcareFrame(OBKAnalyValues frame) {
        if (frame.getTransType() == OBKBleTransType.BleTransTypeAck) {
            // only the device's posts (file information and data) wait for their ack
            if (frame.getCmdType() != OBKBleCmdType.BleCmdTypePost) {
                return;
            }
            Runnable next = onAck;
            onAck = null;
            if (next != null) {
                next.run();
            }
            return;
        }
        try {
            onRequest(frame, frame.getOidNumber(), frame.getValueData());
        } catch (InvalidProtocolBufferException e) {
            // a request the device cannot read goes unanswered
        }
    }

    /** Answers one request of the phone. */
    protected void onRequest(OBKAnalyValues frame, int oid, byte[] data) throws InvalidProtocolBufferException {
        switch (oid) {
            case 0x01:
                reply(frame, FCDeviceInfo.newBuilder().setDevType(devType).setFileTransSize(fileTransSize)
                        .setHardwareVersion(hardVersion).setSoftwareVersion(softVersion).setSerialNumber(serial)
                        .setProtocolVersion(protocolVersion).setBleMtu(maxMtu).build());
                break;
            case 0x02:
                UtcInfo utcInfo = UtcInfo.parseFrom(data);
                utc = utcInfo.getUtc();
                timeZone = utcInfo.getTimeZone();
                sendAck(frame);
                break;
            case 0x03:
                resets++;
                sendAck(frame);
                break;
            case 0x04:
                reply(frame, BikeComputerDeviceFuncInfo.newBuilder().setFileDirectTransmission(fastFile)
                        .setIncomingMessageNotificationFull(notifyFull).setIncomingMessageNotificationPart(notifyPart)
                        .setSensorManageNew(sensorManageNew).build());
                break;
            case 0x29:
                FileGetReq get = FileGetReq.parseFrom(data);
                byte[] file = fileBytes(get.getFileName());
                reply(frame, FileGetRsp.newBuilder().setIsExist(file != null).build());
                if (file != null) {
                    startDownload(get.getFileName(), get.getIsJustFileInfo() ? null : file, file.length);
                }
                break;
            case 0x2A:
                String deleted = FileDeleteReq.parseFrom(data).getFileName();
                // deleting the settings brings back the factory settings
                if (deleted.equals("Setting.json")) {
                    files.put(deleted, DEFAULT_SETTINGS.getBytes(StandardCharsets.UTF_8));
                } else {
                    files.remove(deleted);
                }
                sendAck(frame);
                break;
            case FILE_INFO:
                FileInfo info = FileInfo.parseFrom(data);
                uploadName = info.getFileName();
                upload = new ByteArrayOutputStream();
                byte[] held = files.get(uploadName);
                if (held != null && info.getFileStartAddr() > 0) {
                    upload.write(held, 0, Math.min(held.length, info.getFileStartAddr()));
                }
                sendAck(frame);
                break;
            case FILE_DATA:
                sendAck(frame);
                if (upload != null && data.length >= 2) {
                    upload.write(data, 2, data.length - 2);
                    if (data[1] == 2 || data[1] == 3) {
                        fileUploaded(uploadName, upload.toByteArray());
                        upload = null;
                    }
                }
                break;
            case 0x2D:
                download = null;
                upload = null;
                onAck = null;
                sendAck(frame);
                break;
            case 0x2F:
                FileDirectTransResult result = FileDirectTransResult.parseFrom(data);
                sendAck(frame);
                if (result.getIsTransComplete()) {
                    download = null;
                } else if (download != null) {
                    for (int index : result.getPacketIndexListList()) {
                        sendFastPacket(index);
                        resentFastPackets++;
                    }
                    sendRequest(OBKBleCmdType.BleCmdTypePost, nextSid(), FAST_OVER, new byte[0]);
                }
                break;
            case 0x32:
                boolean busy = download != null || upload != null;
                reply(frame, FileTransStatusGetRsp.newBuilder().setFileTransStatus(
                        busy ? FileTransStatus.FILE_TRANS_STATUS_BUSY : FileTransStatus.FILE_TRANS_STATUS_IDLE).build());
                break;
            case 0x33:
                reply(frame, StorageGetRsp.newBuilder().setTotalSize((int) totalStorage)
                        .setRemainSize((int) (totalStorage - usedStorage())).build());
                break;
            case 0x34:
                reply(frame, CustomerInfoGetRsp.newBuilder().setCustomerName(customerName).build());
                break;
            case 0x35:
                position = GpsPosInfo.parseFrom(data);
                sendAck(frame);
                break;
            case 0x36:
                reply(frame, GpsEphInfoGetRsp.newBuilder().setEphUtc(ephUtc)
                        .setIsValid(ephUtc != 0 && utc >= ephUtc && utc - ephUtc < EPH_LIFETIME).build());
                break;
            case 0x37:
                dfuMode = true;
                sendAck(frame);
                break;
            case 0x38:
                notifications.add(IncomingMsgInfo.parseFrom(data));
                sendAck(frame);
                break;
            case 0x3D:
                searching = SensorSearchReq.parseFrom(data).getSearchType() == SearchType.SEARCH_TYPE_START;
                sendAck(frame);
                break;
            case 0x3E:
                Sensor found = find(nearby, SensorSaveReq.parseFrom(data).getSensorId());
                if (found != null && find(saved, found.id) == null) {
                    saved.add(found.copy());
                }
                sendAck(frame);
                break;
            case 0x3F:
                SensorUsedReq used = SensorUsedReq.parseFrom(data);
                Sensor sensor = find(saved, used.getSensorId());
                if (sensor != null) {
                    sensor.used = used.getIsUsed();
                }
                sendAck(frame);
                break;
            case 0x40:
                calibrating = SensorPowerCalibReq.parseFrom(data).getCalibType() == PowerCalibType.POWER_CALIB_TYPE_START;
                sendAck(frame);
                break;
            case 0x41:
                boolean powerMeter = false;
                for (Sensor s : saved) {
                    powerMeter |= s.type == POWER && s.used;
                }
                reply(frame, SensorPowerCalibStatusGetRsp.newBuilder().setIsSuccess(calibrating && powerMeter)
                        .setCalibValue(calibrating && powerMeter ? calibValue : 0).build());
                break;
            case 0x42:
                reply(frame, SensorManagePermissionGetRsp.newBuilder().setPermissionType(deviceHoldsSensors
                        ? SensorManagePermissionType.SENSOR_MANAGE_PERMISSION_TYPE_DEVICE
                        : SensorManagePermissionType.SENSOR_MANAGE_PERMISSION_TYPE_APP).build());
                break;
            case 0x43:
                boolean obtain = SensorManagePermissionReq.parseFrom(data).getIsObtainRelease();
                boolean success = !obtain || !deviceHoldsSensors;
                appHoldsSensors = obtain && success;
                reply(frame, SensorManagePermissionRsp.newBuilder().setIsSuccess(success).build());
                break;
            case 0x44:
                reply(frame, SensorBondStatusGetRsp.newBuilder()
                        .setIsSuccess(bindingId != null && find(saved, bindingId) != null).build());
                break;
            default:
                // an object the device does not know, such as the history: it says so in a push
                sendRequest(OBKBleCmdType.BleCmdTypePush, nextSid(), 0x05,
                        ObjectIdNotSupportPushReq.newBuilder().setObjId(oid).build().toByteArray());
                break;
        }
    }

    /** A get answered: an ack of the same kind and sid carrying the oid and the message. */
    protected void reply(OBKAnalyValues frame, MessageLite message) {
        byte[] body = message.toByteArray();
        byte[] payload = new byte[body.length + 2];
        payload[0] = (byte) (frame.getOidNumber() >> 8);
        payload[1] = (byte) frame.getOidNumber();
        System.arraycopy(body, 0, payload, 2, body.length);
        sendFrame(frame.getCmdType(), OBKBleTransType.BleTransTypeAck, frame.getSidNumber(), payload);
    }

    protected int nextSid() {
        sid = (sid + 1) % 16;
        return sid;
    }

    /** Sends the file's information, then (unless only that was asked) its data once that is acked. */
    private void startDownload(String name, byte[] data, int size) {
        FileInfo info = FileInfo.newBuilder().setFileName(name).setFileSize(size).build();
        sendRequest(OBKBleCmdType.BleCmdTypePost, nextSid(), FILE_INFO, info.toByteArray());
        if (data == null) {
            return;
        }
        download = data;
        onAck = fastFile ? this::sendFastFile : () -> sendChunk(0);
    }

    /** Chunk index of the download: [index, 0 first / 1 middle / 2 last / 3 only, data]. */
    private void sendChunk(int index) {
        if (download == null || index == stallAfter) {
            return;
        }
        int size = 128 << fileTransSize.getNumber();
        int from = index * size;
        boolean last = from + size >= download.length;
        int flag = index == 0 ? (last ? 3 : 0) : (last ? 2 : 1);
        byte[] chunk = new byte[2 + Math.min(size, download.length - from)];
        chunk[0] = (byte) index;
        chunk[1] = (byte) flag;
        System.arraycopy(download, from, chunk, 2, chunk.length - 2);
        sendRequest(OBKBleCmdType.BleCmdTypePost, nextSid(), FILE_DATA, chunk);
        onAck = last ? () -> download = null : () -> sendChunk(index + 1);
    }

    /** Packets that fit one notification: 4-byte index, data, 1-byte sum. */
    private int fastDataSize() {
        return mtu - 3 - 5;
    }

    private void sendFastFile() {
        int count = (download.length + fastDataSize() - 1) / fastDataSize();
        for (int index = 0; index < count; index++) {
            if (index == stallAfter) {
                return;
            }
            if (!lostFastPackets.remove(index)) {
                sendFastPacket(index);
            }
        }
        lostFastPackets.clear();
        sendRequest(OBKBleCmdType.BleCmdTypePost, nextSid(), FAST_OVER, new byte[0]);
    }

    private void sendFastPacket(int index) {
        int from = index * fastDataSize();
        int length = Math.min(fastDataSize(), download.length - from);
        byte[] packet = new byte[length + 5];
        for (int i = 0; i < 4; i++) {
            packet[i] = (byte) (index >> (24 - 8 * i));
        }
        System.arraycopy(download, from, packet, 4, length);
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            sum += packet[i] & 0xFF;
        }
        packet[packet.length - 1] = (byte) sum;
        send(OBKBleUuids.UUID_COMMON_FILE, packet);
    }
}
