/*
 * Connects DailyExercisesActivity's fields to views found in source, and routes clicks on its four
 * image buttons to the activity's Clicked method. bind looks up each required view by id and casts
 * it into the matching field of target. For the clickable views, it also stores the view in an
 * InnerUnbinder and attaches a debouncing listener. The returned InnerUnbinder keeps those four
 * views so that unbind can detach their listeners later. unbind therefore depends on bind having
 * run first and filled all four.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class DailyExercisesActivity$$ViewBinder<T extends DailyExercisesActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, final T target, Object source) {
        InnerUnbinder<T> unbinder = createUnbinder(target);
        // The description string names the field in the error that is reported when the view is
        // missing from source.
        target.toolbar = finder.castView(finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.rvDailyWorkoutList = finder.castView(finder.findRequiredView(source, R.id.rv_daily_workout_list, "field 'rvDailyWorkoutList'"), R.id.rv_daily_workout_list, "field 'rvDailyWorkoutList'");
        View iv_start_workout;
        iv_start_workout = finder.findRequiredView(source, R.id.iv_start_workout, "field 'ivStartWorkout' and method 'Clicked'");
        target.ivStartWorkout = finder.castView(iv_start_workout, R.id.iv_start_workout, "field 'ivStartWorkout'");
        // The view is kept in the unbinder only because a listener is attached here; the toolbar
        // and list views have no listener to remove.
        unbinder.startWorkoutView = iv_start_workout;
        iv_start_workout.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                // All four listeners call the same Clicked method, which switches on view.getId().
                // For this view it resets StartExercisesActivity.exerciseIndex to 0 and opens that
                // screen.
                target.Clicked(view);
            }
        });
        View iv_rest_time;
        iv_rest_time = finder.findRequiredView(source, R.id.iv_rest_time, "field 'ivRestTime' and method 'Clicked'");
        target.ivRestTime = finder.castView(iv_rest_time, R.id.iv_rest_time, "field 'ivRestTime'");
        unbinder.restTimeView = iv_rest_time;
        iv_rest_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicked(view);
            }
        });
        View iv_workout_time;
        iv_workout_time = finder.findRequiredView(source, R.id.iv_workout_time, "field 'ivWorkoutTime' and method 'Clicked'");
        target.ivWorkoutTime = finder.castView(iv_workout_time, R.id.iv_workout_time, "field 'ivWorkoutTime'");
        unbinder.workoutTimeView = iv_workout_time;
        iv_workout_time.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicked(view);
            }
        });
        View iv_calendar;
        iv_calendar = finder.findRequiredView(source, R.id.iv_calendar, "field 'ivCalendar' and method 'Clicked'");
        target.ivCalendar = finder.castView(iv_calendar, R.id.iv_calendar, "field 'ivCalendar'");
        unbinder.calendarView = iv_calendar;
        iv_calendar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                target.Clicked(view);
            }
        });
        return unbinder;
    }

    /**
     * This factory is protected, so a subclass can supply its own InnerUnbinder.
     */
    protected InnerUnbinder<T> createUnbinder(T target) {
        return new InnerUnbinder<>(target);
    }

    protected static class InnerUnbinder<T extends DailyExercisesActivity> implements Unbinder {
        private T target;

        View startWorkoutView;

        View restTimeView;

        View workoutTimeView;

        View calendarView;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // Clearing each listener drops the anonymous class that captured target, so the view
            // no longer keeps the activity referenced.
            startWorkoutView.setOnClickListener(null);
            startWorkoutView = null;
            restTimeView.setOnClickListener(null);
            restTimeView = null;
            workoutTimeView.setOnClickListener(null);
            workoutTimeView = null;
            calendarView.setOnClickListener(null);
            calendarView = null;
            target = null;
        }
    }
}
