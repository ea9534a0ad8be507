/*
 * Is a SugarRecord, so each completed workout adds its own row, and two workouts on one day give
 * two rows.
 */
package com.obbetix.fitness.model;

import com.orm.SugarRecord;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Date;

/**
 * One completed workout and the date it was completed on
 */
public class WorkoutHistory extends SugarRecord {

    private Date date;

    /**
     * This method returns the day of the workout as the calendar shows it
     */
    public CalendarDay getDate() {
        // CalendarDay keeps only year, month and day, so the time of day is dropped and a workout
        // saved this afternoon equals CalendarDay.today().
        return CalendarDay.from(date);
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
