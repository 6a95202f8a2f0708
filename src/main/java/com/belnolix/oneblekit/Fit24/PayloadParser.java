package com.belnolix.oneblekit.Fit24;

import com.belnolix.oneblekit.Fit24.Entity.DailySleepEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryCalorieSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryHeartRateSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryHrvSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryRespSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistorySpo2SegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistorySportsSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryStepSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryTempSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HistoryVo2MaxSegmentEntity;
import com.belnolix.oneblekit.Fit24.Entity.HrvStress;
import com.belnolix.oneblekit.Fit24.Entity.SportsEntity;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.List;

/**
 * Reads the history records, little-endian like the packet headers (DataPacketParser).
 * <ul>
 * <li>Segments (hr, resting hr, SpO2, steps, VO2max, respiration, calories): u32 start time, u16
 * interval in seconds, then one u16 per sample. Temperature samples are hundredths of a degree;
 * HRV samples are pairs of u16 hrv and u16 stress.</li>
 * <li>Sleep: u8 valid, score, grade; u32 fall-asleep and wake-up times; u16 deep, light, REM and
 * awake minutes; u16 stage count and that many u8 stages; then u16 temperatures in hundredths.</li>
 * <li>Sports (a whole .sport file): u8 format version; u32 start, end and sport times; u8 average
 * and max hr; u32 calories, steps; u16 cadence; u32 distance; u16 stride, pace; u8 sport version;
 * then one u8 hr per sample.</li>
 * </ul>
 */
public class PayloadParser {

    private static ByteBuffer le(byte[] payload) {
        return ByteBuffer.wrap(payload).order(ByteOrder.LITTLE_ENDIAN);
    }

    private static long u32(ByteBuffer b) {
        return b.getInt() & 0xFFFFFFFFL;
    }

    private static int u16(ByteBuffer b) {
        return b.getShort() & 0xFFFF;
    }

    private static int u8(ByteBuffer b) {
        return b.get() & 0xFF;
    }

    private static List<Integer> samples(ByteBuffer b) {
        List<Integer> values = new ArrayList<>();
        while (b.remaining() >= 2) {
            values.add(u16(b));
        }
        return values;
    }

    private static List<Double> hundredths(ByteBuffer b) {
        List<Double> values = new ArrayList<>();
        for (int v : samples(b)) {
            values.add(v / 100.0);
        }
        return values;
    }

    public static HistoryHeartRateSegmentEntity parseHeartRate(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryHeartRateSegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryHeartRateSegmentEntity parseRestingHeartRate(byte[] payload) {
        return parseHeartRate(payload);
    }

    public static HistorySpo2SegmentEntity parseSpo2(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistorySpo2SegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryStepSegmentEntity parseStep(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryStepSegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryVo2MaxSegmentEntity parseVo2Max(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryVo2MaxSegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryRespSegmentEntity parseResp(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryRespSegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryCalorieSegmentEntity parseCalorie(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryCalorieSegmentEntity(u32(b), u16(b), samples(b));
    }

    public static HistoryTempSegmentEntity parseTemp(byte[] payload) {
        ByteBuffer b = le(payload);
        return new HistoryTempSegmentEntity(u32(b), u16(b), hundredths(b));
    }

    public static HistoryHrvSegmentEntity parseHrv(byte[] payload) {
        ByteBuffer b = le(payload);
        long start = u32(b);
        int interval = u16(b);
        List<HrvStress> data = new ArrayList<>();
        while (b.remaining() >= 4) {
            data.add(new HrvStress(u16(b), u16(b)));
        }
        return new HistoryHrvSegmentEntity(start, interval, data);
    }

    public static DailySleepEntity parseSleep(byte[] payload) {
        ByteBuffer b = le(payload);
        boolean valid = u8(b) != 0;
        int score = u8(b);
        int grade = u8(b);
        long fallSleep = u32(b);
        long sleepOut = u32(b);
        int deep = u16(b);
        int light = u16(b);
        int rem = u16(b);
        int awake = u16(b);
        int count = u16(b);
        List<Integer> detail = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            detail.add(u8(b));
        }
        return new DailySleepEntity(valid, score, grade, fallSleep, sleepOut, deep, light, rem, awake,
                count, detail, hundredths(b));
    }

    public static HistorySportsSegmentEntity parseSports(byte[] payload) {
        ByteBuffer b = le(payload);
        HistorySportsSegmentEntity s = new HistorySportsSegmentEntity();
        s.formatVersion = u8(b);
        s.startTimestamp = u32(b);
        s.endTimestamp = u32(b);
        s.sportTimestamp = u32(b);
        s.avgHr = u8(b);
        s.maxHr = u8(b);
        s.calories = u32(b);
        s.steps = u32(b);
        s.avgStepSpm = u16(b);
        s.distance = u32(b);
        s.avgStepDis = u16(b);
        s.avgPace = u16(b);
        s.sportVersion = u8(b);
        s.dataArray = new ArrayList<>();
        while (b.hasRemaining()) {
            SportsEntity sample = new SportsEntity();
            sample.hr = u8(b);
            s.dataArray.add(sample);
        }
        return s;
    }
}
