package stubs.device;

import com.belnolix.oneblekit.Common.Devices.OBKBleCmdType;
import com.belnolix.oneblekit.Common.Protocol.OBKAnalyValues;
import com.belnolix.oneblekit.Running.Class.FP602;
import com.google.protobuf.InvalidProtocolBufferException;

/**
 * Stands in for the FP602 running device: answers device information, storage and files as the
 * bike computer does, obeys run control (oid 0x2711) and, while running, pushes a RunningInfo
 * (oid 0x2710) every second from its state.
 */
public class RunningDevice extends BikeComputerDevice {
    public FP602.RunStatus runStatus = FP602.RunStatus.RUN_STATUS_STOP;
    /** Metres a second. */
    public int speed = 3;
    public int cadence = 170;
    public int heartRate = 140;
    public int duration;
    public int distance;
    public int steps;
    private final Runnable tick = this::tick;

    public RunningDevice(String name, String mac) {
        super(name, mac);
    }

    @Override
    protected void onRequest(OBKAnalyValues frame, int oid, byte[] data) throws InvalidProtocolBufferException {
        if (oid != 0x2711) {
            super.onRequest(frame, oid, data);
            return;
        }
        sendAck(frame);
        setRunStatus(FP602.Running_Control_Info.parseFrom(data).getRunStatus());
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
        sendRequest(OBKBleCmdType.BleCmdTypePush, nextSid(), 0x2710, info.toByteArray());
    }

    @Override
    protected void onDisconnect() {
        handler.removeCallbacks(tick);
    }
}
