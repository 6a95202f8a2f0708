/*
 * Checks the frames of five device families in two ways. Every frame built by a command class must
 * carry an allowed head byte, its total length in byte 1, and a last byte equal to the low 8 bits
 * of the sum of all earlier bytes. Each protocol parser must turn one sample notification into the
 * expected model and drop a copy whose sum is wrong. Builders are found by reflection and called
 * with fixed argument values. Parsers report to an Owner that records every model.
 */
package com.belnolix.oneblekit.Common.Protocol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import com.belnolix.oneblekit.Chainring.Cmd.OBKCmdChainring;
import com.belnolix.oneblekit.Chainring.Protocol.OBKChainPowerInfo;
import com.belnolix.oneblekit.Chainring.Protocol.OBKProtocolChainring;
import com.belnolix.oneblekit.Common.Devices.OBKBleDeviceStatus;
import com.belnolix.oneblekit.Common.Devices.OBKBleUuids;
import com.belnolix.oneblekit.CycTrainer.Cmd.OBKCmdCycTrainer;
import com.belnolix.oneblekit.CycTrainer.Protocol.OBKProtocolCycTrainer;
import com.belnolix.oneblekit.Pedal.Cmd.OBKCmdPedal;
import com.belnolix.oneblekit.Pedal.Protocol.OBKProtocolPedal;
import com.belnolix.oneblekit.Remote.Cmd.OBKCmdRemote;
import com.belnolix.oneblekit.Remote.Protocol.OBKProtocolRemote;
import com.belnolix.oneblekit.TL610.Cmd.OBKCmdTL610;
import com.belnolix.oneblekit.TL610.Protocol.OBKProtocolTL610;
import com.belnolix.oneblekit.TL610.Protocol.OBKTL610ResultThreatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

/** Command frames [head, length, cmd, payload, sum8] of the simple families, and their parsers. */
@RunWith(RobolectricTestRunner.class)
public class SimpleFamilyFramesTest {

    /** Every builder of a command class, called with plain arguments. */
    private static List<byte[]> allFrames(Object cmdClass) throws Exception {
        // Each builder may return several frames; all are collected in declaration order of the
        // reflected methods.
        List<byte[]> frames = new ArrayList<>();
        for (Method method : cmdClass.getClass().getDeclaredMethods()) {
            String name = method.getName();
            // && binds tighter than ||, so a method is skipped if it does not return OBKCmdValues,
            // if its name is get...CmdValue, or if it is setCycTrainMode.
            if (method.getReturnType() != OBKCmdValues.class || name.startsWith("get") && name.endsWith("CmdValue")
                    || name.equals("setCycTrainMode")) {
                continue; // the wrappers, and the trainer's raw mode frames that carry no header
            }
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                Class<?> t = types[i];
                // Fixed values per type: true, 3, 70000 (wider than two bytes), the list [1, 2,
                // 3], the second enum constant (the enum needs at least two), otherwise a new
                // instance from a no-argument constructor; a type without one makes the call
                // throw.
                args[i] = t == boolean.class ? true : t == int.class ? 3 : t == long.class ? 70000L
                        : t == List.class ? Arrays.asList(1, 2, 3) : t.isEnum() ? t.getEnumConstants()[1]
                        : t.getDeclaredConstructor().newInstance();
            }
            // The command object itself is the receiver of the reflective call.
            frames.addAll(((OBKCmdValues) method.invoke(cmdClass, args)).getCmdArray());
        }
        return frames;
    }

    private static void assertFrames(Object cmdClass, int... heads) throws Exception {
        List<byte[]> frames = allFrames(cmdClass);
        // Guards against reflection finding no builders, which would let the loop below pass with
        // nothing checked.
        assertTrue(frames.size() > 4);
        for (byte[] frame : frames) {
            String hex = Arrays.toString(frame);
            // Masked with 0xFF so heads above 0x7F compare as unsigned numbers.
            int head = frame[0] & 0xFF;
            assertTrue("head " + hex, Arrays.stream(heads).anyMatch(h -> h == head));
            // The length byte counts the whole frame, head and sum included.
            assertEquals("length " + hex, frame.length, frame[1] & 0xFF);
            int sum = 0;
            for (int i = 0; i < frame.length - 1; i++) {
                sum += frame[i] & 0xFF;
            }
            // Example: for [0xA2, 4, 0x01, sum], the sum is 162 + 4 + 1 = 167 = 0xA7.
            assertEquals("sum " + hex, sum % 256, frame[frame.length - 1] & 0xFF);
        }
    }

    @Test
    public void commandFramesHaveHeadLengthAndSum() throws Exception {
        // A family may use several heads; each frame needs only one of them.
        assertFrames(new OBKCmdChainring(), 0xA2, 0xA5, 0xA7);
        assertFrames(new OBKCmdPedal(), 0xA2, 0xA6);
        assertFrames(new OBKCmdRemote(), 0xF2);
        assertFrames(new OBKCmdTL610(), 0xB8);
        assertFrames(new OBKCmdCycTrainer(), 0xA2, 0xA5);
    }

    /** Records what a protocol hands to its owner. */
    private static class Owner implements OBKProtocolBaseCallBack {
        /**
         * Both result callbacks add to this list, so receive sees a model whichever callback a
         * parser uses.
         */
        final List<Object> results = new ArrayList<>();

        @Override public void analyticalBleData(Object model, int type, OBKProtocolBase protocol) { results.add(model); }
        @Override public void writeCmdData(byte[] data, String uuid, boolean isDfu, int delay, OBKProtocolBase protocol) {}
        @Override public void analyticalBaseData(Object model, int type, OBKProtocolBase protocol) { results.add(model); }
        @Override public void synchronizationStatus(OBKBleDeviceStatus status, OBKProtocolBase protocol) {}
        @Override public void setMaxMtu(int mtu, OBKProtocolBase protocol) {}
        @Override public void protocolDevelopLog(String log, int mark, OBKProtocolBase protocol) {}
    }

    /** A notification of frame (its sum added) on the given characteristic. */
    private static Object receive(OBKProtocolBase protocol, Owner owner, String uuid, int... bytes) {
        // The int arguments are cast to bytes, and the sum byte keeps only the low 8 bits of the
        // running total.
        byte[] frame = new byte[bytes.length + 1];
        int sum = 0;
        for (int i = 0; i < bytes.length; i++) {
            frame[i] = (byte) bytes[i];
            sum += bytes[i];
        }
        frame[bytes.length] = (byte) sum;
        // The service gets a random UUID, so only the characteristic UUID tells the parser which
        // channel the data came from.
        BluetoothGattService service = new BluetoothGattService(UUID.randomUUID(), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(UUID.fromString(uuid), 0, 0);
        service.addCharacteristic(characteristic);
        characteristic.setValue(frame);
        // Cleared first so models from earlier calls on the same Owner are not counted.
        owner.results.clear();
        protocol.receiveBleData(characteristic);
        // Raising the sum byte by one breaks the check; the parser must add nothing for this
        // second notification.
        frame[bytes.length]++;
        characteristic.setValue(frame);
        protocol.receiveBleData(characteristic);
        assertEquals("a bad sum adds nothing", 1, owner.results.size());
        return owner.results.get(0);
    }

    @Test
    public void parsersDecodeRepliesAndDropBadSums() {
        Owner owner = new Owner();
        // The length byte 11 is the ten listed bytes plus the sum. Power is 0x01, 0x2C read high
        // byte first: 256 + 44 = 300. The bytes 120, 80 and 70 are expected as balances of 60 and
        // 40 and smoothness 35.
        OBKChainPowerInfo power = (OBKChainPowerInfo) receive(new OBKProtocolChainring(owner), owner,
                OBKBleUuids.UUID_OTA_NOTIFY, 0xD7, 11, 0x05, 0x01, 0x2C, 0, 90, 120, 80, 70);
        assertEquals(300, power.power);
        assertEquals(90, power.cadence);
        assertEquals(60, power.leftBalance);
        assertEquals(40, power.rightBalance);
        assertEquals(35, power.rightSmoothness);

        // 0x30, 0x39 read high byte first is 0x3039 = 12345, reported as a string.
        assertEquals("12345", receive(new OBKProtocolPedal(owner), owner,
                OBKBleUuids.UUID_OTA_NOTIFY, 0xE9, 8, 0x05, 0, 0, 0x30, 0x39));
        // 0x80, 0, 0, 1 is 0x80000001; read unsigned it is 2147483649, so the result is a long
        // rather than a negative int.
        assertEquals(2147483649L, receive(new OBKProtocolRemote(owner), owner,
                OBKBleUuids.UUID_REMODE_NOTIFY, 0xF3, 8, 0x02, 0x80, 0, 0, 1));
        assertEquals(true, receive(new OBKProtocolCycTrainer(owner), owner,
                OBKBleUuids.UUID_OTA_NOTIFY, 0xD9, 5, 0x06, 1));

        // targets 0-3 in the first status bytes and distance; target 0: level 1, direction 2, raw
        // distance 16, raw speed 5
        List<?> threats = (List<?>) receive(new OBKProtocolTL610(owner), owner, OBKBleUuids.UUID_TL610_NOTIFY,
                0xC8, 18, 0x24, 0x01, 0, 0x02, 0, 0, 0, 16, 0, 0, 0, 0x05, 0, 0, 0);
        // Seventeen listed bytes plus the sum give the length 18.
        OBKTL610ResultThreatInfo first = (OBKTL610ResultThreatInfo) threats.get(0);
        // The list holds eight entries even though only target 0 carries nonzero data.
        assertEquals(8, threats.size());
        // Enum positions are compared, so reordering the enum constants would change the result.
        assertEquals(1, first.threatLevel.ordinal());
        assertEquals(2, first.direction.ordinal());
        // Doubles are compared within 1e-9, and the expected speed is written as the exact product
        // the parser must reproduce.
        assertEquals(50.0, first.distance, 1e-9);
        assertEquals(3.04 * 5 * 3.6, first.speed, 1e-9);
    }
}
