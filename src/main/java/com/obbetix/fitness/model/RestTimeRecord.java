/*
 * Is a SugarRecord, so each save adds a row; readers such as the daily screen decide which saved
 * row counts as current.
 */
package com.obbetix.fitness.model;

import com.orm.SugarRecord;

/**
 * One saved rest time between two exercises, in seconds
 */
public class RestTimeRecord extends SugarRecord {

    private int time;

    public int getTime() {
        return time;
    }

    public void setTime(int time) {
        this.time = time;
    }
}
