/*
 * Is a SugarRecord, so each save adds a row to its own table; the test reads the last row of
 * listAll as the current setting.
 */
package com.obbetix.fitness.model;

import com.orm.SugarRecord;

/**
 * One saved time of each exercise, in seconds
 */
public class ExerciseTimeSetting extends SugarRecord {

    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
