/*
 * Decodes each non-ack frame's object id, updates the public state fields and answers on the
 * request's command type and sid. A protobuf parse failure is answered as a failed operation
 * result for that oid, and unknown oids get no reply at all.
 */
package stubs.device;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Sweat.Class.SW200;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;

import java.util.ArrayList;
import java.util.List;

/**
 * Stands in for the SW200 sweat sensor: answers the sweat object ids with SW200 messages from its
 * state. Set-type commands are answered with an AppCmdOpResult (oid 10020); a start while the
 * sensor is faulty fails and pushes a DeviceErrCode (oid 10021).
 */
public class SweatDevice extends FitcareDevice {
    public static final int ERR_SENSOR = 1;

    public SW200.DeviceStateType state = SW200.DeviceStateType.DEVICE_STATE_TYPE_PAIRING;
    public int pairCode = 0;
    public int samplePeriod = 10;
    public boolean sensorOk = true;
    public final List<SW200.RecordInfo> records = new ArrayList<>();

    public SweatDevice(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected void onFitcareFrame(OBKAnalyValues frame) {
        if (frame.getTransType() == OBKBleTransType.BleTransTypeAck) {
            return;
        }
        int oid = frame.getOidNumber();
        byte[] data = frame.getValueData();
        try {
            switch (oid) {
                case 1:
                    reply(frame, oid, FitcareBle.FCDeviceInfo.newBuilder().setHardwareVersion(hardVersion)
                            .setSoftwareVersion(softVersion).setSerialNumber(serial)
                            .setFileTransSize(FitcareBle.FileTransSize.FILE_TRANS_SIZE_256).setBleMtu(maxMtu).build());
                    break;
                case 10006:
                    reply(frame, oid, SW200.HardwareStatusGetRsp.newBuilder().setBattery(battery).setIsSensorOk(sensorOk).build());
                    break;
                case 10011:
                    boolean match = pairCode != 0 && SW200.PairCodeMatchReq.parseFrom(data).getPairCode() == pairCode;
                    reply(frame, oid, SW200.PairCodeMatchRsp.newBuilder().setIsMatch(match).build());
                    break;
                case 10012:
                    pairCode = SW200.WritePairCodeReq.parseFrom(data).getPairCode();
                    state = SW200.DeviceStateType.DEVICE_STATE_TYPE_IDLE;
                    opResult(frame, oid, true);
                    break;
                case 10013:
                    reply(frame, oid, SW200.DeviceStatusGetRsp.newBuilder().setDeviceState(state)
                            .setRecordNum(records.size()).build());
                    break;
                case 10014:
                    if (!sensorOk) {
                        opResult(frame, oid, false);
                        reply(frame, 10021, SW200.DeviceErrCode.newBuilder().setErrCode(ERR_SENSOR).build());
                        break;
                    }
                    state = SW200.DeviceStateType.DEVICE_STATE_TYPE_MOVING;
                    opResult(frame, oid, true);
                    break;
                case 10015:
                    state = SW200.DeviceStateType.DEVICE_STATE_TYPE_IDLE;
                    opResult(frame, oid, true);
                    break;
                case 10016:
                    if (records.isEmpty()) {
                        reply(frame, oid, SW200.RecordGetRsp.newBuilder().setIsExist(false).build());
                    } else {
                        reply(frame, 10017, SW200.RecordInfos.newBuilder().addAllRecordInfo(records).build());
                        // With records present, the list goes out as oid 10017 and a 10018 request
                        // with an empty payload follows; no RecordGetRsp is sent in that case.
                        sendRequest(frame.getCmdType(), frame.getSidNumber(), 10018, new byte[0]);
                    }
                    break;
                case 10019:
                    records.clear();
                    opResult(frame, oid, true);
                    break;
                case 10001:
                    serial = SW200.SetSnReq.parseFrom(data).getSn();
                    opResult(frame, oid, true);
                    break;
                case 10010:
                    int period = SW200.SetParaReq.parseFrom(data).getSamplePeriod();
                    if (period > 0) {
                        samplePeriod = period;
                    }
                    opResult(frame, oid, period > 0);
                    break;
                case 10022:
                    pairCode = 0;
                    samplePeriod = 10;
                    records.clear();
                    state = SW200.DeviceStateType.DEVICE_STATE_TYPE_PAIRING;
                    opResult(frame, oid, true);
                    break;
                // These commands are reported as successful but change no state here.
                case 10000:
                case 10002:
                case 10003:
                case 10004:
                case 10005:
                    opResult(frame, oid, true);
                    break;
                default:
                    break;
            }
        } catch (InvalidProtocolBufferException e) {
            opResult(frame, oid, false);
        }
    }

    private void reply(OBKAnalyValues request, int oid, MessageLite message) {
        sendRequest(request.getCmdType(), request.getSidNumber(), oid, message.toByteArray());
    }

    private void opResult(OBKAnalyValues request, int oid, boolean success) {
        reply(request, 10020, SW200.AppCmdOpResult.newBuilder().setObjId(oid).setIsOpSuccess(success).build());
    }
}
