/*
 * Holds one temp history segment: a start time, an interval value and a list of Double readings,
 * the only segment type here with floating-point data. It has a no-arg constructor, a full
 * constructor, getters, setters and a multi-line toString. The list is kept by reference, and
 * toString prints its values with Double formatting, for example data=[36.5].
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class HistoryTempSegmentEntity {
    private long startTime;
    private int timeInterval;
    private List<Double> data;

    public HistoryTempSegmentEntity() {
    }

    public HistoryTempSegmentEntity(long startTime, int timeInterval, List<Double> data) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.data = data;
    }

    public List<Double> getData() {
        return data;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setData(List<Double> data) {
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
        return "HistoryTempSegmentEntity{\n" +
                "startTime=" + startTime +
                ",\ntimeInterval=" + timeInterval +
                ",\ndata=" + data +
                '}';
    }
}
