/*
 * Holds one HRV history segment: a start time, an interval value and a list of HrvStress pairs,
 * each carrying an hrv number and a stress number. The list is stored by reference. toString
 * prints each pair through HrvStress.toString; for example, a single pair prints as
 * data=[HrvStress{hrv=40, stress=20}].
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class HistoryHrvSegmentEntity {
    private long startTime;
    private int timeInterval;
    private List<HrvStress> data;

    public HistoryHrvSegmentEntity() {
    }

    public HistoryHrvSegmentEntity(long startTime, int timeInterval, List<HrvStress> data) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.data = data;
    }

    public List<HrvStress> getData() {
        return data;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setData(List<HrvStress> data) {
        this.data = data;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTimeInterval(int timeInterval) {
        this.timeInterval = timeInterval;
    }

    @Override
    public String toString() {
        return "HistoryHrvSegmentEntity{\n" +
                "startTime=" + startTime +
                ",\ntimeInterval=" + timeInterval +
                ",\ndata=" + data +
                '}';
    }
}
