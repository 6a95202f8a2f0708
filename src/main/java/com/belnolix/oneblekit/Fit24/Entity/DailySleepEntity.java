/*
 * Holds one day's sleep summary: a validity flag, a score and a grade, fall-asleep and wake-out
 * times, per-stage durations, a detail list with a declared count, and a temperature list. It is a
 * plain bean with a no-arg constructor, a full constructor, getters and setters, and no method
 * computes or cross-checks any value.
 */
package com.belnolix.oneblekit.Fit24.Entity;

import java.util.List;

public class DailySleepEntity {
    /**
     * Stored as given; no method here consults it before the other fields are read.
     */
    private boolean valid;
    private int sleepScore;
    private int sleepGrade;
    private long fallSleep;
    private long sleepOut;
    private int deepSleep;
    private int lightSleep;
    private int remDuration;
    private int awakeDuration;
    /**
     * Kept apart from sleepDetail and never compared with its size, so the two can disagree; code
     * that relies on this count should check it against the list.
     */
    private int sleepDetailCount;
    /**
     * Both lists are stored by reference in the constructor and setters, so later changes to the
     * caller's list show up here, and the getters hand back that same list.
     */
    private List<Integer> sleepDetail;
    private List<Double> temperature;

    /**
     * Leaves both lists null and every number zero or false; toString then prints null for the
     * lists rather than throwing.
     */
    public DailySleepEntity() {
    }

    /**
     * Assigns the arguments in parameter order with no checks, so swapping two values of the same
     * type, such as deepSleep and lightSleep, compiles and goes unnoticed.
     */
    public DailySleepEntity(boolean valid, int sleepScore, int sleepGrade, long fallSleep, long sleepOut, int deepSleep, int lightSleep, int remDuration, int awakeDuration, int sleepDetailCount, List<Integer> sleepDetail, List<Double> temperature) {
        this.valid = valid;
        this.sleepScore = sleepScore;
        this.sleepGrade = sleepGrade;
        this.fallSleep = fallSleep;
        this.sleepOut = sleepOut;
        this.deepSleep = deepSleep;
        this.lightSleep = lightSleep;
        this.remDuration = remDuration;
        this.awakeDuration = awakeDuration;
        this.sleepDetailCount = sleepDetailCount;
        this.sleepDetail = sleepDetail;
        this.temperature = temperature;
    }

    public int getAwakeDuration() {
        return awakeDuration;
    }

    public int getDeepSleep() {
        return deepSleep;
    }

    public long getFallSleep() {
        return fallSleep;
    }

    public int getLightSleep() {
        return lightSleep;
    }

    public int getRemDuration() {
        return remDuration;
    }

    public List<Integer> getSleepDetail() {
        return sleepDetail;
    }

    public int getSleepDetailCount() {
        return sleepDetailCount;
    }

    public int getSleepGrade() {
        return sleepGrade;
    }

    public long getSleepOut() {
        return sleepOut;
    }

    public int getSleepScore() {
        return sleepScore;
    }

    public List<Double> getTemperature() {
        return temperature;
    }

    public boolean isValid() {
        return valid;
    }

    public void setAwakeDuration(int awakeDuration) {
        this.awakeDuration = awakeDuration;
    }

    public void setDeepSleep(int deepSleep) {
        this.deepSleep = deepSleep;
    }

    public void setFallSleep(long fallSleep) {
        this.fallSleep = fallSleep;
    }

    public void setLightSleep(int lightSleep) {
        this.lightSleep = lightSleep;
    }

    public void setRemDuration(int remDuration) {
        this.remDuration = remDuration;
    }

    public void setSleepDetail(List<Integer> sleepDetail) {
        this.sleepDetail = sleepDetail;
    }

    public void setSleepDetailCount(int sleepDetailCount) {
        this.sleepDetailCount = sleepDetailCount;
    }

    public void setSleepGrade(int sleepGrade) {
        this.sleepGrade = sleepGrade;
    }

    public void setSleepOut(long sleepOut) {
        this.sleepOut = sleepOut;
    }

    public void setSleepScore(int sleepScore) {
        this.sleepScore = sleepScore;
    }

    public void setTemperature(List<Double> temperature) {
        this.temperature = temperature;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    @Override
    public String toString() {
        // Puts each field on its own line, and the lists print through their own toString; for
        // example, sleepDetail holding 1 and 2 shows as sleepDetail=[1, 2].
        return "DailySleepEntity{\n" +
                "valid=" + valid +
                ",\nsleepScore=" + sleepScore +
                ",\nsleepGrade=" + sleepGrade +
                ",\nfallSleep=" + fallSleep +
                ",\nsleepOut=" + sleepOut +
                ",\ndeepSleep=" + deepSleep +
                ",\nlightSleep=" + lightSleep +
                ",\nremDuration=" + remDuration +
                ",\nawakeDuration=" + awakeDuration +
                ",\nsleepDetailCount=" + sleepDetailCount +
                ",\nsleepDetail=" + sleepDetail +
                ",\ntemperature=" + temperature +
                '}';
    }
}
