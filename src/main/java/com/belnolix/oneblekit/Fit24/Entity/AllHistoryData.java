/*
 * Collects the history lists for each kind of record in one object: sleep days, two heart-rate
 * segment lists, spo2, step, hrv, temp, v02max, resp, calorie and sports segments. Callers append
 * to the public fields directly, and nothing here fills, sorts or validates them.
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.ArrayList;
import java.util.List;

public class AllHistoryData {

    public List<DailySleepEntity> sleep;
    public List<HistoryHeartRateSegmentEntity> hr;
    public List<HistoryHeartRateSegmentEntity> resHr;
    public List<HistorySpo2SegmentEntity> spo2;
    public List<HistoryStepSegmentEntity> step;
    public List<HistoryHrvSegmentEntity> hrv;
    public List<HistoryTempSegmentEntity> temp;
    public List<HistoryVo2MaxSegmentEntity> v02max;
    public List<HistoryRespSegmentEntity> resp;
    public List<HistoryCalorieSegmentEntity> cal;
    public List<HistorySportsSegmentEntity> sports;

    /**
     * Every list starts empty so callers can add entries without null checks; setting a field to
     * null afterwards makes toString throw.
     */
    public AllHistoryData(){
        sleep = new ArrayList<>();
        hr = new ArrayList<>();
        resHr = new ArrayList<>();
        spo2 = new ArrayList<>();
        step = new ArrayList<>();
        hrv = new ArrayList<>();
        temp = new ArrayList<>();
        v02max = new ArrayList<>();
        resp = new ArrayList<>();
        cal = new ArrayList<>();
        sports = new ArrayList<>();
    }
    @Override
    public String toString() {
        // Prints only list sizes, not their entries; for example, two sleep entries and nothing
        // else give sleep=2, hr=0, resHr=0 and zero for the rest.
        return "AllHistoryData{" + "sleep=" + sleep.size() + ", hr=" + hr.size() + ", resHr=" + resHr.size() + ", spo2=" + spo2.size() + ", step=" + step.size() + ", hrv=" + hrv.size() + ", temp=" + temp.size() + ", v02max=" + v02max.size() + ", resp=" + resp.size() + ", cal=" + cal.size() + ", sports=" + sports.size() + '}';
    }
}
