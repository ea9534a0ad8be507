/*
 * Connects StartExercisesActivity's workout title, toolbar, exercise image, skip button, totals
 * buttons and counter to views in the given source. Only the skip button gets a click listener,
 * which calls the activity's no-argument Clicked. The InnerUnbinder keeps that button alone so
 * unbind can remove its listener. The other fields are set on the target and are not cleared by
 * unbind.
 */
package com.obbetix.fitness.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Finder;
import butterknife.internal.ViewBinder;

import com.homeworkout.fitness.R;

public class StartExercisesActivity$$ViewBinder<T extends StartExercisesActivity> implements ViewBinder<T> {
    @Override
    public Unbinder bind(Finder finder, T target, Object source) {
        StartExercisesActivity$$ViewBinder.InnerUnbinder<T> unbinder = createUnbinder(target);
        View view;
        // The order of lookups does not matter, but every id must exist, or findRequiredView
        // throws before later fields are set.
        view = finder.findRequiredView(source, R.id.txt_start_workout, "field 'txtStartWorkout'");
        target.txtStartWorkout = finder.castView(view, R.id.txt_start_workout, "field 'txtStartWorkout'");
        view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
        view = finder.findRequiredView(source, R.id.iv_perform_exercises, "field 'ivPerformExercises'");
        target.ivPerformExercises = finder.castView(view, R.id.iv_perform_exercises, "field 'ivPerformExercises'");
        // The description names both the field and the click method, and it appears in the error
        // when the id is missing.
        view = finder.findRequiredView(source, R.id.btn_skip_workout, "field 'btnSkipWorkout' and method 'Clicked'");
        target.btnSkipWorkout = finder.castView(view, R.id.btn_skip_workout, "field 'btnSkipWorkout'");
        unbinder.skipWorkoutView = view;
        // The debouncing listener ignores a second tap delivered while a click is still being
        // handled. This matters because Clicked starts another screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.Clicked();
            }
        });
        // These two buttons are only written to by the activity. No listener is attached to them.
        view = finder.findRequiredView(source, R.id.btn_total_exercises, "field 'btnTotalExercises'");
        target.btnTotalExercises = finder.castView(view, R.id.btn_total_exercises, "field 'btnTotalExercises'");
        view = finder.findRequiredView(source, R.id.btn_total_time, "field 'btnTotalTime'");
        target.btnTotalTime = finder.castView(view, R.id.btn_total_time, "field 'btnTotalTime'");
        view = finder.findRequiredView(source, R.id.txt_workout_counter, "field 'txtWorkoutCounter'");
        target.txtWorkoutCounter = finder.castView(view, R.id.txt_workout_counter, "field 'txtWorkoutCounter'");
        return unbinder;
    }

    protected StartExercisesActivity$$ViewBinder.InnerUnbinder<T> createUnbinder(T target) {
        return new StartExercisesActivity$$ViewBinder.InnerUnbinder<>(target);
    }

    /**
     * The unbinder keeps the target so it can release the reference in unbind.
     */
    protected static class InnerUnbinder<T extends StartExercisesActivity> implements Unbinder {
        View skipWorkoutView;

        private T target;

        protected InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public void unbind() {
            // The listener is removed before the field is nulled. After unbind, the skip button no
            // longer reaches the activity.
            skipWorkoutView.setOnClickListener(null);
            skipWorkoutView = null;
            target = null;
        }
    }
}
