package stubs.device;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle.FileDirectTransResult;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Common.Tools.OBKFormatTools;
import com.belnolix.oneblekit.Fit24.Class.FitcareFit24.*;
import com.belnolix.oneblekit.Fit24.Fit24Oid;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the Fit24 watch: answers the Fitcare frames from its state (info, live readings,
 * clock, mode, files). Files go to the phone on the file characteristic ([u32 index][chunk][sum8]
 * then GET_FAST_FILE_OVER), except JSON ones, which go as TRANS_FILE frames; files from the phone
 * come as TRANS_FILE frames after POST_FILE_INFO. History records are packets as DataPacketParser
 * reads them, with payloads as PayloadParser reads them.
 */
public class Fit24Watch extends FitcareDevice {
    public static final String SETTINGS = "Setting.json";
    public static final String FILE_LIST = "filelist.txt";

    public F24DeviceInfo.Builder info = F24DeviceInfo.newBuilder().setDevType(24)
            .setFileTransSize(F24FileTransSize.FILE_TRANS_SIZE_256).setHardwareVersion("H1.0")
            .setSoftwareVersion("S2.3.0").setSerialNumber("W24-0001").setProtocolVersion("1");
    public F24HandWatchDeviceFuncInfo functions = F24HandWatchDeviceFuncInfo.newBuilder()
            .setIsSupportFileDfu(true).setIsSupportFactory(true).build();
    public F24ActiveDataGetRsp.Builder active = F24ActiveDataGetRsp.newBuilder().setCurrHr(72).setCurrStep(4321)
            .setCurrSpo2(97).setCurrHrv(58).setCurrCalorie(210).setCurrRestHr(60);
    public long utc;
    public double timeZone;
    public int mode;
    /** A file transfer is running; the watch reports itself busy meanwhile. */
    public boolean busy;
    /** Indexes of file-characteristic packets lost on their first sending. */
    public final Set<Integer> loseOnce = new HashSet<>();
    /** History records (file name to contents) and other files (settings, pushed files, the list). */
    public final Map<String, byte[]> history = new LinkedHashMap<>();
    public final Map<String, byte[]> files = new LinkedHashMap<>();

    private int sid = -1;
    private byte[][] sendingChunks;
    private String receivingName;
    private final ByteArrayOutputStream receiving = new ByteArrayOutputStream();

    public Fit24Watch(String name, String mac) {
        super(name, mac);
        factoryReset();
        long day = 1765584000L;
        addHistory("20261213.hr", segment(day, 60, 71, 74, 80), segment(day + 3600, 60, 66, 65));
        addHistory("20261213.spo2", segment(day, 600, 97, 96, 98));
        addHistory("20261213.hrv", segment(day, 300, 55, 30, 61, 25));
        addHistory("20261213.slep", le(1, 1, 85, 1, 2, 1, day - 28800, 4, day, 4, 90, 2, 240, 2, 80, 2, 20, 2,
                3, 2, 1, 1, 2, 1, 3, 1, 3650, 2));
        history.put("20261213.sport", le(1, 1, day, 4, day + 1800, 4, 1800, 4, 142, 1, 171, 1, 320, 4, 5200, 4,
                172, 2, 6100, 4, 117, 2, 295, 2, 1, 1, 138, 1, 145, 1, 150, 1));
    }

    private void factoryReset() {
        utc = 0;
        mode = 0;
        history.clear();
        files.clear();
        Map<String, Object> settings = new LinkedHashMap<>();
        settings.put("brightness", 3);
        settings.put("wristRaise", true);
        files.put(SETTINGS, OBKFormatTools.mapToByte(settings));
    }

    /** Adds a history file of packets, one per payload, each stamped with the payload's times. */
    public void addHistory(String fileName, byte[]... payloads) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (byte[] payload : payloads) {
            int sum = 0;
            for (byte b : payload) {
                sum += b & 0xFF;
            }
            long start = ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN).getInt() & 0xFFFFFFFFL;
            out.writeBytes(le(0xA5, 1, 0xA5, 1, 1, 1, start, 4, start + 3600, 4, sum, 2, payload.length, 2));
            out.writeBytes(payload);
        }
        history.put(fileName, out.toByteArray());
    }

    /** Little-endian fields given as value, size pairs. */
    public static byte[] le(long... valueSize) {
        ByteBuffer b = ByteBuffer.allocate(valueSize.length * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 0; i < valueSize.length; i += 2) {
            long v = valueSize[i];
            switch ((int) valueSize[i + 1]) {
                case 1: b.put((byte) v); break;
                case 2: b.putShort((short) v); break;
                default: b.putInt((int) v); break;
            }
        }
        return Arrays.copyOf(b.array(), b.position());
    }

    /** A segment record: start time, interval, then u16 samples. */
    public static byte[] segment(long start, int interval, int... samples) {
        long[] fields = new long[4 + samples.length * 2];
        fields[0] = start;
        fields[1] = 4;
        fields[2] = interval;
        fields[3] = 2;
        for (int i = 0; i < samples.length; i++) {
            fields[4 + 2 * i] = samples[i];
            fields[5 + 2 * i] = 2;
        }
        return le(fields);
    }

    @Override
    protected void onFitcareFrame(OBKAnalyValues frame) {
        if (frame.getTransType() == OBKBleTransType.BleTransTypeAck) {
            return;
        }
        sendAck(frame);
        Fit24Oid oid = Fit24Oid.fromValue(frame.getOidNumber());
        byte[] data = frame.getValueData();
        try {
            switch (oid) {
                case GET_DEVICE_INFO:
                    reply(OBKBleCmdType.BleCmdTypeGet, oid, info.setBleMtu(maxMtu).build());
                    break;
                case GET_FUNCTION:
                    reply(OBKBleCmdType.BleCmdTypeGet, oid, functions);
                    break;
                case GET_ACTIVE_DATA:
                    reply(OBKBleCmdType.BleCmdTypeGet, oid, active.build());
                    break;
                case GET_TRANS_STATUS:
                    reply(OBKBleCmdType.BleCmdTypeGet, oid, F24FileTransStatusGetRsp.newBuilder().setFileTransStatus(
                            busy ? F24FileTransStatus.FILE_TRANS_STATUS_BUSY : F24FileTransStatus.FILE_TRANS_STATUS_IDLE).build());
                    break;
                case POST_UTC_INFO:
                    F24UtcInfo utcInfo = F24UtcInfo.parseFrom(data);
                    utc = utcInfo.getUtc();
                    timeZone = utcInfo.getTimeZone();
                    break;
                case POST_SET_MODE:
                    mode = F24SetMode.parseFrom(data).getDeviceModeSetValue();
                    break;
                case POST_RESET:
                    factoryReset();
                    break;
                case POST_SPO2_TEST:
                    if (F24Spo2Test.parseFrom(data).getIsSpo2Test()) {
                        handler.postDelayed(() -> reply(OBKBleCmdType.BleCmdTypePush, Fit24Oid.PUSH_SPO2_VAL,
                                F24Spo2Val.newBuilder().setSpo2Val(active.getCurrSpo2()).build()), 1000);
                    }
                    break;
                case POST_HRV_TEST:
                    if (F24HrvTest.parseFrom(data).getIsHrvTest()) {
                        handler.postDelayed(() -> reply(OBKBleCmdType.BleCmdTypePush, Fit24Oid.PUSH_HRV_VAL,
                                F24HrvVal.newBuilder().setHrvVal(active.getCurrHrv()).build()), 1000);
                    }
                    break;
                case POST_CACHA_HISTORY:
                    StringBuilder list = new StringBuilder();
                    history.forEach((name, bytes) -> list.append(name).append(' ').append(bytes.length).append("\r\n"));
                    files.put(FILE_LIST, list.toString().getBytes());
                    sendRequest(OBKBleCmdType.BleCmdTypePush, nextSid(), Fit24Oid.PUSH_CACHA_HISTORY_RSP.getValue(), new byte[0]);
                    break;
                case GET_FILE:
                    sendFile(F24FileGetReq.parseFrom(data).getFileName());
                    break;
                case POST_FAST_FILE_RESULT:
                    FileDirectTransResult result = FileDirectTransResult.parseFrom(data);
                    if (result.getIsTransComplete() || sendingChunks == null) {
                        busy = false;
                    } else {
                        for (int index : result.getPacketIndexListList()) {
                            sendChunk(index);
                        }
                        sendRequest(OBKBleCmdType.BleCmdTypeGet, nextSid(), Fit24Oid.GET_FAST_FILE_OVER.getValue(), new byte[0]);
                    }
                    break;
                case POST_STOP_FILE:
                    busy = false;
                    break;
                case POST_DELETE_FILE:
                    String deleted = F24FileDeleteReq.parseFrom(data).getFileName();
                    history.remove(deleted);
                    files.remove(deleted);
                    break;
                case POST_FILE_INFO:
                    receivingName = F24FileInfo.parseFrom(data).getFileName();
                    receiving.reset();
                    busy = true;
                    break;
                case TRANS_FILE:
                    receiving.write(data, 2, data.length - 2);
                    if (data[1] == 2 || data[1] == 3) {
                        files.put(receivingName, receiving.toByteArray());
                        busy = false;
                    }
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalStateException(e);
        }
    }

    private int nextSid() {
        sid = (sid + 1) & 0x0F;
        return sid;
    }

    private void reply(OBKBleCmdType cmdType, Fit24Oid oid, MessageLite message) {
        sendRequest(cmdType, nextSid(), oid.getValue(), message.toByteArray());
    }

    private void sendFile(String fileName) {
        byte[] file = history.containsKey(fileName) ? history.get(fileName) : files.get(fileName);
        reply(OBKBleCmdType.BleCmdTypeGet, Fit24Oid.GET_FILE, F24FileGetRsp.newBuilder().setIsExist(file != null).build());
        if (file == null) {
            return;
        }
        busy = true;
        reply(OBKBleCmdType.BleCmdTypePost, Fit24Oid.POST_FILE_INFO,
                F24FileInfo.newBuilder().setFileName(fileName).setFileSize(file.length).build());
        boolean frames = fileName.endsWith(".json");
        int size = frames ? 128 : mtu - 8;
        int count = Math.max(1, (file.length + size - 1) / size);
        sendingChunks = new byte[count][];
        for (int i = 0; i < count; i++) {
            sendingChunks[i] = Arrays.copyOfRange(file, Math.min(file.length, i * size), Math.min(file.length, (i + 1) * size));
            if (frames) {
                int flag = count == 1 ? 3 : i == 0 ? 0 : i == count - 1 ? 2 : 1;
                byte[] chunk = new byte[sendingChunks[i].length + 2];
                chunk[0] = (byte) i;
                chunk[1] = (byte) flag;
                System.arraycopy(sendingChunks[i], 0, chunk, 2, chunk.length - 2);
                sendRequest(OBKBleCmdType.BleCmdTypePost, nextSid(), Fit24Oid.TRANS_FILE.getValue(), chunk);
            } else if (file.length > 0 && !loseOnce.remove(i)) {
                sendChunk(i);
            }
        }
        if (frames) {
            busy = false;
        } else {
            sendRequest(OBKBleCmdType.BleCmdTypeGet, nextSid(), Fit24Oid.GET_FAST_FILE_OVER.getValue(), new byte[0]);
        }
    }

    /** One packet on the file characteristic: big-endian index, the chunk, the low byte of the sum. */
    private void sendChunk(int index) {
        byte[] chunk = sendingChunks[index];
        byte[] packet = new byte[chunk.length + 5];
        ByteBuffer.wrap(packet).putInt(index).put(chunk);
        int sum = 0;
        for (int i = 0; i < packet.length - 1; i++) {
            sum += packet[i] & 0xFF;
        }
        packet[packet.length - 1] = (byte) sum;
        send(OBKBleUuids.UUID_COMMON_FILE, packet);
    }
}
