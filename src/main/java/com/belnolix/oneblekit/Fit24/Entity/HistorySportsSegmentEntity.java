/*
 * Describes one sports session record in public mutable fields. These are format and sport version
 * numbers, start, end and sport timestamps, an average and a maximum heart rate, calorie, step and
 * distance totals with their step and pace averages, and a list of SportsEntity entries. Only the
 * default constructor exists, so every number starts at zero and dataArray stays null until a
 * caller assigns it.
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class HistorySportsSegmentEntity {
    public int formatVersion;
    public long startTimestamp;
    public long endTimestamp;
    public long sportTimestamp;
    public int avgHr;
    public int maxHr;
    public long calories;
    public long steps;
    public int avgStepSpm;
    public long distance;
    public int avgStepDis;
    public int avgPace;
    public int sportVersion;
    public List<SportsEntity> dataArray;

    @Override
    public String toString() {
        // Prints the size of dataArray, not its entries. It prints null until
        // dataArray is assigned.
        return "HistorySportsSegmentEntity{" +
                "formatVersion=" + formatVersion +
                ", startTimestamp=" + startTimestamp +
                ", endTimestamp=" + endTimestamp +
                ", sportTimestamp=" + sportTimestamp +
                ", avgHr=" + avgHr +
                ", maxHr=" + maxHr +
                ", calories=" + calories +
                ", steps=" + steps +
                ", avgStepSpm=" + avgStepSpm +
                ", distance=" + distance +
                ", avgStepDis=" + avgStepDis +
                ", avgPace=" + avgPace +
                ", sportVersion=" + sportVersion +
                ", dataArray.size=" + (dataArray == null ? "null" : dataArray.size()) +
                '}';
    }
}
