package stubs.device;

import com.belnolix.oneblekit.BikeComputer.Class.FitcareBle;
import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Devices.OBKBleTransType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Running.Class.FP602;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stands in for the FP602 running device: answers device information, obeys run control (oid
 * 0x2711) and, while running, pushes a RunningInfo (oid 0x2710) every second from its state.
 */
public class RunningDevice extends FitcareDevice {
    public FP602.RunStatus runStatus = FP602.RunStatus.RUN_STATUS_STOP;
    /** Metres a second. */
    public int speed = 3;
    public int cadence = 170;
    public int heartRate = 140;
    public int duration;
    public int distance;
    public int steps;
    private int pushSid;
    private final Runnable tick = this::tick;

    public RunningDevice(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected void onFitcareFrame(OBKAnalyValues frame) {
        if (frame.getTransType() == OBKBleTransType.BleTransTypeAck) {
            return;
        }
        if (frame.getOidNumber() == 0x0001) {
            sendRequest(frame.getCmdType(), frame.getSidNumber(), 0x0001, FitcareBle.FCDeviceInfo.newBuilder()
                    .setHardwareVersion(hardVersion).setSoftwareVersion(softVersion).setSerialNumber(serial)
                    .setBleMtu(maxMtu).build().toByteArray());
        } else if (frame.getOidNumber() == 0x2711) {
            sendAck(frame);
            try {
                setRunStatus(FP602.Running_Control_Info.parseFrom(frame.getValueData()).getRunStatus());
            } catch (InvalidProtocolBufferException e) {
                // a control message that can't be read changes nothing
            }
        }
    }

    private void setRunStatus(FP602.RunStatus status) {
        if (status == FP602.RunStatus.RUN_STATUS_START && runStatus == FP602.RunStatus.RUN_STATUS_STOP) {
            duration = 0;
            distance = 0;
            steps = 0;
        }
        runStatus = status;
        handler.removeCallbacks(tick);
        if (status == FP602.RunStatus.RUN_STATUS_START) {
            handler.postDelayed(tick, 1000);
        } else {
            push();
        }
    }

    private void tick() {
        duration++;
        distance += speed;
        steps += cadence / 60;
        push();
        handler.postDelayed(tick, 1000);
    }

    private void push() {
        FP602.RunningInfo info = FP602.RunningInfo.newBuilder().setRunStatus(runStatus).setDuration(duration)
                .setDistance(distance).setStep(steps).setHeartRate(heartRate).build();
        pushSid = (pushSid + 1) & 0x0F;
        sendRequest(OBKBleCmdType.BleCmdTypePush, pushSid, 0x2710, info.toByteArray());
    }

    @Override
    protected void onDisconnect() {
        handler.removeCallbacks(tick);
    }
}
