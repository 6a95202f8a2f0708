/*
 * Holds one heart-rate history segment: a start time, an interval value and a data payload typed
 * as Object, so a value of any type can be stored. Readers must know the runtime type and cast the
 * result of getData themselves. toString prints the payload through string concatenation and shows
 * null when it is unset.
 */
package com.belnolix.oneblekit.Fit24.Entity;

public class HistoryHeartRateSegmentEntity {
    private long startTime;
    private int timeInterval;
    private Object data;

    public HistoryHeartRateSegmentEntity() {
    }

    public HistoryHeartRateSegmentEntity(long startTime, int timeInterval, Object data) {
        this.startTime = startTime;
        this.timeInterval = timeInterval;
        this.data = data;
    }

    public Object getData() {
        return data;
    }

    public long getStartTime() {
        return startTime;
    }

    public int getTimeInterval() {
        return timeInterval;
    }

    public void setData(Object data) {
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
        return "HistoryHeartRateSegmentEntity{\n" +
                "startTime=" + startTime +
                ",\ntimeInterval=" + timeInterval +
                ",\ndata=" + data +
                '}';
    }
}
