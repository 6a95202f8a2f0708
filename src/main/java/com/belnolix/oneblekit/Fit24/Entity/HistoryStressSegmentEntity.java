/*
 * Holds one stress history segment: a start time, an interval value and a list of integer
 * readings, with a no-arg constructor, a full constructor, getters, setters and a multi-line
 * toString. Here stress values stand alone as plain integers, unlike the paired HrvStress form.
 * The list is kept by reference, and a null list prints as data=null.
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class HistoryStressSegmentEntity {
    private long startTime;
    private int timeInterval;
    private List<Integer> data;

    public HistoryStressSegmentEntity() {
    }

    public HistoryStressSegmentEntity(long startTime, int timeInterval, List<Integer> data) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.data = data;
    }

    public List<Integer> getData() {
        return data;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setData(List<Integer> data) {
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
        return "HistoryStressSegmentEntity{\n" +
                "startTime=" + startTime +
                ",\ntimeInterval=" + timeInterval +
                ",\ndata=" + data +
                '}';
    }
}
