/*
 * Holds one VO2 max history segment: a start time, an interval value and a list of integer
 * readings, with a no-arg constructor, a full constructor, getters, setters and a multi-line
 * toString. No method checks the list against the interval. The list is kept by reference, so
 * edits made through getData or by the caller change this segment.
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class HistoryVo2MaxSegmentEntity {
    private long startTime;
    private int timeInterval;
    private List<Integer> data;

    public HistoryVo2MaxSegmentEntity() {
    }

    public HistoryVo2MaxSegmentEntity(long startTime, int timeInterval, List<Integer> data) {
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
        return "HistoryVo2MaxSegmentEntity{\n" +
                "startTime=" + startTime +
                ",\ntimeInterval=" + timeInterval +
                ",\ndata=" + data +
                '}';
    }
}
